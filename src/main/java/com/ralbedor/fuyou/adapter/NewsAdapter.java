/*
 * Shows a list of news entries in a RecyclerView, with each row built from the collapsed news item
 * layout. onCreateItemHolder inflates the layout into a NewsViewHolder, which looks up its three
 * text views once. bindItem casts the holder back and copies an entry's title, content and time
 * into those views.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.NewEntity;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class NewsAdapter extends BaseRecyclerAdapter<NewEntity> {

    /**
     * 不展开
     */
    private int layoutRes = R.layout.news_item_unexpand;

    public NewsAdapter(Context context, List<NewEntity> items) {
        super(R.layout.news_item_unexpand, items);
    }

    @Override
    protected void bindItem(BaseViewHolder forecastViewHolder, NewEntity model) {
        // The cast holds because onCreateItemHolder only ever returns a NewsViewHolder.
        NewsAdapter.NewsViewHolder viewHolder = (NewsAdapter.NewsViewHolder) forecastViewHolder;
        viewHolder.bind(model);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int rowType) {
        View itemView = inflateItemView(layoutRes, parent, rowType);
        return new NewsAdapter.NewsViewHolder(itemView);
    }

    public class NewsViewHolder extends BaseViewHolder {

        private TextView titleText;
        private TextView contentText;
        private TextView timeText;

        public NewsViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.news_item_unexpand_text_title);
            contentText = (TextView) itemView.findViewById(R.id.news_item_unexpand_text_content);
            timeText = (TextView) itemView.findViewById(R.id.news_item_unexpand_text_time);
        }

        /**
         * All three fields are overwritten on each bind, so a recycled row never keeps text from
         * an earlier entry.
         */
        public void bind(NewEntity news) {
            titleText.setText(news.getNew_title());
            contentText.setText(news.getNew_content());
            timeText.setText(news.getNew_time());
        }
    }
}
