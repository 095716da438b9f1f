package com.ralbedor.fuyou.widget.basecalendar.month;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ralbedor.fuyou.widget.basecalendar.OnDateSelectListener;

import java.util.Calendar;

/**
 * A month calendar that pages from month to month: one page a month, a hundred years each side
 * of the month it was made in. One day is selected at a time; it starts at today. Tapping a day
 * selects it, and turning to another month selects the same day there (or that month's last
 * day); both are reported to the listener. Months are zero-based.
 */
public class MonthCalendarView extends ViewPager {

    static final int HEADER_HEIGHT_DP = 30;
    private static final int ROW_HEIGHT_DP = 44;
    /**
     * 1200 months is a hundred years; page 1200 of the 2401 is the month the view was made in.
     */
    private static final int MONTHS_EACH_SIDE = 1200;

    private final int baseMonths;
    private final SparseArray<MonthView> pages = new SparseArray<>();
    private OnDateSelectListener listener;

    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private final MonthView.OnDayClickListener dayClickListener = new MonthView.OnDayClickListener() {
        @Override
        public void onDayClick(int year, int month, int day) {
            select(year, month, day);
            if (listener != null) {
                listener.onDateSelected(year, month, day);
            }
        }
    };

    public MonthCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = Calendar.getInstance();
        // Months are counted as year * 12 + month, so page offsets cross year ends: one page after
        // month 11 of year Y is (Y + 1) * 12 + 0, which is month 0 of Y + 1.
        baseMonths = today.get(Calendar.YEAR) * 12 + today.get(Calendar.MONTH);
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH);
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        setAdapter(new MonthAdapter());
        // Done before the page listener is added, so the starting month is not reported.
        setCurrentItem(MONTHS_EACH_SIDE, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int months = baseMonths + position - MONTHS_EACH_SIDE;
                int year = months / 12;
                int month = months % 12;
                // The day is clamped, not remembered: 31 becomes 30 in a 30-day month and stays 30
                // on turning on to a 31-day one.
                int day = Math.min(selectedDay, daysOf(year, month));
                select(year, month, day);
                if (listener != null) {
                    listener.onMonthChanged(year, month, day);
                }
            }
        });
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the month of the given day and selects the day, without telling the listener.
     */
    public void setSelectedDate(int year, int month, int day) {
        // Selects first: when the month is already the current page, setCurrentItem reports no
        // page change, yet the selection must still move.
        select(year, month, day);
        OnDateSelectListener told = listener;
        // With the listener off while the page turns, onPageSelected still runs select, with the
        // day clamped to the month, but reports nothing.
        listener = null;
        setCurrentItem(year * 12 + month - baseMonths + MONTHS_EACH_SIDE, false);
        listener = told;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    private void select(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        // Only pages that exist are updated; instantiateItem marks the day on pages made later.
        for (int i = 0; i < pages.size(); i++) {
            MonthView page = pages.valueAt(i);
            // 0 clears the mark on every other month.
            page.setSelectedDay(page.getYear() == year && page.getMonth() == month ? day : 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A pager takes no height from its pages; unless the layout fixes one, the calendar is as
        // high as its weekday row and six rows of days.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // 30 + 6 * 44 = 294 dp, plus padding; under AT_MOST the offered size caps it.
            int height = dp(getContext(), HEADER_HEIGHT_DP + 6 * ROW_HEIGHT_DP) + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // Leap years are counted: month 1 gives 28 or 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private class MonthAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTHS_EACH_SIDE * 2 + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int months = baseMonths + position - MONTHS_EACH_SIDE;
            MonthView page = new MonthView(container.getContext(), months / 12, months % 12);
            page.setOnDayClickListener(dayClickListener);
            page.setSelectedDay(page.getYear() == selectedYear && page.getMonth() == selectedMonth ? selectedDay : 0);
            container.addView(page);
            // Keyed by position and removed in destroyItem, so this holds just the pages the pager
            // keeps.
            pages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            pages.remove(position);
        }
    }
}
