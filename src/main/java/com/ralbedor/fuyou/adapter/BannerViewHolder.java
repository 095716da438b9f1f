/*
 * Holds a recycler row whose layout contains a CusConvenientBanner with id banner. The banner is
 * looked up once at construction and returned by getBanner so binding code can fill it.
 */
package com.ralbedor.fuyou.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.CusConvenientBanner;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    private CusConvenientBanner banner;

    public BannerViewHolder(View itemView) {
        super(itemView);
        this.banner = (CusConvenientBanner) itemView.findViewById(R.id.banner);
    }

    public CusConvenientBanner getBanner() {
        return banner;
    }
}
