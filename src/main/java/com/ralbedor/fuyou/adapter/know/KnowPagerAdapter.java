/*
 * Supplies one knowledge page per label and loads a page's articles only when its tab is selected.
 * onTabSelected records the selected index and sends an analytics event named "Knowledge" that
 * carries the tab name. When the pager later marks a page as primary, setPrimaryItem asks that
 * page's fragment to load articles for the label id. This happens only if the page is the selected
 * one.
 */
package com.ralbedor.fuyou.adapter.know;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.ralbedor.fuyou.fragment.KnowValueFragment;
import com.prirenia.basictools.mvp.model.KnowModule;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class KnowPagerAdapter extends FragmentStatePagerAdapter {
    private List<KnowModule.LabelData> labels;
    /**
     * -1 means no tab has been chosen yet, so setPrimaryItem loads nothing until onTabSelected
     * runs.
     */
    private int selectedPosition = -1;
    Context context;

    public KnowPagerAdapter(Context context, FragmentManager fm, List<KnowModule.LabelData> labels) {
        super(fm);
        this.context = context;
        this.labels = labels;
    }

    public void onTabSelected(int position) {
        selectedPosition = position;
        // With labels present, position must be a valid index, because the name is read by
        // labels.get(position).
        if (labels.size() > 0) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("tab_id", labels.get(position).getName());
            MobclickAgent.onEvent(context, "Knowledge", map);
        }
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position).getName();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page starts as a blank fragment with no arguments. Its label id is supplied later
        // through loadArticles in setPrimaryItem.
        return new KnowValueFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        KnowValueFragment fragment = (KnowValueFragment) super.instantiateItem(container, position);
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Calling instantiateItem again returns the fragment the state adapter already holds for
        // this position, so no new page is created here.
        KnowValueFragment fragment = (KnowValueFragment) super.instantiateItem(container, position);
        // Only the page of the selected tab loads its articles
        if ((position == selectedPosition) & (position < labels.size())) {
            fragment.loadArticles(labels.get(position).getId());
        }
    }
}
