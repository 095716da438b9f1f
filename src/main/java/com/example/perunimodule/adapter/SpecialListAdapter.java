/*
 * Shows the list of specials, creating one SpecialItemHolder per row from the
 * pre_special_list_item layout.
 */
package com.example.perunimodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.perunimodule.R;
import com.prirenia.basictools.mvp.model.preuniversity.VideoSpecialData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class SpecialListAdapter extends BaseRecyclerAdapter<VideoSpecialData> {
    private int layoutRes = R.layout.pre_special_list_item;
    private Context context;

    /**
     * The cast holds because onCreateItemHolder only ever creates SpecialItemHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder baseHolder, VideoSpecialData t) {
        ((SpecialItemHolder)baseHolder).bind(t);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(layoutRes,parent);
        SpecialItemHolder holder = new SpecialItemHolder(view,context);
        return holder;
    }

    /**
     * The context is passed to each holder so it can load icons and start the special's detail
     * screen.
     */
    public SpecialListAdapter(Context context, List<VideoSpecialData> data) {
        super(R.layout.pre_special_list_item, data);
        this.context = context;
    }
}
