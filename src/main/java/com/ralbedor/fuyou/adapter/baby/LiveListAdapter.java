/*
 * Lists PickVideoData items as live-stream rows, inflating home_live_list_item and delegating all
 * binding to LiveListViewHolder.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.content.LiveListViewHolder;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class LiveListAdapter extends BaseRecyclerAdapter<PickVideoData> {
    private int layoutId;
    private Context context;

    public LiveListAdapter(Context context,List<PickVideoData> list) {
        super(R.layout.home_live_list_item, list);
        this.context=context;
        layoutId=R.layout.home_live_list_item;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PickVideoData pickCouresData) {
        LiveListViewHolder viewHolder = (LiveListViewHolder) holder;
        // Each item is handed unchanged to the holder's bindVideo.
        viewHolder.bindVideo(pickCouresData);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // The holder needs the adapter's context, which is passed in with each inflated row.
        return new LiveListViewHolder(inflateItemView(layoutId, parent),context);
    }
}
