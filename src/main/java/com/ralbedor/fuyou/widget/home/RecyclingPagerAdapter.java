package com.ralbedor.fuyou.widget.home;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter that reuses page views like a list adapter: a page that leaves the pager is kept
 * per view type and handed back to {@link #getView} as convertView for the next page of that type.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {

    /**
     * Recycled page views keyed by view type. A type's list is made when the first page of that
     * type is destroyed.
     */
    private final SparseArray<List<View>> scrapViews = new SparseArray<>();
    private final List<View> activeViews = new ArrayList<>();

    /**
     * Builds or refills the page view for position; convertView is a recycled page of the same
     * view type, or null.
     */
    public abstract View getView(int position, View convertView, ViewGroup container);

    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        List<View> scrap = scrapViews.get(viewType);
        // Reuses the most recently destroyed page of this type, or passes null when there is none.
        View convertView = scrap == null || scrap.isEmpty() ? null : scrap.remove(scrap.size() - 1);
        View view = getView(position, convertView, container);
        // The adapter attaches the view itself, so getView must return it unattached.
        container.addView(view);
        activeViews.add(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        activeViews.remove(view);
        // The view is filed under the type of its position at destroy time.
        int viewType = getItemViewType(position);
        List<View> scrap = scrapViews.get(viewType);
        if (scrap == null) {
            scrap = new ArrayList<>();
            scrapViews.put(viewType, scrap);
        }
        scrap.add(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key.
        return view == object;
    }

    /**
     * Pages already on screen are rebuilt too, so new data shows without waiting for them to be
     * recycled.
     */
    @Override
    public int getItemPosition(Object object) {
        // After notifyDataSetChanged every page is destroyed and instantiated again, reusing views
        // through the scrap lists.
        return POSITION_NONE;
    }
}
