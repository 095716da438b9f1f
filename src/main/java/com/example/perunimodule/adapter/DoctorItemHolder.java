/*
 * Fills one video row with title, author, play count, price and cover, and opens
 * DoctorSayDetailActivity with the video's id when the row is tapped. bind stores the item that
 * the click handler later reads.
 */
package com.example.perunimodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.perunimodule.R;
import com.example.perunimodule.activity.DoctorSayDetailActivity;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseViewHolder;

public class DoctorItemHolder extends BaseViewHolder implements View.OnClickListener {
    private PickVideoData currentData = null;
    private ImageView coverImage;
    private TextView titleView;
    private ImageView doctorAvatar;
    private TextView doctorNameView;
    private TextView playTimesView;
    private TextView priceTopView;
    private TextView priceBottomView;
    private Context context;

    /**
     * The whole row is the click target, and this holder is its listener.
     */
    public DoctorItemHolder(View itemView, Context context) {
        super(itemView);
        titleView = itemView.findViewById(R.id.server_list_item_title);

        coverImage = itemView.findViewById(R.id.server_list_item_image);
        doctorAvatar = itemView.findViewById(R.id.server_list_item_image_doctor);
        doctorNameView = itemView.findViewById(R.id.server_list_item_text_doctor);
        playTimesView = itemView.findViewById(R.id.tv_play_times);
        priceBottomView = itemView.findViewById(R.id.tv_price_bottom);
        priceTopView = itemView.findViewById(R.id.tv_price_top);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    /**
     * The stored item is what onClick reads, so a recycled row always opens the video it currently
     * shows.
     */
    public void bind(PickVideoData data) {
        currentData = data;
        titleView.setText(data.getTitle());
        doctorNameView.setText(data.getAuthorName());
        playTimesView.setText(data.getPlayCount()+"次播放");
        // An isFree value of 1 shows the free label in both price views. Any other value shows the
        // price after a yuan sign, for example 9.9 becomes ￥9.9.
        if(data.getIsFree() == 1){
            priceBottomView.setText("免费");
            priceTopView.setText("免费");
        }else{
            priceBottomView.setText("￥"+data.getPrice());
            priceTopView.setText("￥"+data.getPrice());
        }

        // The cover is only requested when the URL is non-empty.
        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(context)
                    .load(data.getPic())
                    .into(coverImage);
        }
    }

    @Override
    public void onClick(View v) {
        // currentData stays null until the first bind, so a tap before that does nothing.
        if (currentData != null) {
            Intent intent = new Intent(context, DoctorSayDetailActivity.class);
            intent.putExtra("id", currentData.getId());
            context.startActivity(intent);
        }
    }
}
