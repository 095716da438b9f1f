/*
 * Fills one video row tagged with its first special's title, and on tap chooses where to go. It
 * opens the video detail screen, starts the live player with the stream URL, online count and live
 * id, or only shows a toast when the broadcast has not started or has ended.
 */
package com.example.perunimodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.perunimodule.R;
import com.example.perunimodule.activity.DoctorSayDetailActivity;
import com.example.perunimodule.live.play.TCLivePlayerActivity;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseViewHolder;

public class SpecialDetailItemHolder extends BaseViewHolder implements View.OnClickListener {
    private PickVideoData currentData = null;
    private ImageView coverImage;
    private TextView titleView;
    private ImageView doctorAvatar;
    private TextView typeView;
    private TextView doctorNameView;
    private Context context;

    public SpecialDetailItemHolder(View itemView, Context context) {
        super(itemView);
        titleView = itemView.findViewById(R.id.server_list_item_title);
        typeView = itemView.findViewById(R.id.tv_type);
        coverImage = itemView.findViewById(R.id.server_list_item_image);
        doctorAvatar = itemView.findViewById(R.id.server_list_item_image_doctor);
        doctorNameView = itemView.findViewById(R.id.server_list_item_text_doctor);
        itemView.setOnClickListener(this);
        this.context = context;
    }

    /**
     * The stored item decides the click route later.
     */
    public void bind(PickVideoData data) {
        currentData = data;
        titleView.setText(data.getTitle());
        doctorNameView.setText(data.getAuthorName());
        if (!TextUtils.isEmpty(data.getPic())) {
            Picasso.with(context)
                    .load(data.getPic())
                    .into(coverImage);
        }
        // getSpecials must not be null here. Only the first special's title is shown, and an empty
        // list leaves the type view unchanged.
        if (data.getSpecials().size() > 0) {
            typeView.setText(data.getSpecials().get(0).getTitle());
        }
    }

    @Override
    public void onClick(View v) {
        if (currentData != null) {
            // Category -1 goes straight to the detail screen without looking at specials. Any
            // other category with an empty specials list makes the tap do nothing.
            if(currentData.getCategory() == -1) {
                Intent intent = new Intent(context, DoctorSayDetailActivity.class);
                intent.putExtra("id", currentData.getId());
                context.startActivity(intent);
            }else if(currentData.getSpecials().size() > 0){
                // The first special's code must be non-null. Only the exact value live takes the
                // live-status route, and any other code opens the detail screen.
                if(currentData.getSpecials().get(0).getCode().equals("live")){
                    // Status "0" or "2" only shows a toast. Any other status, including unknown
                    // ones, opens the player.
                    if("0".equals(currentData.getLiveStatus())){
                        Toast.makeText(context, "直播未开始！", Toast.LENGTH_LONG).show();
                    }else if("2".equals(currentData.getLiveStatus())){
                        Toast.makeText(context, "直播已结束！", Toast.LENGTH_LONG).show();
                    }else{
                        // The constant comes first in the status checks, so a null live status
                        // also reaches this branch. Example: status 1 with code live starts the
                        // player with the item's URL, online count and live id.
                        Intent intent = new Intent(context, TCLivePlayerActivity.class);
                        intent.putExtra("play_url", currentData.getUrl());
                        intent.putExtra("play_counts",currentData.getvOnline());
                        intent.putExtra("group_id",currentData.getLiveId());
                        context.startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(context, DoctorSayDetailActivity.class);
                    intent.putExtra("id", currentData.getId());
                    context.startActivity(intent);
                }
            }
        }
    }
}
