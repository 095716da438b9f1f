/*
 * Shows the list of doctor videos, creating one DoctorItemHolder per row from the
 * pre_doc_list_item layout.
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

public class DoctorListAdapter extends BaseRecyclerAdapter<PickVideoData> {
    private int layoutRes = R.layout.pre_doc_list_item;
    private Context context;

    /**
     * The cast holds because onCreateItemHolder only ever creates DoctorItemHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder baseHolder, PickVideoData t) {
        ((DoctorItemHolder)baseHolder).bind(t);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(layoutRes,parent);
        DoctorItemHolder holder = new DoctorItemHolder(view,context);
        return holder;
    }

    /**
     * The context is passed to each holder so it can load covers and start the detail screen.
     */
    public DoctorListAdapter(Context context,List<PickVideoData> data) {
        super(R.layout.pre_doc_list_item, data);
        this.context = context;
    }
}
