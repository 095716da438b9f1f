/*
 * Serves a ready-made list of views as pager pages, each page's title coming from the titles list
 * at the same position.
 */
package com.ralbedor.fuyou.adapter.baby;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPagerTitleAdapter extends PagerAdapter {
   private ArrayList<String> titles;
    private ArrayList<View> views;

    public ViewPagerTitleAdapter(ArrayList<View> views, ArrayList<String> titles)
    {

        this.titles=titles;
        this.views =views;
    }

    /**
     * Returning the attached view itself as the key lets isViewFromObject match pages with ==.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) { container.addView(views.get(position)); return views.get(position);

    }

    /**
     * Pages are detached on destroy but stay in the list, so paging back re-adds the same view
     * object.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {     container.removeView(views.get(position)); }

    @Override
    public int getCount() {     return views.size(); }

    @Override
    public boolean isViewFromObject(View view, Object object) {      return view == object; }

    @Override
    public CharSequence getPageTitle(int position)
    {
        // Needs one title per view; a shorter list fails for the positions it lacks.
        return titles.get(position);

    }
}
