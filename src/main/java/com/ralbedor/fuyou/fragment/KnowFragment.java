/*
 * Shows the knowledge tab: a horizontal strip of groups loaded by KnowPresenter, and under it a
 * ViewPager with one tab per label of the selected group. onCreateView binds the views and the
 * strip adapter to the shared groups list, then starts the load. showData fills that list and
 * selects the first group, and a tap on the strip calls onMenuClick, which rebuilds the pager for
 * that group through showLabels. The other bar items each start their own screen. getInstance
 * hands out one fragment kept in a static field.
 */
package com.ralbedor.fuyou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prirenia.basictools.BaseFragment;
import com.prirenia.basictools.mvp.model.KnowModule;
import com.prirenia.basictools.mvp.view.KnowGroupView;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.know.CircleGroupActivity;
import com.ralbedor.fuyou.activity.know.CircleMyTeamsActivity;
import com.ralbedor.fuyou.activity.know.CollectArticleActivity;
import com.ralbedor.fuyou.activity.know.KnowSearchActivity;
import com.ralbedor.fuyou.adapter.know.KnowMenuAdapter;
import com.ralbedor.fuyou.adapter.know.KnowPagerAdapter;
import com.ralbedor.fuyou.presenter.KnowPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Knowledge tab: a strip of knowledge groups (stages); the selected group's labels are pages
 * of articles (KnowValueFragment), one tab per label. The bar also opens the knowledge search, the
 * circles, the circles followed and the collected articles.
 */
public class KnowFragment extends BaseFragment implements KnowGroupView, KnowMenuAdapter.OnMenuClickListener {

    /**
     * Created on the first getInstance call and then returned on every later call.
     */
    private static KnowFragment instance;

    private RecyclerView menuRecycler;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private KnowPresenter presenter;
    /**
     * menuAdapter holds this same list object, so showData refills it in place rather than
     * replacing it.
     */
    private List<KnowModule.GroupData> groups = new ArrayList<>();
    private KnowMenuAdapter menuAdapter;

    public static KnowFragment getInstance() {
        if (instance == null) {
            instance = new KnowFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_know, container, false);
        menuRecycler = (RecyclerView) view.findViewById(R.id.know_menu_recycler);
        menuRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabLayout = (TabLayout) view.findViewById(R.id.know_tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.know_view_pager);
        // The fragment and this list outlive a destroyed view, so a new view starts with an empty
        // strip until the load answers.
        groups.clear();
        menuAdapter = new KnowMenuAdapter(getContext(), groups, this);
        menuRecycler.setAdapter(menuAdapter);
        // the search screen and the collected articles
        view.findViewById(R.id.know_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), KnowSearchActivity.class));
            }
        });
        view.findViewById(R.id.know_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CollectArticleActivity.class));
            }
        });
        // the circles by type, and the circles the user follows
        view.findViewById(R.id.know_circles).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CircleGroupActivity.class));
            }
        });
        view.findViewById(R.id.know_my_circles).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CircleMyTeamsActivity.class));
            }
        });
        presenter = new KnowPresenter(this);
        presenter.loadKnowledge();
        return view;
    }

    @Override
    public void showData(List<KnowModule.GroupData> data) {
        // Ignores empty or null data, and answers that arrive after the view is gone; in those
        // cases the strip and pager keep what they had.
        if (data == null || data.size() == 0 || getView() == null) return;
        groups.clear();
        groups.addAll(data);
        // Marks the first group in the strip so that it matches the labels shown by showLabels(0).
        menuAdapter.setSelectedPosition(0);
        showLabels(0);
    }

    @Override
    public void showError(String info) {
        if (!TextUtils.isEmpty(info) && getContext() != null) {
            Toast.makeText(getContext(), info, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMenuClick(int index) {
        showLabels(index);
    }

    /**
     * Rebuilds the pager for one group's labels; the first label loads its articles.
     */
    private void showLabels(int index) {
        // index is a position in groups, as the strip reports it; a group with null labels gets an
        // empty pager.
        List<KnowModule.LabelData> labels = groups.get(index).getLabels();
        if (labels == null) {
            labels = new ArrayList<>();
        }
        final KnowPagerAdapter pagerAdapter = new KnowPagerAdapter(getContext(), getChildFragmentManager(), labels);
        // Called by hand because setting the adapter does not fire onPageSelected for the initial
        // page 0, so without this the first label would load no articles.
        pagerAdapter.onTabSelected(0);
        viewPager.setAdapter(pagerAdapter);
        // Drops the listener of the previous group's adapter. This must happen before
        // setupWithViewPager, which adds TabLayout's own page listener; clearing afterwards would
        // stop the tabs from following swipes.
        viewPager.clearOnPageChangeListeners();
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every later page change loads the articles of that label.
                pagerAdapter.onTabSelected(position);
            }
        });
    }
}
