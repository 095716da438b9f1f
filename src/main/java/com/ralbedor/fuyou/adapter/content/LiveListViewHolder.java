/*
 * Binds one live-stream PickVideoData into a list row. On tap it either shows a toast or opens
 * TCLivePlayerActivity, depending on the stream's status code. bindVideo stores the item that
 * onClick later reads, so binding must come before any click. The status string "0", "1" or "2"
 * drives both the label shown in the row and what a click does.
 */
package com.ralbedor.fuyou.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.perunimodule.live.play.TCLivePlayerActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseRecyclerViewHolder;

public class LiveListViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

    private TextView authorText;
    private TextView timeText;
    private TextView typeText;
    private TextView titleText;
    private TextView subtitleText;
    private TextView listTitleText;
    private ImageView image;
    private ImageView doctorImage;
    private TextView doctorText;


    private PickVideoData video = null;
    private Context context;

    public LiveListViewHolder(View view, Context context) {
        super(view);
        authorText = (TextView) view.findViewById(R.id.tv_author);
        timeText = (TextView) view.findViewById(R.id.tv_time);
        titleText = (TextView) view.findViewById(R.id.tv_title_top);
        subtitleText = (TextView) view.findViewById(R.id.tv_sub_title);
        typeText = (TextView) view.findViewById(R.id.tv_type);
        listTitleText = (TextView) view.findViewById(R.id.server_list_item_title);
        image = (ImageView) view.findViewById(R.id.server_list_item_image);
        doctorImage = (ImageView) view.findViewById(R.id.server_list_item_image_doctor);
        doctorText = (TextView) view.findViewById(R.id.server_list_item_text_doctor);
        view.setOnClickListener(this);
        this.context = context;
    }

    public void bindVideo(PickVideoData videoData) {
        video = videoData;
        authorText.setText(videoData.getAuthorName());
        // The list-title view shows the play count followed by a suffix, while the stream title
        // goes into titleText below.
        listTitleText.setText(videoData.getPlayCount() + "次播放");
        titleText.setText(videoData.getTitle());
        subtitleText.setText(videoData.getSubtitle());
        // The author name fills both authorText and doctorText.
        doctorText.setText(videoData.getAuthorName());
        // The cover is loaded only for a non-empty pic URL.
        if (!TextUtils.isEmpty(videoData.getPic())) {
            Picasso.with(context).load(videoData.getPic()).into(image);
        }
        try {

            timeText.setText("开播时间：" + videoData.getLiveStartTime());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Status "0" maps to not started, "1" to live and "2" to ended. A null status skips the
        // label, and any other value matches no branch.
        if (videoData.getLiveStatus() != null) {
            if (videoData.getLiveStatus().equals("0")) {
                typeText.setText("未开播");
            } else if (videoData.getLiveStatus().equals("1")) {
                typeText.setText("直播中");
            } else if (videoData.getLiveStatus().equals("2")) {
                typeText.setText("已结束");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (video != null) {
            // Only "0" and "2" end in a long toast. Comparing from the literal side keeps a null
            // status from throwing, and null, "1" or any other value falls through to the player.
            if ("0".equals(video.getLiveStatus())) {
                Toast.makeText(context,"直播未开始！",Toast.LENGTH_LONG).show();
            }else if("2".equals(video.getLiveStatus())){
                Toast.makeText(context,"直播已结束！",Toast.LENGTH_LONG).show();
            }else {
                Intent intent = new Intent(context, TCLivePlayerActivity.class);
                // The player receives the stream URL, the online viewer count from getvOnline, and
                // the live id under the key "group_id".
                intent.putExtra("play_url", video.getUrl());
                intent.putExtra("play_counts", video.getvOnline());
                intent.putExtra("group_id", video.getLiveId());
                context.startActivity(intent);
            }
        }
    }
}
