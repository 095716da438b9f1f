package com.ralbedor.fuyou;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.adapter.ReportPagerAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.home.ReportModule;

import java.util.ArrayList;
import java.util.List;

/**
 * The reports of the bound hospital by category (a row of ReportActivity; extras object, the
 * ReportModule, and index, the row tapped): one tab a category, opened at the one tapped. Each
 * page (PregnantCheckExpFragment) loads its category's reports when it is shown.
 */
public class PregnantCheckActivity extends BaseToolBarActivity {

    @BindView(R.id.pregnant_check_tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.pregnant_check_viewpager)
    ViewPager mViewPager;

    private ReportPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pregnant_check);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "我的报告");

        // A missing "object" extra, or one with no entity list, leaves the menus empty, so the
        // pager shows no tabs.
        ReportModule module = (ReportModule) getIntent().getSerializableExtra("object");
        int index = getIntent().getIntExtra("index", 0);
        List<ReportModule.ReportMenu> menus = new ArrayList<>();
        if (module != null && module.getEntity() != null) {
            menus.addAll(module.getEntity());
        }

        adapter = new ReportPagerAdapter(getSupportFragmentManager(), menus);
        mViewPager.setAdapter(adapter);
        // This must follow setAdapter, because setupWithViewPager builds one tab per page of the
        // adapter already set.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the selected page asks for its data.
                adapter.setSelectedIndex(position);
                adapter.notifyDataSetChanged();
            }
        });
        // An index out of range, or any index when there are no menus, leaves the pager on its
        // first page.
        if (index >= 0 && index < menus.size()) {
            // The selected index is also set here because setCurrentItem on the page already
            // current (index 0) fires no onPageSelected.
            adapter.setSelectedIndex(index);
            mViewPager.setCurrentItem(index);
        }
    }
}
