/*
 * Shows picked videos in a grid. The creation and binding of each cell are delegated to
 * SpecialDetailItemHolder.
 */
package com.ralbedor.fuyou.adapter.preuniversity;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.fuyou.R;
import com.example.perunimodule.adapter.SpecialDetailItemHolder;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class PickVideoAdapter extends BaseRecyclerAdapter<PickVideoData> {

    private Context context;
    /**
     * Holds the same layout resource given to the base constructor, so created holders match the
     * declared layout.
     */
    private int layoutRes = R.layout.server_grid_item;

    public PickVideoAdapter(Context context, List<PickVideoData> data) {
        super(R.layout.server_grid_item, data);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, PickVideoData item) {
        // The cast is safe because onCreateItemHolder always builds a SpecialDetailItemHolder.
        SpecialDetailItemHolder pickVideoHolder = (SpecialDetailItemHolder) holder;
        pickVideoHolder.bind(item);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // SpecialDetailItemHolder needs the context, presumably for its own loading and navigation, and
        // binds each PickVideoData itself.
        return new SpecialDetailItemHolder(inflateItemView(layoutRes, parent), context);
    }
}
