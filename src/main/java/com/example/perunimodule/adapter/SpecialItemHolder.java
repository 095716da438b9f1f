/*
 * Fills one row in the list of specials with title, subtitle, view count, item count and icon.
 * Tapping it opens DoctorSpecialDetailActivity with the special's id, title, subtitle and picture.
 */
package com.example.perunimodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.perunimodule.R;
import com.example.perunimodule.activity.DoctorSpecialDetailActivity;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseViewHolder;

public class SpecialItemHolder extends BaseViewHolder implements View.OnClickListener {
    private VideoSpecialData currentData = null;
    private ImageView coverImage;
    private TextView titleView;
    private ImageView doctorAvatar;
    private TextView subtitleView;
    private TextView playTimesView;
    private TextView videoCountView;
    private Context context;

    /**
     * The subtitle is written into the server_list_item_text_doctor view.
     */
    public SpecialItemHolder(View itemView, Context context) {
        super(itemView);
        playTimesView = itemView.findViewById(R.id.tv_play_times);
        videoCountView = itemView.findViewById(R.id.tv_video_counts);
        titleView = itemView.findViewById(R.id.server_list_item_title);
        coverImage = itemView.findViewById(R.id.server_list_item_image);
        doctorAvatar = itemView.findViewById(R.id.server_list_item_image_doctor);
        subtitleView = itemView.findViewById(R.id.server_list_item_text_doctor);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    /**
     * Counts get fixed suffixes, for example a view count of 500 becomes 500次观看 and 12 items
     * becomes 12条内容.
     */
    public void bind(VideoSpecialData data) {
        currentData = data;
        playTimesView.setText(data.getView()+"次观看");
        videoCountView.setText(data.getCounts()+"条内容");
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubtitle());
        // The row image is loaded from getIcon, while the click passes getPic to the next screen;
        // these are two separate fields.
        if (!TextUtils.isEmpty(data.getIcon())) {
            Picasso.with(context)
                    .load(data.getIcon())
                    .into(coverImage);
        }
    }

    @Override
    public void onClick(View v) {
        // currentData is set in bind; before that a tap does nothing.
        if (currentData != null) {
            Intent intent = new Intent(context,DoctorSpecialDetailActivity.class);
            intent.putExtra("id",currentData.getId());
            intent.putExtra("title",currentData.getTitle());
            intent.putExtra("subtitle",currentData.getSubtitle());
            intent.putExtra("pic",currentData.getPic());
            context.startActivity(intent);
        }
    }
}
