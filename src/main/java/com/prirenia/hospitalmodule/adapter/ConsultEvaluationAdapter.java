/*
 * Lists evaluations of a doctor in a RecyclerView, each row showing the reviewer's name, time,
 * text, a round avatar and a star rating. The base adapter builds holders through
 * onCreateItemHolder and passes each item to bindItem, which hands it to the holder's bind; no
 * click listener is set on the rows.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.consult.ConsultEvaluationModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.hospitalmodule.util.RatingBarView;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ConsultEvaluationAdapter extends BaseRecyclerAdapter<ConsultEvaluationModule.ConsultEvaluationData> {

    private Context context;

    public ConsultEvaluationAdapter(List<ConsultEvaluationModule.ConsultEvaluationData> mData, Context context) {
        // Must inflate the same layout id as onCreateItemHolder() below.
        super(R.layout.consult_doctor_detail_item, mData);
        this.context = context;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_doctor_detail_item, parent, false);
        return new EvaluationViewHolder(view);
    }

    /**
     * The cast holds because onCreateItemHolder only ever returns an EvaluationViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, ConsultEvaluationModule.ConsultEvaluationData item) {
        ((EvaluationViewHolder) holder).bind(item);
    }

    public class EvaluationViewHolder extends BaseViewHolder {

        private ImageView headerImage;
        private TextView nameText;
        private TextView timeText;
        private TextView contentText;
        private RatingBarView ratingBar;

        public EvaluationViewHolder(View itemView) {
            // Widgets are looked up once per holder and reused each time bind gives the holder a
            // new item.
            super(itemView);

            headerImage = itemView.findViewById(R.id.consult_doctor_detail_item_image_header);
            nameText = itemView.findViewById(R.id.consult_doctor_detail_item_text_name);
            timeText = itemView.findViewById(R.id.consult_doctor_detail_item_text_time);
            contentText = itemView.findViewById(R.id.consult_doctor_detail_item_text_content);
            ratingBar = itemView.findViewById(R.id.consult_doctor_detail_item_rating);

            // The rating bar is set not clickable because the rows only display the stored score.
            ratingBar.setClickable(false);
        }

        public void bind(ConsultEvaluationModule.ConsultEvaluationData item) {
            // Every text field is set on each bind, so a recycled row never keeps text from its
            // previous item.
            nameText.setText(item.getUserName());
            timeText.setText(item.getCreateTime());
            contentText.setText(item.getContent());

            // With no picture URL any pending load is cancelled and the default avatar is shown.
            if (!TextUtils.isEmpty(item.getHeadPicUrl())) {
                // CircleTransform crops the loaded picture before it goes into headerImage.
                Picasso.with(context).load(item.getHeadPicUrl()).transform(new CircleTransform()).into(headerImage);
            } else {
                Picasso.with(context).cancelRequest(headerImage);
                headerImage.setImageResource(R.drawable.welcome_logo_head);
            }

            // The score is cast to int, so a fractional score such as 4.5 is truncated and shows 4
            // stars.
            ratingBar.setStar((int) item.getScore(), false);
        }

    }

}
