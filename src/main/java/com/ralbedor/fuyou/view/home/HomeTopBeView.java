/*
 * Builds the pre-pregnancy header: a pager of day circles for the current month, with each day
 * marked from a cycle prediction based on the stored user's last period, period length and cycle
 * length. populateDays must run first: it fills dayList, predicts periods over the month, hands
 * the list to the adapter, shows today's progress text and scrolls the pager to today once it is
 * drawn. refreshPeriod reuses the same calendar and dayList, and re-marks and re-sets the adapter
 * only when the stored cycle data differ from the cached model. Selecting a page sends that day's
 * type label to the registered listener, and two text buttons open the period and diet screens.
 */
package com.ralbedor.fuyou.view.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.PeriodActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.listener.MessageListener;
import com.ralbedor.fuyou.activity.home.EatMainActivity;
import com.ralbedor.fuyou.period.DayInfo;
import com.ralbedor.fuyou.period.MenstruationModel;
import com.ralbedor.fuyou.period.PeriodType;
import com.ralbedor.fuyou.period.PeriodDateUtils;
import com.ralbedor.fuyou.period.PeriodPredictor;
import com.ralbedor.fuyou.period.PeriodCalendarMarker;
import com.ralbedor.fuyou.widget.home.HomeCircleAdapter;
import com.ralbedor.fuyou.widget.home.HomeViewPager;
import com.ralbedor.fuyou.widget.home.CoverPageTransformer;
import com.prirenia.basictools.shared.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 首页备孕期顶部指数头部布局
 *
 */
public class HomeTopBeView extends LinearLayout {

    /**
     * Receives the type label of each selected day; if it stays null, page changes are not
     * reported.
     */
    private MessageListener homeHeaderListener;

    @BindView(R.id.home_topview_before_text_status)
    TextView mStatusText;		//状态文字
    @BindView(R.id.home_topview_layout_container)
    View mContainerView;
    @BindView(R.id.home_topview_before_homeviewpager)
    HomeViewPager mHomeViewPager;


    @BindView(R.id.home_topview_prepro)
    TextView mPreproView;		//备孕进度

    /**
     * Holds one entry per day of the current month, with index 0 being day 1; the adapter, the
     * page listener and refreshPeriod all share it.
     */
    private List<DayInfo> dayList = new ArrayList<>();
    /**
     * Set to the current month by populateDays and read again by refreshPeriod to rebuild the same
     * month range.
     */
    private Calendar calendar = null;
    private int daysInMonth;
    /**
     * Set by populateDays so that refreshPeriod knows whether dayList and calendar exist yet.
     */
    private boolean initialized = false;

    private HomeCircleAdapter adapter;
    /**
     * The last model used for prediction; refreshPeriod compares against it to skip work when
     * nothing changed.
     */
    private MenstruationModel periodModel;

