/*
 * Shows consult payment records in a RecyclerView: each row has a round avatar, a title built from
 * the order type and a real name, a signed and coloured amount, and a creation time. The base
 * adapter creates holders through onCreateItemHolder and routes each item to bindItem, which
 * forwards it to the holder's bind. The holder keeps that item, so a tap opens
 * ConsultConsumeDetailActivity with it as the "object" extra.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.consult.ConsultConsumeModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.hospitalmodule.activity.consult.ConsultConsumeDetailActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class ConsultConsumeAdapter extends BaseRecyclerAdapter<ConsultConsumeModule.ConsultConsumeData> {

    private Context context;
    private ColorStateList primaryColorList;
    private ColorStateList greenColorList;

    public ConsultConsumeAdapter(Context context, List<ConsultConsumeModule.ConsultConsumeData> mData) {
        // The layout id passed here must match the one inflated in onCreateItemHolder(), or the base class and this
        // adapter disagree on rows.
        super(R.layout.consult_consume_item, mData);
        this.context = context;

        // Both colour lists are resolved once here and shared by every row, rather than looked up
        // on each bind.
        primaryColorList = context.getResources().getColorStateList(R.color.colorPrimary);
        greenColorList = context.getResources().getColorStateList(R.color.colorGreen);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consult_consume_item, parent, false);
        return new ConsumeViewHolder(view);
    }

    /**
     * The cast holds because onCreateItemHolder only ever returns a ConsumeViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, ConsultConsumeModule.ConsultConsumeData item) {
        ((ConsumeViewHolder) holder).bind(item);
    }

    public class ConsumeViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView headerImage;
        private TextView titleText;
        private TextView priceText;
        private TextView timeText;

        // 保存当前 ViewHolder 绑定的数据项
        private ConsultConsumeModule.ConsultConsumeData boundData;

        public ConsumeViewHolder(View itemView) {
            super(itemView);

            // The whole row is the click target; onClick reads boundData, so a tap always acts on
            // the item last bound to this holder.
            itemView.setOnClickListener(this);

            headerImage = itemView.findViewById(R.id.consult_consume_image_header);
            titleText = itemView.findViewById(R.id.consult_consume_item_text_title);
            priceText = itemView.findViewById(R.id.consult_consume_item_text_price);
            timeText = itemView.findViewById(R.id.consult_consume_item_text_time);
        }

        public void bind(ConsultConsumeModule.ConsultConsumeData item) {
            boundData = item;

            // 设置加载 UI
            if (!TextUtils.isEmpty(item.getHadPicUrl())) {
                Picasso.with(context).load(item.getHadPicUrl()).transform(new CircleTransform()).into(headerImage);
            } else {
                // A recycled holder may still have a load running for an earlier item; cancelling
                // it and clearing the drawable stops an old picture from appearing in this row.
                Picasso.with(context).cancelRequest(headerImage);
                headerImage.setImageDrawable(null);
            }

            // For example, order type 收入 and real name X give the title "收入--X".
            titleText.setText(item.getOrderTypeValue() + "--" + item.getRealName());

            // The sign and colour come from the order type: 支出 gets a leading minus and the
            // primary colour, 收入 a leading plus and green, and any other type shows the bare
            // amount in green.
            if ("支出".equals(item.getOrderTypeValue())) {
                // 支出
                priceText.setText("-" + item.getMoney());
                priceText.setTextColor(primaryColorList);
            } else if ("收入".equals(item.getOrderTypeValue())) {
                // 收入
                priceText.setText("+" + item.getMoney());
                priceText.setTextColor(greenColorList);
            } else {
                priceText.setText("" + item.getMoney());
                priceText.setTextColor(greenColorList);
            }

            timeText.setText(item.getCreateTime());
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, ConsultConsumeDetailActivity.class);
            // The item is passed to putExtra directly, so its type must be Serializable or
            // Parcelable to match an Intent overload.
            intent.putExtra("object",boundData);
            context.startActivity(intent);
        }
    }

}
