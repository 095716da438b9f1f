/*
 * Feeds a ViewPager with one AnswerDocListFragment per title. Only the page at selectedPosition is
 * told to refresh when it becomes the primary item. Pages carry no fixed position, so the pager
 * rebuilds them after each data change.
 */
package com.prirenia.hospitalmodule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.prirenia.hospitalmodule.fragment.AnswerDocListFragment;

import java.util.ArrayList;
import java.util.List;

public class AnswerDocPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles = new ArrayList<>();
    /**
     * -1 matches no page, so no page refreshes until setSelectedPosition is called.
     */
    private int selectedPosition =-1;
    public AnswerDocPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public void setSelectedPosition(int _selectedPosition) {
        selectedPosition = _selectedPosition;
    }
    @Override
    public Fragment getItem(int position) {
        // Every page is the same fragment type; its content comes only from refreshData in
        // setPrimaryItem.
        return new AnswerDocListFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        // no fixed position: pages are recreated on every data change
        return -2;
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return (AnswerDocListFragment) super.instantiateItem(container, position);

    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);

        // For a page that is already built, instantiateItem returns the existing fragment, so this
        // gets the live page without making a new one.
        AnswerDocListFragment instance = (AnswerDocListFragment) super.instantiateItem(container, position);
        // The argument is one-based text: position 0 passes "1", and position 2 passes "3".
        if (position == selectedPosition)
        instance.refreshData(position+1+"");
    }


    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
