/*
 * Lists video special entries, each with an icon and a title, directly on RecyclerView.Adapter. It
 * looks up the views once in inflateViewHolder and stores them on the holder. bindViewHolder then
 * fills them and attaches a click handler. The entry's code string decides both the icon source
 * and which screen a tap opens.
 */
package com.ralbedor.fuyou.adapter.preuniversity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.perunimodule.activity.DoctorLiveActivity;
import com.example.perunimodule.activity.DoctorSayActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.preuniversity.DoctorSpecialActivity;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoSpecialAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater inflater;
    private List<VideoSpecialData> items;

    public VideoSpecialAdapter(Context context, List<VideoSpecialData> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns VideoSpecialViewHolder instances
        // from inflateViewHolder.
        bindViewHolder((VideoSpecialViewHolder)holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public VideoSpecialViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so the RecyclerView can attach and recycle the row
        // itself.
        View itemView = inflater.inflate(R.layout.item_pre_special, parent, false);
        VideoSpecialViewHolder vh = new VideoSpecialViewHolder(itemView);
        vh.picView = (ImageView)itemView.findViewById(R.id.iv_pic);
        vh.starLayout = (LinearLayout)itemView.findViewById(R.id.ll_per_star);
        vh.titleView = (TextView)itemView.findViewById(R.id.tv_title);
        return vh;
    }

    public void bindViewHolder(VideoSpecialViewHolder holder, final int position) {
        holder.titleView.setText(items.get(position).getTitle());
        // getCode() must be non-null, because it is compared with equals here and with contains in
        // the click handler. The "special" entry uses a bundled drawable; other entries load their
        // icon URL only when it is non-empty.
        if(items.get(position).getCode().equals("special")){
            holder.picView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_per_uni_ranking));
        }else if(!TextUtils.isEmpty(items.get(position).getIcon())){
            Picasso.with(context).load(items.get(position).getIcon()).into(holder.picView);
        }

        // Only the star layout is clickable, not the whole row. The position is captured at bind
        // time, so the handler reads the entry at that index of the list when the tap happens.
        holder.starLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "live" test uses contains and runs first, so a code such as "special_live"
                // opens the live screen. Only the exact code "special" reaches the special screen,
                // which gets no extras. All other codes open the say screen with id and title.
                if (items.get(position).getCode().contains("live")) {
                    Intent intent = new Intent(context, DoctorLiveActivity.class);
                    intent.putExtra("id",items.get(position).getId());
                    intent.putExtra("title",items.get(position).getTitle());
                    context.startActivity(intent);
                } else if(items.get(position).getCode().equals("special")){
                    Intent intent = new Intent(context, DoctorSpecialActivity.class);
                    context.startActivity(intent);
                }else {
                    Intent intent = new Intent(context, DoctorSayActivity.class);
                    intent.putExtra("id",items.get(position).getId());
                    intent.putExtra("title",items.get(position).getTitle());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Its view fields are package-visible and are set by inflateViewHolder, not by this
     * constructor.
     */
    public class VideoSpecialViewHolder extends RecyclerView.ViewHolder {
        ImageView picView;
        LinearLayout starLayout;
        TextView titleView;

        public VideoSpecialViewHolder(View itemView) {
            super(itemView);
        }
    }
}
