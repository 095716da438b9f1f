/*
 * Lists consultation doctors, each with an avatar, rating, consultation count, title, hospital,
 * department, the service types offered and a starting price. When a search keyword is set, its
 * first match in the doctor's name is colored with the primary color. Tapping a row opens the
 * doctor detail screen with that row's doctor object.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.hospitalmodule.activity.consult.ConsultDoctorDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ConsultDoctorAdapter extends BaseRecyclerAdapter<ConsultDoctorModule.DoctorData> {

    private Context context;

    /**
     * A null or empty keyword turns off name highlighting.
     */
    private String keyword = null;

    public ConsultDoctorAdapter(List<ConsultDoctorModule.DoctorData> data, Context context) {
        super(R.layout.consult_item, data);
        this.context = context;
    }

    /**
     * Nothing is refreshed here; the new keyword shows only on rows bound after this call, so the
     * caller must notify the adapter to repaint rows already visible.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_item, parent, false);
        return new ConsultDoctorViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, ConsultDoctorModule.DoctorData doctorData) {
        // The cast holds because onCreateItemHolder only creates ConsultDoctorViewHolder.
        ConsultDoctorViewHolder viewHolder = (ConsultDoctorViewHolder) holder;
        viewHolder.bind(doctorData);
    }

    public class ConsultDoctorViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ConsultDoctorModule.DoctorData doctorData;
        private ImageView headerImage;
        private TextView scoreText;
        private TextView countText;
        private TextView nameText;
        private TextView levelText;
        private TextView hospitalText;
        private TextView departmentText;
        private TextView singleText;
        private TextView weekText;
        private TextView monthText;
        private TextView priceText;

        public ConsultDoctorViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);

            headerImage = itemView.findViewById(R.id.consult_item_image_header);
            scoreText = itemView.findViewById(R.id.consult_item_text_score);
            countText = itemView.findViewById(R.id.consult_item_text_count);
            nameText = itemView.findViewById(R.id.consult_item_text_name);
            levelText = itemView.findViewById(R.id.consult_item_text_level);
            hospitalText = itemView.findViewById(R.id.consult_item_text_hospital);
            departmentText = itemView.findViewById(R.id.consult_item_text_department);
            singleText = itemView.findViewById(R.id.consult_item_text_style_single);
            weekText = itemView.findViewById(R.id.consult_item_text_style_week);
            monthText = itemView.findViewById(R.id.consult_item_text_style_month);
            priceText = itemView.findViewById(R.id.consult_item_text_price);
        }

        public void bind(ConsultDoctorModule.DoctorData data) {
            doctorData = data;
            // Without a picture URL, the pending load is cancelled before the default image is
            // set, so a late load for a recycled row's old doctor cannot overwrite it.
            if (!TextUtils.isEmpty(data.getHeadPicUrl())) {
                Picasso.with(context).load(data.getHeadPicUrl()).transform(new CircleTransform()).into(headerImage);
            } else {
                Picasso.with(context).cancelRequest(headerImage);
                headerImage.setImageResource(R.drawable.welcome_logo_head);
            }
            // An empty score shows a "no rating" label instead of a score prefix followed by
            // nothing.
            if (TextUtils.isEmpty(data.getScore())) {
                scoreText.setText("暂无评分");
            } else {
                scoreText.setText("评分 " + data.getScore());
            }

            // A count of 0 shows a "no consultations" label; any other count is shown after the
            // 咨询数 prefix.
            if (data.getCount() == 0) {
                countText.setText("暂无咨询");
            } else {
                countText.setText("咨询数 " + data.getCount());
            }

            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(data.getName())) {
                String name = data.getName();
                // indexOf finds only the first, case-sensitive match. In a 3-character name with
                // the keyword at index 1 and 1 character long, the span covers index 1 up to 2.
                int position = name.indexOf(keyword);
                if (position != -1) {
                    SpannableStringBuilder style = new SpannableStringBuilder(name);
                    // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the match would
                    // also take the color; text inserted before it would not.
                    style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), position, position + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    nameText.setText(style);
                } else {
                    nameText.setText(name);
                }
            } else {
                nameText.setText(data.getName());
            }

            levelText.setText(data.getTitle());
            hospitalText.setText(data.getHospital());
            departmentText.setText(data.getDepartment());

            // Each service flag works the same way: 0 hides its label and any other value shows
            // it. Both branches are needed so recycled rows are reset.
            if (data.getIsEvery() == 0) {
                singleText.setVisibility(View.GONE);
            } else {
                singleText.setVisibility(View.VISIBLE);
            }

            if (data.getIsWeek() == 0) {
                weekText.setVisibility(View.GONE);
            } else {
                weekText.setVisibility(View.VISIBLE);
            }

            if (data.getIsMonth() == 0) {
                monthText.setVisibility(View.GONE);
            } else {
                monthText.setVisibility(View.VISIBLE);
            }

            // The starting price is shown with "元 起" appended.
            priceText.setText(data.getStartPrice() + "元 起");
        }

        @Override
        public void onClick(View v) {
            // The bound doctor object goes into the intent under the key "object" for the detail
            // screen.
            Intent intent = new Intent(context, ConsultDoctorDetailActivity.class);
            intent.putExtra("object", doctorData);
            context.startActivity(intent);
        }
    }
}
