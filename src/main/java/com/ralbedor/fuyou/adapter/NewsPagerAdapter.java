/*
 * Pages news fragments, one per title, and tells only the selected page to load. getItem creates a
 * blank NewsFragment. setPrimaryItem then fetches the fragment at that position and, when the
 * position equals selectedIndex, starts its first page load with the matching title.
 * setSelectedIndex must be set to the page that is meant to load.
 */
package com.ralbedor.fuyou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.fuyou.fragment.NewsFragment;

import java.util.List;

public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private int selectedIndex = 0;

    public NewsPagerAdapter(FragmentManager fragmentManager, List<String> titles) {
        super(fragmentManager);
        this.titles = titles;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Asks the pager to refresh, so that setPrimaryItem runs again against the new index.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        NewsFragment fragment = new NewsFragment();

        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        NewsFragment fragment = (NewsFragment) super.instantiateItem(container, position);

        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Returns the fragment already placed at this position.
        NewsFragment fragment = (NewsFragment) super.instantiateItem(container, position);

        if (position == selectedIndex) {
            fragment.loadFirstPage(titles.get(position));
        }
    }
}
