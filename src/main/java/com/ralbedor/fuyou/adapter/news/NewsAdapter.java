/*
 * Shows notice items as rows with a title, time, text, and an optional banner image. A detail area
 * becomes visible only for entries that can be opened. bind decides that visibility from the open
 * type and open body. onClick then uses the same visibility as its gate before routing through
 * LinkRouter with the body and its parameters. The detail area's visibility is therefore the one
 * flag that links display and navigation.
 */
package com.ralbedor.fuyou.adapter.news;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.prirenia.basictools.mvp.model.NewsModule;
import com.prirenia.basictools.utils.ScreenUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class NewsAdapter extends BaseRecyclerAdapter<NewsModule.NewsData> {
    private Context context;

    public NewsAdapter(List<NewsModule.NewsData> dataList, Context ctx) {
        super(R.layout.news_item, dataList);
        this.context = ctx;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // This adapter passes viewType to inflateItemView as a third argument, unlike the other
        // adapters here.
        View itemView = inflateItemView(R.layout.news_item, parent, viewType);
        return new NewsViewHolder(itemView);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, NewsModule.NewsData newsData) {
        NewsViewHolder newsHolder = (NewsViewHolder) holder;
        newsHolder.bind(newsData);
    }

    public class NewsViewHolder extends BaseViewHolder implements View.OnClickListener {

        private NewsModule.NewsData newsData;

        private TextView titleView;
        private TextView timeView;
        private TextView contentView;
        private ImageView imageView;
        private View detailLayout;


        public NewsViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            titleView = (TextView) itemView.findViewById(R.id.news_item_text_title);
            timeView = (TextView) itemView.findViewById(R.id.news_item_text_time);
            contentView = (TextView) itemView.findViewById(R.id.news_item_text_content);
            imageView = (ImageView) itemView.findViewById(R.id.news_item_image);
            detailLayout = itemView.findViewById(R.id.news_item_layout_detail);
        }

        public void bind(NewsModule.NewsData newsData) {
            this.newsData = newsData;
            // Only image URLs starting with "http" are shown; anything else, including an empty
            // value, hides the image.
            if (!TextUtils.isEmpty(newsData.getImgUrl()) && newsData.getImgUrl().startsWith("http")) {
                imageView.setVisibility(View.VISIBLE);
                int width = ScreenUtils.getScreenWidth(context);
                // The banner keeps a 72:25 width-to-height ratio across the screen width. With
                // integer division, a 1080-pixel screen gives 1080 * 25 / 72 = 375 pixels. The
                // cast below requires the image's parent to be a LinearLayout.
                int height = width * 25 / 72;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                params.width = width;
                params.height = height;
                imageView.setLayoutParams(params);
                loadImage(imageView, newsData.getImgUrl());
            } else {
                imageView.setVisibility(View.GONE);
            }
            // Scheme links open unless the body names "NoticeList". Plain URL links open whenever
            // a body exists. Every other open type, including null, shows no detail area.
            if ("go_url_schemes".equals(newsData.getOpenType())) {
                if (!TextUtils.isEmpty(newsData.getOpenBody())) {
                    if (!newsData.getOpenBody().contains("NoticeList")) {
                        detailLayout.setVisibility(View.VISIBLE);
                    } else {
                        detailLayout.setVisibility(View.GONE);
                    }
                } else {
                    detailLayout.setVisibility(View.GONE);
                }
            } else if ("go_url".equals(newsData.getOpenType())) {
                if (!TextUtils.isEmpty(newsData.getOpenBody())) {
                    detailLayout.setVisibility(View.VISIBLE);
                } else {
                    detailLayout.setVisibility(View.GONE);
                }

            } else {
                detailLayout.setVisibility(View.GONE);
            }
            titleView.setText(newsData.getNoticeTitle());
            timeView.setText(newsData.getCreateTime());
            contentView.setText(newsData.getNoticeContent());
        }

        private void loadImage(ImageView imageView, String imgUrl) {
            if (!imgUrl.startsWith("http://") && !imgUrl.startsWith("https://")) {
                imgUrl = "file://" + imgUrl;
            }
            Picasso.with(context).load(imgUrl).into(imageView);
        }

        @Override
        public void onClick(View view) {
            // The detail area doubles as the "openable" flag set in bind, so rows that hide it
            // ignore taps.
            if (detailLayout.getVisibility() == View.VISIBLE && newsData.getOpenBody() != null) {
                LinkRouter.routeWithParams(context, newsData.getOpenBody(), newsData.getOpenBodyParam());
            }
        }
    }
}
