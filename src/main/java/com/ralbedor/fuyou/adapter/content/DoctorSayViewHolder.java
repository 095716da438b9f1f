/*
 * Binds one PickVideoData item into a list row showing its title, cover image, play count and the
 * title of its first special, and opens DoctorSayDetailActivity for that item when the row is
 * tapped. bindVideo must run before a click does anything, because onClick reads the video field
 * that bindVideo stores.
 */
package com.ralbedor.fuyou.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.perunimodule.activity.DoctorSayDetailActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseRecyclerViewHolder;

public class DoctorSayViewHolder extends BaseRecyclerViewHolder implements View.OnClickListener {

    private TextView titleText;
    private TextView typeText;
    private TextView countsText;
    private ImageView image;

    /**
     * Holds the item from the latest bindVideo call. It stays null until the first bind, so a
     * click before then does nothing.
     */
    private PickVideoData video = null;
    private Context context;

    public DoctorSayViewHolder(View view, Context context) {
        super(view);
        titleText = (TextView) view.findViewById(R.id.server_list_item_title);
        typeText = (TextView) view.findViewById(R.id.tv_type);
        countsText = (TextView) view.findViewById(R.id.tv_counts);
        image = (ImageView) view.findViewById(R.id.server_list_item_image);
        view.setOnClickListener(this);
        this.context = context;
    }

    public void bindVideo(PickVideoData videoData) {
        video = videoData;
        titleText.setText(videoData.getTitle());
        if (!TextUtils.isEmpty(videoData.getPic())) {
            Picasso.with(context).load(videoData.getPic()).into(image);
        } else {
            // Cancelling the pending load and clearing the drawable keeps a recycled row from
            // showing an earlier item's picture when this item has no pic URL.
            Picasso.with(context).cancelRequest(image);
            image.setImageDrawable(null);
        }
        countsText.setText(videoData.getPlayCount() + "人观看");
        // Reads element 0 of getSpecials, so each bound item needs at least one special.
        typeText.setText(videoData.getSpecials().get(0).getTitle());
    }

    @Override
    public void onClick(View v) {
        if (video != null) {
            Intent intent = new Intent(context, DoctorSayDetailActivity.class);
            // Only the item's id is passed, under the key "id"; the detail screen gets nothing
            // else from this row.
            intent.putExtra("id", video.getId());
            context.startActivity(intent);
        }
    }
}
