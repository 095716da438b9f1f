/*
 * Fills one video row in a special's video list with title, author, view count, comment count and
 * cover. Tapping the row opens DoctorSayDetailActivity with the video's id.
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

public class SayDetailItemHolder extends BaseViewHolder implements View.OnClickListener {
    private PickVideoData currentData = null;
    private ImageView coverImage;
    private TextView titleView;
    private ImageView doctorAvatar;
    private TextView doctorNameView;
    private TextView playCountView;
    private TextView replyCountView;
    private Context context;

    /**
     * The whole row is the click target, and this holder handles it.
     */
    public SayDetailItemHolder(View itemView, Context context) {
        super(itemView);
        titleView = itemView.findViewById(R.id.server_list_item_title);
        playCountView = itemView.findViewById(R.id.tv_play_times);
        replyCountView = itemView.findViewById(R.id.tv_comment_counts);
        coverImage = itemView.findViewById(R.id.server_list_item_image);
        doctorAvatar = itemView.findViewById(R.id.server_list_item_image_doctor);
        doctorNameView = itemView.findViewById(R.id.server_list_item_text_doctor);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    /**
     * Counts are shown after a fixed label, for example a play count of 35 becomes 观看 35.
     */
    public void bind(PickVideoData data) {
        currentData = data;
        playCountView.setText("观看 "+data.getPlayCount());
        replyCountView.setText("评论 "+data.getReplyCount());
        titleView.setText(data.getTitle());
        doctorNameView.setText(data.getAuthorName());
        // The cover is only requested when the URL is non-empty.
        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(context)
                    .load(data.getPic())
                    .into(coverImage);
        }
    }

    @Override
    public void onClick(View v) {
        // currentData is set in bind; before that a tap does nothing.
        if (currentData != null) {
            Intent intent = new Intent();
            intent.setClass(context, DoctorSayDetailActivity.class);
            intent.putExtra("id", currentData.getId());
            context.startActivity(intent);
        }
    }
}
