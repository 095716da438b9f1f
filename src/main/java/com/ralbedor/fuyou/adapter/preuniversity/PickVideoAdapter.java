package com.ralbedor.fuyou.adapter.preuniversity;

import android.content.Context;
import android.view.ViewGroup;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.video.PickVideoHolder;
import com.prirenia.basictools.mvp.model.preuniversity.PickVideoData;

import java.util.List;

import ldy.com.baserecyclerview.b_2;
import ldy.com.baserecyclerview.d_2;

public class PickVideoAdapter extends b_2<PickVideoData> {

    private Context context;
    /**
     * Holds the same layout passed to super. Holders are inflated from this field.
     */
    private int layoutRes = R.layout.server_grid_item;

    public PickVideoAdapter(Context context, List<PickVideoData> data) {
        super(R.layout.server_grid_item, data);
        this.context = context;
    }

    @Override
    protected void a(d_2 holder, PickVideoData item) {
        PickVideoHolder pickVideoHolder = (PickVideoHolder) holder;
        pickVideoHolder.bind(item);
    }

    @Override
    protected d_2 a(ViewGroup parent, int viewType) {
        // PickVideoHolder needs the context, presumably for its own loading and navigation, and
        // binds each PickVideoData itself.
        return new PickVideoHolder(a(layoutRes, parent), context);
    }
}
