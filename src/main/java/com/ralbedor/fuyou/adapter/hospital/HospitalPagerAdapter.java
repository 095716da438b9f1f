/*
 * Supplies one HospitalDetailedListFragment per title to a ViewPager, with the titles as the page
 * labels. A page's fragment is created empty and gets its data only when it becomes the primary
 * page and its position equals selectedIndex. Then it is given the group map at the same index in
 * groups, so groups must have an entry at selectedIndex.
 */
package com.ralbedor.fuyou.adapter.hospital;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.fuyou.fragment.HospitalDetailedListFragment;
import com.prirenia.basictools.mvp.model.hospital.HospitalListBean;

import java.util.LinkedHashMap;
import java.util.List;

public class HospitalPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    /**
     * Holds one group map per page, matched to titles by index.
     */
    List<LinkedHashMap<String, List<HospitalListBean>>> groups;
    private Context context;
    /**
     * Starts at 0, so before any call to setSelectedIndex only the first page is filled.
     */
    private int selectedIndex = 0;

    public HospitalPagerAdapter(FragmentManager fm, Context context, List<String> titles, List<LinkedHashMap<String, List<HospitalListBean>>> groups) {
        super(fm);
        this.titles = titles;
        this.groups = groups;
        this.context = context;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Every page starts as a blank fragment; its content comes in later through showGroups.
        return new HospitalDetailedListFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        HospitalDetailedListFragment fragment = (HospitalDetailedListFragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // When a fragment already exists for this position, instantiateItem returns it instead of
        // a new one, which gives access to the page just made primary.
        HospitalDetailedListFragment fragment = (HospitalDetailedListFragment) super.instantiateItem(container, position);
        // only the selected page gets its groups filled in
        if (position == selectedIndex) {
            fragment.showGroups(context, groups.get(position));
        }
    }
}
