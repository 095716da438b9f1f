/*
 * Supplies one TopicFragment per title with FragmentPagerAdapter, and tells each fragment what to
 * show through a position argument. The page count and the page titles come from the titles list.
 * The argument value depends only on the page index.
 */
package com.ralbedor.fuyou.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralbedor.fuyou.fragment.TopicFragment;

import java.util.ArrayList;
import java.util.List;

public class TopicPagerAdapter extends FragmentPagerAdapter {

    private List<String> titles = new ArrayList<String>();

    public TopicPagerAdapter(FragmentManager fm, List<String> titles) {

        super(fm);
        this.titles = titles;
    }

    // fragment shown on the page at the given position
    @Override
    public Fragment getItem(int position) {

        Fragment fragment = new TopicFragment();
        Bundle bundle = new Bundle();

        // Page 0 maps to 20, page 1 to 21, and page 2 or any higher index to 22. For example, a
        // fourth title would also get 22.
        switch (position) {

            case 0:
                bundle.putInt("position", 20);
                break;
            case 1:
                bundle.putInt("position", 21);
                break;
            case 2:
            default:
                bundle.putInt("position", 22);
                break;
        }

        // Arguments are set before the fragment is returned, that is before it is attached, which
        // Fragment.setArguments requires.
        fragment.setArguments(bundle);

        return fragment;
    }

    // number of pages
    @Override
    public int getCount() {

        return titles.size();
    }

    // page title
    @Override
    public CharSequence getPageTitle(int position) {

        return titles.get(position);
    }
}
