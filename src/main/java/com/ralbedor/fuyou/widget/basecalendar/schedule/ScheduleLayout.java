package com.ralbedor.fuyou.widget.basecalendar.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralbedor.fuyou.widget.basecalendar.OnDateSelectListener;
import com.ralbedor.fuyou.widget.basecalendar.month.MonthCalendarView;

import java.util.Calendar;

/**
 * A vertical layout that holds a {@link MonthCalendarView} (anywhere among its children, in the
 * layout file; failing that, the one on the same screen) above the content for the selected day. It keeps the date selected on that
 * calendar and passes the calendar's taps and month changes on to its listener. Months are
 * zero-based.
 */
public class ScheduleLayout extends LinearLayout {

    /**
     * Null when no calendar was found; initCalendar then only resets the kept date.
     */
    private MonthCalendarView monthCalendar;
    private OnDateSelectListener listener;

    private int currentSelectYear;
    private int currentSelectMonth;
    private int currentSelectDay;

    private final OnDateSelectListener calendarListener = new OnDateSelectListener() {
        @Override
        public void onDateSelected(int year, int month, int day) {
            keep(year, month, day);
            if (listener != null) {
                listener.onDateSelected(year, month, day);
            }
        }

        @Override
        public void onMonthChanged(int year, int month, int day) {
            keep(year, month, day);
            if (listener != null) {
                listener.onMonthChanged(year, month, day);
            }
        }
    };

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar today = Calendar.getInstance();
        // Set here so the getters hold today before any calendar reports.
        keep(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children exist only once inflation is done, so the search happens here.
        attach(findCalendar(this));
    }

    public void setOnCalendarClickListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Selects today and shows its month, without telling the listener.
     */
    public void initCalendar() {
        Calendar today = Calendar.getInstance();
        keep(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // getRootView is the topmost parent at the time of the call. A calendar outside this
        // layout is therefore found only once the layout sits in the screen's hierarchy.
        if (monthCalendar == null && getRootView() instanceof ViewGroup) {
            // A layout that put the calendar beside this one instead of inside: the screen's is used.
            attach(findCalendar((ViewGroup) getRootView()));
        }
        if (monthCalendar != null) {
            // setSelectedDate tells no listener, so calendarListener does not run; the date was
            // kept above.
            monthCalendar.setSelectedDate(currentSelectYear, currentSelectMonth, currentSelectDay);
        }
    }

    public int getCurrentSelectYear() {
        return currentSelectYear;
    }

    /**
     * Zero-based: 0 is January.
     */
    public int getCurrentSelectMonth() {
        return currentSelectMonth;
    }

    public int getCurrentSelectDay() {
        return currentSelectDay;
    }

    private void attach(MonthCalendarView calendar) {
        monthCalendar = calendar;
        if (monthCalendar != null) {
            // The calendar holds a single listener; this replaces any listener set on it
            // elsewhere.
            monthCalendar.setOnDateSelectListener(calendarListener);
        }
    }

    private void keep(int year, int month, int day) {
        currentSelectYear = year;
        currentSelectMonth = month;
        currentSelectDay = day;
    }

    private static MonthCalendarView findCalendar(ViewGroup group) {
        // Depth first; the first calendar in child order wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MonthCalendarView) {
                return (MonthCalendarView) child;
            }
            if (child instanceof ViewGroup) {
                MonthCalendarView found = findCalendar((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