    public HomeTopBeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.home_topview_before, this);
        ButterKnife.bind(this);

        mHomeViewPager.setPageTransformer(true, new CoverPageTransformer());
        // Touches anywhere on the container are forwarded to the pager, so the whole header area
        // can swipe pages, not only the pager's own bounds.
        mContainerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mHomeViewPager.dispatchTouchEvent(event);
            }
        });

        adapter = new HomeCircleAdapter(getContext());
        mHomeViewPager.setAdapter(adapter);
    }


    public void setOnHomeHeaderToTopListener(MessageListener messageListener) {
        this.homeHeaderListener = messageListener;
    }

    public void populateDays() {
        initialized = true;

        UserManager.getInstance(getContext()).getUserInfo();
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Rolling day 1 back by one wraps to the last day of the same month without changing the
        // month; for example, February 2024 gives 29, which becomes daysInMonth.
        calendar.roll(Calendar.DAY_OF_MONTH, -1);
        daysInMonth = calendar.get(Calendar.DAY_OF_MONTH);

        int currentDay = 0;
        for (int i = 0; i < daysInMonth; i++) {
            // Keeps the index whose day number equals today. The calendar holds the current month,
            // so on the 15th currentDay ends at 14; if nothing matches, it stays 0.
            currentDay = formatDateField("yyyy") == calendar.get(Calendar.YEAR)
                    && formatDateField("MM") == calendar.get(Calendar.MONTH) + 1
                    && formatDateField("dd") == i + 1 ? i	: currentDay;
            // Every day starts as TYPE_SAFE with the remaining defaults; prediction marking
            // happens only after the loop.
            DayInfo dayInfo = new DayInfo(i + 1,
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR),
                    false,
                    PeriodType.TYPE_SAFE,
                    0,
                    true);
            dayList.add(dayInfo);
        }

        periodModel = getMenstruationModel();
        // The prediction window runs from the first of this month to the first of the next, both
        // parsed to millis as yyyy-MM-dd.
        long startDate = PeriodDateUtils.parseDateMillis(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-1","yyyy-MM-dd");
        long endDate = PeriodDateUtils.parseDateMillis(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 2) + "-1","yyyy-MM-dd");

        PeriodPredictor predictor = new PeriodPredictor();
        ArrayList<MenstruationModel> periodList = predictor.generatePredictions(periodModel,startDate,endDate);
        PeriodCalendarMarker marker = new PeriodCalendarMarker();
        // dayList and daysInMonth are passed along with the predicted periods; the adapter
        // receives this same list right after, so it shows whatever marking is done here.
        marker.markCalendarDays(periodList,dayList,-1,daysInMonth,0,null,null);


        // Keeping as many offscreen pages as there are days keeps every day page alive, so paging
        // never recreates them.
        mHomeViewPager.setOffscreenPageLimit(dayList.size());
        adapter.setPeriods(dayList);

        // The progress text comes from today's entry, or from day 1 when today was not matched.
        mPreproView.setText(dayList.get(currentDay).getPercent());

        final int selectedIndex = currentDay;
        mHomeViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so the jump to today happens on the first draw
                // only.
                mHomeViewPager.getViewTreeObserver().removeOnPreDrawListener(this);

                // Moves the pager to today's index 300 ms later rather than during the draw pass.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mHomeViewPager.setCurrentItem(selectedIndex);
                    }
                }, 300);
                // Returning false cancels the current draw pass; the next pass draws normally
                // because the listener is gone.
                return false;
            }
        });
        mHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (homeHeaderListener != null) {
                    // position is a dayList index, because the adapter was given dayList.
                    homeHeaderListener.onMessage(dayList.get(position).getTypeLabel());
                }
            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Updates the marking after the user's cycle data change. It calls populateDays first if that
     * never ran, so calendar and dayList are set.
     */
    public void refreshPeriod() {
        if (!initialized) {
            populateDays();
        }
        MenstruationModel newPeriodModel = getMenstruationModel();
        // periodModel == null is checked first so the getters are never called on null; any change
        // to begin time, cycle or duration triggers a full re-mark.
        if (periodModel == null || newPeriodModel.getBeginTime() != periodModel.getBeginTime() || newPeriodModel.getCycle() != periodModel.getCycle()
                || newPeriodModel.getDurationDay() != periodModel.getDurationDay()) {
            periodModel = newPeriodModel;
            long startDate = PeriodDateUtils.parseDateMillis(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-1","yyyy-MM-dd");
            long endDate = PeriodDateUtils.parseDateMillis(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 2) + "-1","yyyy-MM-dd");

            PeriodPredictor predictor = new PeriodPredictor();
            ArrayList<MenstruationModel> periodList = predictor.generatePredictions(periodModel,startDate,endDate);
            PeriodCalendarMarker marker = new PeriodCalendarMarker();
            marker.markCalendarDays(periodList,dayList,-1,daysInMonth,0,null,null);

            // Read before setAdapter, which resets the pager's position, so the selection can be
            // restored on the next draw.
            final int currentIndex = mHomeViewPager.getCurrentItem();

            adapter.setPeriods(dayList);
            // Setting the adapter again makes the pager rebuild its pages from the re-marked list.
            mHomeViewPager.setAdapter(adapter);

            mHomeViewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    mHomeViewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                    mHomeViewPager.setCurrentItem(currentIndex);
                    return false;
                }
            });
        }
    }

    @OnClick(R.id.home_topview_before_text_period)
    public void openPeriodAction() {
        Intent it = new Intent(getContext(), PeriodActivity.class);
        getContext().startActivity(it);
    }

    @OnClick(R.id.home_topview_before_text_eat)
    public void eat(){
        Intent intent = new Intent(getContext(), EatMainActivity.class);
        getContext().startActivity(intent);
    }

    /**
     * Formats the current time with the pattern and parses the result as an int; for example, "MM"
     * in March gives "03", which becomes 3. A pattern whose output is not all digits throws
     * NumberFormatException.
     */
    public int formatDateField(String formatStr) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return Integer.parseInt(format.format(date));
    }

    /**
     * 获取月经期数据
     */
    private MenstruationModel getMenstruationModel() {

        int periodLength = Integer.valueOf(UserManager.getInstance(getContext()).getUserInfo().getPeriod());
        int cycleLength;
        if(!TextUtils.isEmpty(UserManager.getInstance(getContext()).getUserInfo().getCycle())) {
            cycleLength = Integer.valueOf(UserManager.getInstance(getContext()).getUserInfo().getCycle());
        } else {
            cycleLength = 0;
        }
        String beginTime = UserManager.getInstance(getContext()).getUserInfo().getLastPeriod();

        MenstruationModel model = new MenstruationModel();
        if(!TextUtils.isEmpty(beginTime)) {
            model.setBeginTime(PeriodDateUtils.parseDateMillis(beginTime, "yyyy-MM-dd"));
            // The end is the begin day plus periodLength - 1 days, counting the begin day itself;
            // a 5-day period starting on the 1st ends on the 5th.
            model.setEndTime(PeriodDateUtils.parseDateMillis(beginTime, "yyyy-MM-dd") + 86400000L * (periodLength - 1));
            model.setCycle(cycleLength);
            model.setDurationDay(periodLength);
            model.setDate(PeriodDateUtils.parseDateMillis(beginTime, "yyyy-MM-dd"));
        }

        return model;
    }
}
