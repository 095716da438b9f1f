/*
 * Shows a list of videos inside a special's detail screen, using SayDetailItemHolder rows from the
 * detail_special_list_item layout.
 */
package com.example.perunimodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.perunimodule.R;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class DetailSpecialListAdapter extends BaseRecyclerAdapter<PickVideoData> {
    private int layoutRes = R.layout.detail_special_list_item;
    private Context context;

    /**
     * The cast holds because onCreateItemHolder only ever creates SayDetailItemHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder baseHolder, PickVideoData t) {
        ((SayDetailItemHolder)baseHolder).bind(t);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(layoutRes,parent);
        SayDetailItemHolder holder = new SayDetailItemHolder(view,context);
        return holder;
    }

    /**
     * The context is passed on to every holder for image loading and for starting the detail
     * screen.
     */
    public DetailSpecialListAdapter(Context context, List<PickVideoData> data) {
        super(R.layout.detail_special_list_item, data);
        this.context = context;
    }
}
