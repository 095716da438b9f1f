package com.ralbedor.fuyou;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.adapter.PeriodPagerAdapter;
import com.ralbedor.fuyou.period.DatePeriodView;
import com.ralbedor.fuyou.period.MenstruationModel;
import com.ralbedor.fuyou.period.PeriodConstants;
import com.ralbedor.fuyou.period.PeriodDateUtils;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.ResetStageModule;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.shared.UserManager;

import java.util.Calendar;

/**
 * The period calendar (home "trying to conceive" card, LinkRouter ToPregentCheck): the twelve
 * months of this year, one page each (PeriodPagerAdapter), opened at this month, with the month
 * shown above and arrows to the months before and after. A day of a page marks a period's start
 * or end (DatePeriodView); the changed period is saved as the user's last period and length on
 * the server (the member update), whose answer becomes the user info that the pages and the home
 * card read.
 */
public class PeriodActivity extends BaseToolBarActivity {

    @BindView(R.id.period_text_month)
    TextView mMonthText;
    @BindView(R.id.period_viewpager)
    ViewPager mViewPager;

    /** The period a day's start/end mark made, as DatePeriodView broadcasts it. */
    private BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra must be a MenstruationModel; it goes to the server as is.
            savePeriod((MenstruationModel) intent.getSerializableExtra(PeriodConstants.KEY_PARAMS));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_period);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "经期日历");

        // Twelve pages, one per month of the current year.
        mViewPager.setAdapter(new PeriodPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        // A page adds its day cells in its first size change, inside a layout pass that leaves them
        // unmeasured: such a page is laid out again once the pass is over.
        mViewPager.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            for (int i = 0; i < mViewPager.getChildCount(); i++) {
                ViewGroup page = (ViewGroup) mViewPager.getChildAt(i);
                // A first cell of width 0 marks an unmeasured page. Only such pages are laid out
                // again, so the listener stops requesting layouts once the cells have a size.
                if (page.getChildCount() > 0 && page.getChildAt(0).getWidth() == 0) {
                    page.requestLayout();
                }
            }
        });
        // Page n is month n of this year (0 is January).
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // For January (0) the current item does not change and no page-selected callback comes, so
        // the month is also shown directly.
        mViewPager.setCurrentItem(month);
        showMonth(month);

        IntentFilter filter = new IntentFilter(PeriodConstants.KEY_CHANGE);
        // On Android 13 and up the receiver is registered as not exported, so only this app's
        // broadcasts reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(changeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(changeReceiver, filter);
        }
    }

    private void savePeriod(MenstruationModel m) {
        // The start goes out as a yyyy-MM-dd date; duration and cycle go out as decimal strings.
        App.apiService.updateMemberPeriod(PeriodDateUtils.formatTimestamp(String.valueOf(m.getBeginTime()), "yyyy-MM-dd"),
                String.valueOf(m.getDurationDay()), String.valueOf(m.getCycle())).enqueue(new ApiCallback<ResetStageModule>() {
            @Override
            public void onSuccess(ResetStageModule module) {
                // A success without an entity leaves the local user info as it was.
                if (module.getEntity() != null) {
                    UserManager.getInstance(PeriodActivity.this).setUserInfo(module.getEntity());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // An empty error text falls back to the generic service error.
                showToast(TextUtils.isEmpty(errorMsg) ? getString(R.string.service_err) : errorMsg);
            }
        });
    }

    private void showMonth(int position) {
        // Pages are zero-based, so position 4 shows as 5月 of the current year.
        mMonthText.setText(Calendar.getInstance().get(Calendar.YEAR) + "年" + (position + 1) + "月");
    }

    @OnClick(R.id.period_image_prev)
    public void prevAction(View view) {
        // Stops at January.
        if (mViewPager.getCurrentItem() > 0) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
        }
    }

    @OnClick(R.id.period_image_next)
    public void nextAction(View view) {
        // Stops at the adapter's last page, December.
        if (mViewPager.getCurrentItem() < mViewPager.getAdapter().getCount() - 1) {
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no change arrives while the screen is being torn down.
        unregisterReceiver(changeReceiver);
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
