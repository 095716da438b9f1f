/*
 * Feeds home articles to a multi-type recycler list in which each article's own item type picks
 * the row layout. Types 2 and 3 get their own layouts, and every other value uses home_list_item.
 * Each holder is a HomeArticleViewHolder built with its view type and the source value given at
 * construction. The holder checks that source on click to choose which analytics event to send.
 */
package com.ralbedor.fuyou.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.home.HomeArticleModule;

import java.util.List;

import ldy.com.baserecyclerview.BaseMultiItemAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * Multi-type adapter for home articles; each article's getItemType value picks its layout.
 */
public class HomeArticleAdapter extends BaseMultiItemAdapter<HomeArticleModule> {

    private Context context;
    /**
     * This is the same list handed to the base adapter. getItemType reads positions from it, so
     * the two stay in step.
     */
    private List<HomeArticleModule> articles;
    private int layoutResId = 0;
    /**
     * Passed unchanged to every holder, which checks it when its row is clicked.
     */
    private int source;

    public HomeArticleAdapter(Context context, List<HomeArticleModule> data, int source) {
        super(data);
        this.context = context;
        this.articles = data;
        layoutResId = R.layout.home_list_item;
        this.source = source;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return createViewHolderByType(parent, viewType);

    }

    @Override
    protected void bindItem(BaseViewHolder holder, HomeArticleModule item) {
        HomeArticleViewHolder viewHolder = (HomeArticleViewHolder) holder;
        viewHolder.bind(item);
    }

    @Override
    protected int getItemType(int position) {
        return articles.get(position).getItemType();
    }

    @Override
    protected void addItemType(int start, int end) {
        // Registers types 0 to 4 with fixed layouts, whatever start and end are passed.
        super.addItemType(0, layoutResId);
        super.addItemType(1, layoutResId);
        super.addItemType(2, R.layout.home_list_item_big);
        super.addItemType(3, R.layout.home_list_item_three);
        super.addItemType(4, layoutResId);
    }

    /**
     * Must stay in step with addItemType. For example, viewType 3 inflates home_list_item_three,
     * and the holder then looks up its two extra image views. Any unknown type falls back to
     * home_list_item.
     */
    protected HomeArticleViewHolder createViewHolderByType(ViewGroup parent, int viewType) {
        HomeArticleViewHolder viewHolder;
        switch (viewType) {
            case 0:
                viewHolder = new HomeArticleViewHolder(inflateItemView(layoutResId, parent), context, viewType, source);
                break;
            case 1:
                viewHolder = new HomeArticleViewHolder(inflateItemView(layoutResId, parent), context, viewType, source);
                break;
            case 2:
                viewHolder = new HomeArticleViewHolder(inflateItemView(R.layout.home_list_item_big, parent), context, viewType, source);
                break;
            case 3:
                viewHolder = new HomeArticleViewHolder(inflateItemView(R.layout.home_list_item_three, parent), context, viewType, source);
                break;
            case 4:
                viewHolder = new HomeArticleViewHolder(inflateItemView(layoutResId, parent), context, viewType, source);
                break;
            default:
                viewHolder = new HomeArticleViewHolder(inflateItemView(layoutResId, parent), context, viewType, source);
                break;
        }

        return viewHolder;
    }
}
