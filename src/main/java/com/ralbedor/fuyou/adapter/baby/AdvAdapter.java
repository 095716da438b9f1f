/*
 * Shows a list of adverts, each cell with an image loaded by Picasso and a title; a tap hands the
 * advert's URL scheme and URL params to LinkRouter. onCreateItemHolder inflates the cell and
 * registers the holder as its click listener. bindItem stores the advert and its adapter position
 * in the holder, and onClick later routes with whatever advert was stored.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.controller.LinkRouter;
import com.prirenia.basictools.mvp.model.home.AdvModule;
import com.squareup.picasso.Picasso;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

/**
 * 首页广告栏
 */
public class AdvAdapter extends BaseRecyclerAdapter<AdvModule> {

    private Context context;
    private List<AdvModule> advList;
    private int maxWidth;

    public AdvAdapter(List<AdvModule> advList, Context context, int maxWidth) {
        super(R.layout.item_adv, advList);
        this.context = context;
        this.advList = advList;
        this.maxWidth = maxWidth;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(context).inflate(R.layout.item_adv, parent, false);
        return new AdvViewHolder(v);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, AdvModule item) {
        AdvViewHolder advViewHolder = (AdvViewHolder) holder;
        // The adapter position is read once at bind time and kept in the holder; it is not
        // refreshed unless the item is bound again.
        advViewHolder.bind(item, holder.getAdapterPosition());
    }

    public class AdvViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView iconView;
        private TextView titleView;
        AdvModule adv;
        private int position;

        public AdvViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            iconView = (ImageView) view.findViewById(R.id.iv_adv_ic);
            titleView = (TextView) view.findViewById(R.id.tv_adv_title);
        }

        public void bind(AdvModule item, int position) {
            adv = item;
            this.position = position;
            // No load is started when the image URL is null or empty.
            if (!TextUtils.isEmpty(adv.getImg())) {
                Picasso.with(context)
                        .load(adv.getImg())
                        .into(iconView);
            }
            titleView.setText(adv.getTitle());

        }

        @Override
        public void onClick(View v) {
            // Routes with the advert from the last bind, so the target matches the cell as it is
            // currently shown.
            LinkRouter.routeWithParams(context, adv.getUrlScheme(), adv.getUrlParam());
        }
    }
}
