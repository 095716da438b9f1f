/*
 * Header view holding an auto-scrolling advertisement banner. The constructor inflates the
 * health_banner layout into this LinearLayout, binds the banner field and sizes the banner to the
 * full screen width. setAdvertisements then gives the banner the ads' image sources and page
 * indicators, maps clicks back to the same list by position, and starts auto-turning. getBanner
 * exposes the banner to callers.
 */
package com.ralbedor.fuyou.view.shop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.BannerImageHolder;
import com.ralbedor.fuyou.controller.AdvertisementRouter;
import com.ralbedor.fuyou.widget.CusConvenientBanner;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.utils.ScreenUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HealthHeaderView extends LinearLayout {

    @BindView(R.id.banner)
    CusConvenientBanner mCusConvenientBanner;

    public HealthHeaderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.health_banner, this);
        // Binding has to follow the inflate, because it finds R.id.banner among the views just
        // added to this layout.
        ButterKnife.bind(this);
        int bannerWidth = ScreenUtils.getScreenWidth(context);
        // The height is 25/72 of the width: a 1080 px screen gives 1080*25/72 = 375 px.
        int bannerHeight = bannerWidth * 25 / 72;
        // The cast needs the banner's layout params to be LinearLayout params; any other type
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LayoutParams) mCusConvenientBanner.getLayoutParams();
        layoutParams.width = bannerWidth;
        layoutParams.height = bannerHeight;
        mCusConvenientBanner.setLayoutParams(layoutParams);
    }

    public CusConvenientBanner getBanner(){
        return mCusConvenientBanner;
    }

    public void setAdvertisements(final List<AdvertisementModule.AdvertisementData> advertisements){
        // A null list leaves the banner's pages, listener and turning as they were.
        if (advertisements == null){
            return;
        }
        List<String> sources = new ArrayList<>();
        // Sources keep the list order, so a banner page position is also an index into
        // advertisements.
        for (AdvertisementModule.AdvertisementData data : advertisements) {
            sources.add(data.getAdvImage());
        }
        mCusConvenientBanner.setPages(new CBViewHolderCreator() {

            @Override
            public BannerImageHolder createHolder() {
                return new BannerImageHolder();
            }
        }, sources).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused});
        mCusConvenientBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Positions past the end of the list are ignored. A valid click records a ServeAD
                // event with the ad's id before the router handles the ad.
                if (advertisements != null && advertisements.size() > position){
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("ad_id", advertisements.get(position).getId());
                    MobclickAgent.onEvent(getContext(), "ServeAD", hashMap);
                    AdvertisementRouter.handleAdClick(HealthHeaderView.this.getContext(), advertisements.get(position));
                    // Finishing assumes the view's context is an Activity; any other context fails
                    // the cast.
                    if (AdvertisementRouter.isHealthCareAd(advertisements.get(position))){
                        ((Activity)getContext()).finish();
                    }
                }
            }
        });
        // Pages turn automatically every 3000 ms.
        mCusConvenientBanner.startTurning(3000L);
    }
}
