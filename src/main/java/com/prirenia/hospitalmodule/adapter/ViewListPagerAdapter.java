/*
 * Pages a ViewPager through a prebuilt list of views. Each page's key object is the view itself,
 * so identity comparison is enough for isViewFromObject.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewListPagerAdapter extends PagerAdapter {

    private List<View> views;
    private Context context;

    public ViewListPagerAdapter(List<View> views, Context context) {
        this.views = views;
        this.context = context;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Attaches the list's view for this position and returns it as the page key. A view has only
     * one parent, so it must be detached before it can be added again.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Detaches the view but keeps it in the list, so the same view is reused when the page
        // comes back.
        container.removeView((View) object);
    }
}
