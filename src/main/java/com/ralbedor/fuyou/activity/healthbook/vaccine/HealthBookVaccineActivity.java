/*
 * Shows a swipeable pager of health-book records and keeps the label under it set to the name of
 * the record on screen. onCreate takes the list from the "object" parcelable extra. If that list
 * is missing or empty, it asks HealthBookPresenter to load one and shows a wait dialog until
 * showList or showWarning answers. setupViewPager builds the pager from vaccines and keeps
 * selectedIndex pointing at the page on screen. timeAction reads selectedIndex to pass that record
 * to the time screen. Each page change also hands the newly shown record to the presenter's
 * saveHealthBook.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.healthbook.HealthBookChildPagerAdapter;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.healthbook2.HealthBookPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookDataListView;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.utils.ViewPagerTransformer;

import java.util.List;

public class HealthBookVaccineActivity extends BaseToolBarActivity implements HealthBookDataListView {
    @BindView(R.id.health_book_vaccine_layout_container)
    View mContainerLayout;
    @BindView(R.id.health_book_vaccine_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.health_book_child_babyname)
    TextView mTextBabyname;
    HealthBookPresenter presenter;
    /**
     * Null until the intent extra or showList supplies a list. setupViewPager, the page listener
     * and timeAction all read it.
     */
    List<HealthBookData> vaccines = null;
    /**
     * Index into vaccines of the page in view. It is set by the first-load search in
     * setupViewPager and by onPageSelected.
     */
    int selectedIndex = 0;
    //是否是第一次加载
    boolean firstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_book_vaccine);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "预防接种篇");
        //空白处的触摸事件交给ViewPager处理
        mContainerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The pager's return value is passed back, so the container reports the touch as
                // handled only when the pager consumed it.
                return mViewPager.dispatchTouchEvent(event);
            }
        });
        presenter = new HealthBookPresenter(this);
        // Returns null when nothing was stored under "object"; the check below treats that like an
        // empty list.
        vaccines = getIntent().getParcelableArrayListExtra("object");
        if (vaccines == null || vaccines.size() == 0) {
            // The answer arrives later through showList or showWarning, and both dismiss the
            // dialog shown on the next line.
            presenter.loadHealthBookList(this);
            waitDialog.show(getString(R.string.loading));
        } else {
            setupViewPager();
        }
    }

    @OnClick(R.id.health_book_vaccine_layout_rule)
    public void ruleAction() {
        // The navigator may return null, and then the tap does nothing.
        Intent intent = HealthBookNavigator.vacPolicyIntent(this);
        if (intent != null) startActivity(intent);
    }

    @OnClick(R.id.health_book_vaccine_layout_health)
    public void healthAction() {
        Intent intent = HealthBookNavigator.vacHealthKnowledgeIntent(this);
        if (intent != null) startActivity(intent);
    }

    @OnClick(R.id.health_book_vaccine_itemview_time)
    public void timeAction() {
        Intent intent = new Intent(this, HealthBookVaccineTimeActivity.class);
        // Does nothing until vaccines has been loaded with at least one entry.
        if (vaccines == null || vaccines.isEmpty()) return;
        // Passes the record of the page currently shown, as tracked by selectedIndex.
        intent.putExtra("object", vaccines.get(selectedIndex));
        startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSaveError(String msg) {

    }

    @Override
    public void showList(List<HealthBookData> list) {
        waitDialog.dismiss();
        // A null or empty result keeps the previous list and leaves the pager as it was.
        if (list == null || list.size() == 0) return;
        vaccines = list;
        setupViewPager();
    }

    @Override
    public void showWarning(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    private void setupViewPager() {
        // The flag-0 search runs once, so rebuilding after a reload keeps the index the user last
        // selected. If no record has flag 0, selectedIndex stays 0.
        if (firstLoad) {
            //选中第一个flag为0的
            for (int i = 0; i < vaccines.size(); i++) {
                if (vaccines.get(i).getFlag() == 0) {
                    selectedIndex = i;
                    break;
                }
            }
            firstLoad = false;
        }
        mViewPager.setPageMargin(80);
        // Keeps up to three pages alive on each side of the current one. For a two-record list the
        // limit is 2.
        mViewPager.setOffscreenPageLimit(vaccines.size() > 3 ? 3 : vaccines.size());
        // False keeps the normal drawing order of pages while the transformer animates them during
        // scrolls.
        mViewPager.setPageTransformer(false, new ViewPagerTransformer());
        HealthBookChildPagerAdapter pagerAdapter = new HealthBookChildPagerAdapter(this, vaccines, false);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(selectedIndex);
        if (vaccines.size() > 0)
            mTextBabyname.setText(vaccines.get(selectedIndex).getName());
        // The listener is attached after setCurrentItem, so the initial page is not reported or
        // saved; only later page changes reach it. This setter keeps a single listener, so
        // rebuilding the pager replaces the old one rather than adding another.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                mTextBabyname.setText(vaccines.get(position).getName());
                // Every page the user moves to is sent to the presenter to be saved, not just the
                // last one.
                presenter.saveHealthBook(HealthBookVaccineActivity.this, vaccines.get(selectedIndex));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
