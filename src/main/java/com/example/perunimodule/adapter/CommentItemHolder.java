/*
 * Fills one comment row with the author name, time, text and avatar. When a reply exists, it also
 * shows a reply block made of a colored label followed by the reply text, rendered from HTML.
 */
package com.example.perunimodule.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.perunimodule.R;
import com.prirenia.basictools.mvp.model.preuniversity.VideoCommentData;
import com.prirenia.basictools.utils.CircleTransform;
import com.squareup.picasso.Picasso;

import ldy.com.baserecyclerview.BaseViewHolder;

public class CommentItemHolder extends BaseViewHolder {
    private VideoCommentData currentData = null;
    private TextView nameView;
    private TextView timeView;
    private TextView contentView;
    private ImageView headIcon;
    private TextView govReplyView;
    private LinearLayout govLayout;
    private Context context;

    public CommentItemHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        nameView = itemView.findViewById(R.id.tv_name);
        timeView = itemView.findViewById(R.id.tv_time);
        contentView = itemView.findViewById(R.id.tv_content);
        headIcon = itemView.findViewById(R.id.iv_head_icon);
        govReplyView = itemView.findViewById(R.id.tv_gov_reply);
        govLayout = itemView.findViewById(R.id.ll_gov);
    }

    public void bind(VideoCommentData data) {
        nameView.setText(data.getUsername());
        timeView.setText(data.getCreateTime());
        contentView.setText(data.getContent());

        // A non-empty avatar URL is loaded and cropped by CircleTransform, with the default head
        // drawable shown if the load fails.
        if(!TextUtils.isEmpty(data.getHeadPicUrl())){
            Picasso.with(context)
                    .load(data.getHeadPicUrl())
                    .error(context.getResources().getDrawable(R.drawable.welcome_logo_head))
                    .transform(new CircleTransform())
                    .into(headIcon);
        }else{
            // Without a URL, any pending load from the row's previous item is cancelled first, so
            // it cannot later overwrite the default image set next.
            Picasso.with(context).cancelRequest(headIcon);
            headIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.welcome_logo_head));
        }
        // Visibility is set in both branches because a recycled row may still show the previous
        // comment's reply block.
        if(data.getReply() == null){
            govLayout.setVisibility(View.GONE);
        }else{
            govLayout.setVisibility(View.VISIBLE);
            // The label is wrapped in a font tag for its color. The separator and the reply
            // content follow it, and Html.fromHtml turns the whole string into styled text.
            String colorReplay = "<font color='#FF4473'>示例母婴官方</font>";
            String colorNormal = "回复：";
            String contentStr = colorReplay + colorNormal + data.getReply().getContent();
            govReplyView.setText(Html.fromHtml(contentStr));
        }
    }
}
