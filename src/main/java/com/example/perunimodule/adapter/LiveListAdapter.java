/*
 * Shows the list of live broadcasts, creating one LiveItemHolder per row from the
 * pre_live_list_item layout.
 */
package com.example.perunimodule.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.example.perunimodule.R;
import com.example.perunimodule.activity.DoctorLiveActivity;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class LiveListAdapter extends BaseRecyclerAdapter<PickVideoData> {
    private int layoutRes = R.layout.pre_live_list_item;
    private DoctorLiveActivity liveActivity;

    /**
     * The cast holds because onCreateItemHolder only ever creates LiveItemHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder baseHolder, PickVideoData t) {
        ((LiveItemHolder)baseHolder).bind(t);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(layoutRes,parent);
        LiveItemHolder holder = new LiveItemHolder(view,liveActivity);
        return holder;
    }

    /**
     * The adapter takes the activity, not a plain context, because each holder calls back into it
     * when a row is tapped.
     */
    public LiveListAdapter(DoctorLiveActivity liveActivity,List<PickVideoData> data) {
        super(R.layout.pre_live_list_item, data);
        this.liveActivity = liveActivity;
    }
}
