/*
 * Shows one home article row with its title, reply and view counts and one or three pictures, and
 * opens the article on click. The constructor looks up the views once and registers the holder as
 * the row's click listener. bind stores the article that a later click reads, so a click before
 * the first bind does nothing. The view type the adapter chose must match the article's item type,
 * because only type 3 holders look up image1 and image2, which bind's type 3 branch writes to.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import ldy.com.baserecyclerview.BaseViewHolder;

public class HomeArticleViewHolder extends BaseViewHolder implements View.OnClickListener {

    protected TextView titleView;
    private ImageView coverImage;
    private ImageView image1;
    private ImageView image2;

    private TextView replyView;

    private TextView browseView;

    private HomeArticleModule article = null;
    private Context context;
    private ImageView replayImage;
    private ImageView browseImage;

    private int source; //来源

    public HomeArticleViewHolder(View v, Context c, int viewType, int source) {
        super(v);
        this.titleView = (TextView) v.findViewById(R.id.home_list_item_title);
        this.coverImage = (ImageView) v.findViewById(R.id.home_list_item_image);
        // In other layouts these two fields stay null.
        if (viewType == 3) {
            this.image1 = (ImageView) v.findViewById(R.id.home_list_item_image1);
            this.image2 = (ImageView) v.findViewById(R.id.home_list_item_image2);
        }
        this.replayImage = (ImageView) v.findViewById(R.id.home_list_item_image_replay);
        this.replyView = (TextView) v.findViewById(R.id.home_list_item_reply);
        v.setOnClickListener(this);
        this.browseImage = (ImageView) v.findViewById(R.id.home_list_item_image_broswer);
        this.browseView = (TextView) v.findViewById(R.id.home_list_item_broswer);
        this.context = c;
        this.source = source;

    }


    public void bind(HomeArticleModule data) {
        this.article = data;
        this.titleView.setText(data.getTitle());
        // The counts are turned into strings by concatenation, since setText with an int would be
        // read as a resource ID.
        this.replyView.setText(data.getReplyCount() + "");
        this.browseView.setText(data.getViewCount() + "");
        switch (data.getItemType()) {
            case 3:

                // All three pictures follow the same rule. With a URL, Picasso loads it and shows
                // baby_grow_default_1 until it arrives. Without one, the default drawable is set
                // directly. The view is made visible either way.
                if (!TextUtils.isEmpty(data.getArticle_picture())) {
                    Picasso.with(context).load(data.getArticle_picture()).placeholder(context.getResources()
                            .getDrawable(R.drawable.baby_grow_default_1)).into(coverImage);
                    coverImage.setVisibility(View.VISIBLE);
                } else {
                    coverImage.setImageDrawable(context.getResources().getDrawable(R.drawable
                            .baby_grow_default_1));
                    coverImage.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getArticle_picture1())) {
                    Picasso.with(context).load(data.getArticle_picture1()).placeholder(context.getResources()
                            .getDrawable(R.drawable.baby_grow_default_1)).into(image1);
                    image1.setVisibility(View.VISIBLE);
                } else {
                    image1.setImageDrawable(context.getResources().getDrawable(R.drawable
                            .baby_grow_default_1));
                    image1.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(data.getArticle_picture2())) {
                    Picasso.with(context).load(data.getArticle_picture2()).placeholder(context.getResources()
                            .getDrawable(R.drawable.baby_grow_default_1)).into(image2);
                    image2.setVisibility(View.VISIBLE);
                } else {
                    image2.setImageDrawable(context.getResources().getDrawable(R.drawable
                            .baby_grow_default_1));
                    image2.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Layouts other than type 3 hide the cover when the article has no picture, and
                // show it again when the row is rebound with one.
                if (!TextUtils.isEmpty(data.getArticle_picture())) {
                    Picasso.with(context).load(data.getArticle_picture()).into(coverImage);
                    coverImage.setVisibility(View.VISIBLE);
                } else {
                    coverImage.setVisibility(View.GONE);
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        //友盟统计首页点击事件
        if (article != null) {
            // Source 1 sends the ACTION_HOME_ARTICLE event with the article ID under art_id. Any
            // other source sends a plain HomeArticle event. MobclickAgent is the Umeng analytics
            // client.
            if (source == 1) {
                HashMap<String, String> map = new HashMap<>();
                map.put("art_id", article.getAID() + "");
                MobclickAgent.onEvent(context, "ACTION_HOME_ARTICLE", map);
            } else {
                MobclickAgent.onEvent(context, "HomeArticle");
            }
            // The navigator gets the article ID as a string, together with the title and subtitle.
            context.startActivity(HealthBookNavigator.articleIntent(context,article.getAID() + "",article.getTitle(),article.getSubTitle()));
        }
    }
}
