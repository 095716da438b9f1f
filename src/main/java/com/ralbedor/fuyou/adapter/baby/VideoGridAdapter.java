/*
 * Shows PickVideoData items in homeforum_grid_item cells, delegating both creation and binding to
 * SpecialDetailItemHolder.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.perunimodule.adapter.SpecialDetailItemHolder;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class VideoGridAdapter extends BaseRecyclerAdapter<PickVideoData>{
/**
 * Context handed to each SpecialDetailItemHolder when it is created.
 */
private  Context context;
    public VideoGridAdapter(Context context,List<PickVideoData> list) {
        super(R.layout.homeforum_grid_item, list);
        this.context=context;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        View view = inflateItemView(R.layout.homeforum_grid_item, parent);
        return new SpecialDetailItemHolder(view,context);
    }



    @Override
    protected void bindItem(BaseViewHolder holder, PickVideoData itemData) {
        // The cast holds because onCreateItemHolder creates only SpecialDetailItemHolder
        // instances.
        SpecialDetailItemHolder viewHolder= (SpecialDetailItemHolder)holder;
        viewHolder.bind(itemData);

    }
}
