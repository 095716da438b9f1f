/*
 * Shows the expert Q&A screen: three stage tabs over a ViewPager whose pages come from the
 * AnswerDocPagerAdapter in the adapter package. A toolbar item opens the user's own questions and
 * a search view opens question search. Tab taps and page swipes both report the chosen position to
 * that adapter through setSelectedPosition, so the adapter is told which page is active whichever
 * way the user moves. The TabLayout is linked to the pager so tabs and pages move together, and a
 * Umeng analytics event is logged each time the screen is created.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.hospitalmodule.fragment.AnswerDocListFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 作   用：专家答疑界面
 */

public class AnswerDocActivity extends BaseToolBarActivity {
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.vp_view)
    ViewPager mViewPager;

    /**
     * Adapter the pager actually displays; it is built from the titles list only and is told the
     * selected position by both listeners below.
     */
    com.prirenia.hospitalmodule.adapter.AnswerDocPagerAdapter pagerAdapter; //页面适配器
    /**
     * Tab titles in tab order, filled in onCreate before the adapter is created.
     */
    private List<String> titles = new ArrayList<>(); //title容器
    private List<Fragment> fragments = new ArrayList<>(); //fragment容器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_doc);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "专家答疑");
        // Logged on every onCreate, so a recreated activity (for example after rotation) records
        // the event again.
        MobclickAgent.onEvent(this, "ACTION_QA");

        //初始化
        titles.add("初孕阶段");
        titles.add("孕中晚期");
        titles.add("产后阶段");
        fragments.add(new AnswerDocListFragment());
        fragments.add(new AnswerDocListFragment());
        fragments.add(new AnswerDocListFragment());

        // The titles list is handed to the adapter here, so its three entries are added first.
        pagerAdapter = new com.prirenia.hospitalmodule.adapter.AnswerDocPagerAdapter(getSupportFragmentManager(), titles);
        mViewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 2 keeps both other pages alive from any position, so none
        // of the three pages is torn down while swiping.
        mViewPager.setOffscreenPageLimit(2); //设置缓存页数
        //延时选中第一页
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pagerAdapter.setSelectedPosition(0);
                pagerAdapter.notifyDataSetChanged(); //页面更新
            }
        }, 400);
        // Links the tabs to the pager so each page title becomes a tab and swipes move the tab
        // indicator; the custom listeners are added after this link.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mViewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Reuses the shared submit menu and only relabels its single item, so the same menu id is
        // checked in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.submit, menu);
        MenuItem item = menu.findItem(R.id.submit);
        item.setTitle("我的提问");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Opens the user's own question list; the event is still passed on to the base class
        // afterwards.
        if (R.id.submit == id) {
            startActivity(new Intent(this, MyQuestionActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
    @OnClick(R.id.action_qa_search)
    public void search(){
        startActivity(new Intent(AnswerDocActivity.this,SearchQuestionActivity.class));
    }

    /**
     * Viewpager tab切换监听
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Only acts when the tab differs from the pager's current page. A tab change caused by
            // a swipe finds the pager already on that page and does nothing here, because
            // onPageSelected has already handled it.
            if (tab.getPosition() != mViewPager.getCurrentItem()) {
                final int position = tab.getPosition();
                pagerAdapter.setSelectedPosition(position);
                mViewPager.setCurrentItem(tab.getPosition());
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    /**
     * viewpager 滑动监听
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            //viewpager 当前切换到某一页
        }

        // Runs once a swipe or setCurrentItem settles on a page; telling the adapter here means
        // tab taps and swipes both end with the same selected position.
        @Override
        public void onPageSelected(int position) {
            //viewpager 已经切换到某一页
            pagerAdapter.setSelectedPosition(position);
            mViewPager.setCurrentItem(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };


    /**
     * viewpager适配器
     */
    class AnswerDocPagerAdapter extends FragmentPagerAdapter {

        public AnswerDocPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
