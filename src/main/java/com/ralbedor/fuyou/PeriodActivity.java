package com.ralbedor.fuyou;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.adapter.PeriodPagerAdapter;
import com.ralbedor.fuyou.period.DatePeriodView;
import com.prirenia.basictools.BaseToolBarActivity;

import java.util.Calendar;

/**
 * The period calendar (home "trying to conceive" card, LinkRouter ToPregentCheck): the twelve
 * months of this year, one page each (PeriodPagerAdapter), opened at this month, with the month
 * shown above and arrows to the months before and after. A day of a page marks a period's start
 * or end (DatePeriodView).
 */
public class PeriodActivity extends BaseToolBarActivity {

    @BindView(R.id.period_text_month)
    TextView mMonthText;
    @BindView(R.id.period_viewpager)
    ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_period);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "经期日历");

        mViewPager.setAdapter(new PeriodPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        // Page n is month n of this year (0 is January).
        int month = Calendar.getInstance().get(Calendar.MONTH);
        mViewPager.setCurrentItem(month);
        showMonth(month);
    }

    private void showMonth(int position) {
        mMonthText.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (position + 1) + "月");
    }

    @OnClick(R.id.period_image_prev)
    public void prevAction(View view) {
        if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        }
    }

    @OnClick(R.id.period_image_next)
    public void nextAction(View view) {
        if (mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount() - 1) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Each month view listens for period changes until released.
        for (int i = 0; i < mViewPager.getChildCount(); i++) {
            View child = mViewPager.getChildAt(i);
            if (child instanceof DatePeriodView) {
                ((DatePeriodView) child).release();
            }
        }
        super.onDestroy();
    }
}
