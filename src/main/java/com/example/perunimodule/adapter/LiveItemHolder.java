/*
 * Fills one live-broadcast row and passes taps back to the owning DoctorLiveActivity through
 * onVideoSelected, rather than starting a screen itself. The activity reference also serves as the
 * Picasso context.
 */
package com.example.perunimodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.perunimodule.R;
import com.example.perunimodule.activity.DoctorLiveActivity;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseViewHolder;

public class LiveItemHolder extends BaseViewHolder implements View.OnClickListener {
    private PickVideoData currentData = null;
    private ImageView coverImage;
    private TextView listTitleView;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView doctorAvatar;
    private TextView doctorNameView;
    private TextView statusView;
    private TextView authorView;
    private TextView timeView;
    private DoctorLiveActivity liveActivity;

    public LiveItemHolder(View itemView, DoctorLiveActivity liveActivity) {
        super(itemView);
        authorView = itemView.findViewById(R.id.tv_author);
        timeView = itemView.findViewById(R.id.tv_time);
        titleView = itemView.findViewById(R.id.tv_title_top);
        subtitleView = itemView.findViewById(R.id.tv_sub_title);
        statusView = itemView.findViewById(R.id.tv_type);

        // These ids come from the shared list-item layout. Note that server_list_item_title shows
        // the play count, while the title goes to tv_title_top.
        listTitleView = itemView.findViewById(R.id.server_list_item_title);
        coverImage = itemView.findViewById(R.id.server_list_item_image);
        doctorAvatar = itemView.findViewById(R.id.server_list_item_image_doctor);
        doctorNameView = itemView.findViewById(R.id.server_list_item_text_doctor);
        itemView.setOnClickListener(this);
        this.liveActivity = liveActivity;
    }

    public void bind(PickVideoData data) {
        currentData = data;
        authorView.setText(data.getAuthorName());
        // The play count gets a fixed suffix, for example 120 becomes 120次播放.
        listTitleView.setText(data.getPlayCount()+"次播放");
        titleView.setText(data.getTitle());
        subtitleView.setText(data.getSubtitle());
        doctorNameView.setText(data.getAuthorName());
        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(liveActivity)
                    .load(data.getPic())
                    .into(coverImage);
        }
        try {
            // The raw start-time string is shown as it is.
            timeView.setText(data.getLiveStartTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status 0, 1 and 2 map to not started, live and ended. A null or any other value leaves
        // the status view's text unchanged.
        if(data.getLiveStatus() != null){
            if(data.getLiveStatus().equals("0")){
                statusView.setText("未开播");
            }else if(data.getLiveStatus().equals("1")){
                statusView.setText("直播中");
            }else if(data.getLiveStatus().equals("2")){
                statusView.setText("已结束");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until bind has stored an item.
        if (currentData != null) {
            liveActivity.onVideoSelected(currentData);
        }
    }
}
