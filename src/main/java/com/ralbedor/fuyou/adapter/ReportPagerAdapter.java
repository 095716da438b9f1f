/*
 * Pages report menus with FragmentStatePagerAdapter, one PregnantCheckExpFragment per menu entry,
 * each titled by the entry's name. getItemPosition returns POSITION_NONE, so notifyDataSetChanged
 * rebuilds every page. When the pager marks a page primary, setPrimaryItem takes that page's
 * fragment and asks it to load data for the menu's id, url and name, but only if the position
 * equals selectedIndex. Callers therefore set selectedIndex before the page becomes primary.
 */
package com.ralbedor.fuyou.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.fuyou.fragment.PregnantCheckExpFragment;
import com.prirenia.basictools.mvp.model.home.ReportModule;

import java.util.ArrayList;
import java.util.List;

public class ReportPagerAdapter extends FragmentStatePagerAdapter {
    private List<ReportModule.ReportMenu> menus = new ArrayList<>();
    /**
     * -1 matches no position, so no page asks for data until setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    public ReportPagerAdapter(FragmentManager fm, List<ReportModule.ReportMenu> menus){
        super(fm);
        this.menus = menus;
    }

    public void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
    }

    // fragment shown on the page at the given position
    @Override
    public Fragment getItem(int position) {
        // The fragment gets no arguments here; its content comes from requestData.
        Fragment fragment = new PregnantCheckExpFragment();
        return fragment;
    }

    // item position: -2 (POSITION_NONE), so pages are always recreated
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    // instantiate item
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PregnantCheckExpFragment fragment = (PregnantCheckExpFragment) super.instantiateItem(container, position);
        return fragment;
    }

    // destroy item; the selected page's fragment then requests its data
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Calling instantiateItem again returns the fragment the base class already holds for this
        // position, not a new one.
        PregnantCheckExpFragment fragment = (PregnantCheckExpFragment) super.instantiateItem(container, position);
        // The pager can call setPrimaryItem on many layout passes, so requestData may run more
        // than once for the same page.
        if (position == selectedIndex){
            fragment.requestData(menus.get(position).getId(),menus.get(position).getUrl(),menus.get(position).getName());
        }
    }

    // number of pages
    @Override
    public int getCount() {
        return menus.size();
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {
        return menus.get(position).getName();
    }
}
