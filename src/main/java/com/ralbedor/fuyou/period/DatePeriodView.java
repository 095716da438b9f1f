/*
 * Month calendar widget for a period tracker, laid out as a GridLayout of 7 columns and 6 rows.
 * fillDayInfos turns the month of startDate into 42 DayInfo cells. PeriodPredictor produces
 * records for a month window, and PeriodCalendarMarker writes period types into those cells before
 * each DayCellView is rebound. A tap on a cell comes back through cellListener into applyStartDay
 * or applyEndDay, which rewrite the shared record in savePeriod, redraw and broadcast
 * "change_men"; the receiver registered in the constructor applies such broadcasts too. setModel
 * must run before refresh, navigation or a tap, cells exist only after the first size change, and
 * release unregisters the receiver.
 */
package com.ralbedor.fuyou.period;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.GridLayout;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 功能：日历自定义View<br/>
 */
public class DatePeriodView extends GridLayout {
    /**
     * The grid always has six rows of seven, so cellCount is 42 and every array below is indexed 0
     * to 41.
     */
    private final int columns = 7;
    private final int cellCount = columns * 6;
    private final long dayMillis = 24 * 60 * 60 * 1000;

    /**
     * Shared scratch calendar: most methods call setTime before use, but getMenstruationModleLists
     * reads whatever month the previous step left in it, so call order decides which month is
     * predicted.
     */
    private Calendar c;                                     // 日历
    /**
     * startDate picks the month the grid shows; the navigation methods step displayDate alongside
     * it.
     */
    private Date startDate, displayDate;                    // 当前操作
    private int[] dayNumbers = new int[cellCount];          // 日期号
    private DayInfo[] dayInfos = new DayInfo[cellCount];    // 日期状态
    private DayCellView[] dayCells = new DayCellView[cellCount];
    /**
     * Guards onSizeChanged so the 42 cells are created once, on the first layout.
     */
    private boolean firstLayout = true;

    /**
     * Both are passed to the marker; fillDayInfos sets prevMonthDays from the leading indent and
     * nextMonthDays to the length of the shown month.
     */
    private int prevMonthDays;
    private int nextMonthDays;

    private DayInfo selectedDay = null;
    private MenstruationModel menstruation;

    private PeriodPredictor menstruationQuery;
    private PeriodCalendarMarker adapter;

    /**
     * Applies records broadcast under "change_men", including the ones savePeriod sends from this
     * view, by replacing the model and redrawing.
     */
    private BroadcastReceiver changeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("change_men")) {
                MenstruationModel m = (MenstruationModel) intent.getSerializableExtra("key_men_params");
                menstruation = m;
                refresh();
            }
        }
    };

    public DatePeriodView(final Context context) {
        this(context, null);
    }

    public DatePeriodView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePeriodView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The context must be an Activity, since both registration and release cast getContext().
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("change_men");
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // don't reach it; savePeriod limits its own broadcast to this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((Activity) getContext()).registerReceiver(changeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ((Activity) getContext()).registerReceiver(changeReceiver, intentFilter);
        }
        initCalendar();
    }

    /**
     * Pairs with the registration in the constructor; call it once, since unregistering a receiver
     * that is no longer registered throws IllegalArgumentException.
     */
    public void release() {
        ((Activity) getContext()).unregisterReceiver(changeReceiver);
    }

    private void initCalendar() {
        setColumnCount(columns);
        c = Calendar.getInstance();
        startDate = new Date();
        displayDate = new Date();

        adapter = new PeriodCalendarMarker();
    }

    /**
     * Receives the popup choices from each DayCellView: starting a period rewrites the record from
     * the tapped day, stopping one rewrites its end.
     */
    private PeriodDayCallback cellListener = new PeriodDayCallback() {
        @Override
        public void onDaySelected(DayInfo day) {
            selectedDay = day;
            applyStartDay();
        }

        @Override
        public void onDayCleared(DayInfo day) {
            selectedDay = day;
            applyEndDay();
        }
    };

    @Override
    protected void onSizeChanged(final int width, final int height, final int oldWidth, final int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (firstLayout) {
            firstLayout = false;
            // 创建每个日期item
            int dayWidth = width / columns;
            buildCells(dayWidth, width);
        }
    }

    private void buildCells(int dayWidth, int containerWidth) {
        int cellWidth = dayWidth * 2 / 3;

        int index = 0;
        for (int i = 0; i < cellCount / columns; i++) {
            for (int j = 0; j < columns; j++) {
                DayCellView cell = new DayCellView(getContext(), cellWidth, containerWidth, cellListener);
                // dayInfos may still be empty here if setModel hasn't run; bind ignores null
                // entries.
                cell.bind(dayInfos[index], false);
                // Cells are added in order into the 7-column grid set in initCalendar, so index =
                // row * 7 + column.
                addView(cell, dayWidth, dayWidth);
                dayCells[index] = cell;
                index++;
            }
        }
        refreshCells();
    }

    public void setModel(MenstruationModel m) {
        menstruation = m;
        fillDayInfos();
        final Calendar calendar = Calendar.getInstance();
        if (startDate != null) {
            calendar.setTime(startDate);
        } else {
            calendar.setTime(new Date());
        }
        // The prediction window runs from the first day of startDate's month to the first day of
        // the following month.
        long beginTime = PeriodDateUtils.parseDateMillis(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + 1, "yyyy-MM-dd");
        long endTime = PeriodDateUtils.parseDateMillis(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 2) + "-" + 1, "yyyy-MM-dd");

        menstruationQuery = new PeriodPredictor();
        List<MenstruationModel> model = menstruationQuery.generatePredictions(m, beginTime, endTime);
        // The passed record is marked together with the predictions generated from it.
        model.add(m);
        adapter.markCalendarDays(model, Arrays.asList(dayInfos), prevMonthDays, nextMonthDays, cellCount - prevMonthDays - nextMonthDays, null, null);
    }

    /**
     * Treats the tapped day as a new start. With one relevant record it uses that record,
     * otherwise the second. Inside [begin, end), the record becomes tapped day to old end; before
     * begin with the old end under two weeks away, the same. Otherwise the record keeps its
     * length, so a 5-day record starting on the tapped day ends 4 days later. Returns false only
     * when no day is selected.
     */
    public boolean applyStartDay() {
        if (selectedDay == null)
            return false;
        // The lookup day is built from startDate's year and month plus the cell's day number,
        // while now comes from the cell's own date.
        List<MenstruationModel> caculate = RecordFilter.selectRelevantRecords(getMenstruationModleLists(), dayStartMillis(selectedDay.day));
        MenstruationModel model = caculate.size() == 1 ? caculate.get(0) : caculate.get(1);
        long now = PeriodDateUtils.toMillis(selectedDay);
        if (now >= model.getBeginTime() && now < model.getEndTime()) {
            savePeriod(now, model.getEndTime());
            return true;
        }

        if (now < model.getBeginTime() && model.getEndTime() - now < PeriodConstants.TWO_WEEKS_MILLIS) {
            savePeriod(now, model.getEndTime());
        } else {
            savePeriod(now, now + (model.getDurationDay() - 1) * PeriodConstants.DAY_MILLIS);
        }
        return true;
    }

    /**
     * Treats the tapped day as an end, using the first relevant record. A day strictly inside the
     * record cuts it to begin through the tapped day. The exact old end saves nothing: it only
     * redraws and returns false. Later days are handled below, so a 5-day record ending on the
     * tapped day begins 4 days earlier.
     */
    public boolean applyEndDay() {
        if (selectedDay == null)
            return false;
        List<MenstruationModel> caculate = RecordFilter.selectRelevantRecords(getMenstruationModleLists(), dayStartMillis(selectedDay.day));
        MenstruationModel model = caculate.size() == 1 ? caculate.get(0) : caculate.get(0);
        long now = PeriodDateUtils.toMillis(selectedDay);

        if (now > model.getBeginTime() && now < model.getEndTime()) {
            savePeriod(model.getBeginTime(), now);
            return true;
        } else if (now == model.getEndTime()) {
            refresh();
            return false;
        }

        // An end less than two weeks after the start stretches the record; otherwise a new start
        // makes it durationDay days long up to the end.
        if (now > model.getEndTime() && now - model.getBeginTime() < PeriodConstants.TWO_WEEKS_MILLIS) {
            savePeriod(model.getBeginTime(), now);
        } else {
            savePeriod(now - (model.getDurationDay() - 1) * PeriodConstants.DAY_MILLIS, now);
        }
        return true;
    }

    private void refreshCells() {
    }

    /**
     * Builds the 42 DayInfo entries for startDate's month with Sunday in the first column: leading
     * cells hold the previous month's last days, then the month itself, then the next month's
     * first days. Only the shown month's days are enabled, and today is flagged by comparing with
     * the current clock.
     */
    private void fillDayInfos() {
        c.setTime(startDate);
        c.set(Calendar.DATE, 1);
        int indent = c.get(Calendar.DAY_OF_WEEK);
        if (indent == Calendar.SUNDAY) {
            indent = 8;
        }
        // The leading cell count is DAY_OF_WEEK - 1 with Sunday counted as 8: a month starting on
        // Wednesday (4) puts day 1 in cell 3, and one starting on Sunday puts it in cell 7, so the
        // whole first row goes to the previous month.
        indent -= 1;
        // 当前月
        if (getDatePart("yyyy") == c.get(Calendar.YEAR)
                && getDatePart("MM") == (c
                .get(Calendar.MONTH) + 1)
                && getDatePart("dd") == 1) {
            dayInfos[indent] = new DayInfo(1, c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.YEAR), true, PeriodType.TYPE_SAFE, 0, true);
        } else {
            dayInfos[indent] = new DayInfo(1, c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.YEAR), false, PeriodType.TYPE_SAFE, 0, true);
        }
        dayNumbers[indent] = 1;

        // 上月
        if (indent > 0) {
            // Day 0 rolls back to the last day of the previous month, which is then counted down
            // into cells indent-1 to 0; with indent 3 and a 30-day previous month, those cells
            // read 28, 29, 30.
            c.set(Calendar.DATE, 0);
            int ld = c.get(Calendar.DATE);
            prevMonthDays = indent - 1;
            for (int i = indent - 1; i >= 0; i--) {
                dayInfos[i] = new DayInfo(ld, c.get(Calendar.MONTH) + 1,
                        c.get(Calendar.YEAR), false, PeriodType.TYPE_SAFE, 0, false);
                dayNumbers[i] = ld--;
            }
            c.set(Calendar.DATE, dayNumbers[0]);
        }
        c.setTime(startDate);
        // 本月天数
        c.add(Calendar.MONTH, 1);
        // Moving forward a month and setting day 0 lands on the last day of the shown month, so
        // nextMonthDays becomes its length, e.g. 31.
        c.set(Calendar.DATE, 0);
        nextMonthDays = c.get(Calendar.DATE);
        // Starts at 1 because day 1 is already placed; cell indent + i receives day i + 1.
        for (int i = 1; i < nextMonthDays; i++) {
            dayNumbers[i] = i + 1;
            // Resetting c on each pass keeps the year and month read below on startDate's month.
            c.setTime(startDate);
            // 当天
            if (getDatePart("yyyy") == c.get(Calendar.YEAR)
                    && getDatePart("MM") == (c
                    .get(Calendar.MONTH) + 1)
                    && getDatePart("dd") == i + 1) {
                dayInfos[indent + i] = new DayInfo(i + 1,
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR), true,
                        PeriodType.TYPE_SAFE, 0, true);
            } else {
                dayInfos[indent + i] = new DayInfo(i + 1,
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.YEAR), false,
                        PeriodType.TYPE_SAFE, 0, true);
            }
        }
        // 下月
        for (int i = indent + nextMonthDays; i < cellCount; i++) {
            dayInfos[i] = new DayInfo(i - (indent + nextMonthDays) + 1,
                    c.get(Calendar.MONTH) == Calendar.DECEMBER ? 1 : c.get(Calendar.MONTH) + 2,
                    c.get(Calendar.YEAR) + (c.get(Calendar.MONTH) == Calendar.DECEMBER ? 1 : 0), false,
                    PeriodType.TYPE_SAFE, 0, false);
            dayNumbers[i] = i - (indent + nextMonthDays) + 1;
        }
    }

    /**
     * Rewrites the shared record in place with an inclusive day count, so a begin and end four
     * days apart store 5. It then redraws and broadcasts the record within this app, and the
     * view's own receiver also gets that broadcast and redraws again. menstruation is used
     * directly, so setModel must have run.
     */
    private void savePeriod(long beginTime, long endTime) {
        MenstruationModel m = menstruation;
        m.setBeginTime(beginTime);
        m.setEndTime(endTime);
        m.setDurationDay((int) ((endTime - beginTime) / PeriodConstants.DAY_MILLIS) + 1);
        menstruation = m;
        refresh();

        Intent intent = new Intent("change_men");
        intent.setPackage(getContext().getPackageName());
        intent.putExtra("key_men_params", menstruation);
        getContext().sendBroadcast(intent);
    }

    /**
     * Re-marks the current cells with predictions for startDate's month and rebinds every cell
     * without rebuilding dayInfos.
     */
    public void refresh() {
        c.setTime(displayDate);
        c.add(Calendar.MONTH, 0);
        displayDate = c.getTime();
        c.setTime(startDate);
        c.add(Calendar.MONTH, 0);
        startDate = c.getTime();
        adapter.markCalendarDays(getMenstruationModleLists(), Arrays.asList(dayInfos), prevMonthDays, nextMonthDays, cellCount - prevMonthDays - nextMonthDays, null, null);
        for (int index = 0; index < cellCount; index++) {
            int row = index / 7;
            // Row 5 (cells 35 to 41) is hidden when cell 34 is not enabled, meaning it already
            // belongs to the next month, so the sixth row would hold only next-month days.
            dayCells[index].bind(dayInfos[index], row == 5 && !dayInfos[34].enabled);
        }
        refreshCells();
    }

    /**
     * Moves to the current month: mo is the month distance from startDate to today, e.g. -3 when
     * the grid shows three months ahead; showMonth repeats the same distance from startDate.
     */
    public String jumpToToday() {
        c.setTime(startDate);
        int mo = (getDatePart("yyyy") * 12 + getDatePart("MM"))
                - (c.get(Calendar.MONTH) + 1) - ((c.get(Calendar.YEAR) * 12));
        c.add(Calendar.MONTH, mo);
        displayDate = c.getTime();
        // c now holds today's month, so predictions are fetched for that month.
        return showMonth(getMenstruationModleLists());
    }

    /**
     * c and displayDate step back one month before predictions are fetched, so the list covers the
     * target month; showPrevMonth then moves startDate the same way.
     */
    public String prevMonth() {
        c.setTime(displayDate);
        c.add(Calendar.MONTH, -1);
        displayDate = c.getTime();
        return showPrevMonth(getMenstruationModleLists());
    }

    public String nextMonth() {

        c.setTime(displayDate);
        c.add(Calendar.MONTH, 1);
        displayDate = c.getTime();

        Log.i("ContentValues", "clickNextMonth: 当前的日期=" + formatDate(displayDate.getTime()));

        return showNextMonth(getMenstruationModleLists());
    }
    /**
     * Uses a new formatter on each call, with the default locale and time zone.
     */
    public String formatDate(long date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(new Date(date));
    }

    /**
     * Predicts records for the month currently held in c, from its first day to the first day of
     * the next; needs setModel to have created menstruationQuery.
     */
    private List<MenstruationModel> getMenstruationModleLists() {
        long beginTime = PeriodDateUtils.parseDateMillis(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + 1, "yyyy-MM-dd");
        long endTime = PeriodDateUtils.parseDateMillis(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 2) + "-" + 1, "yyyy-MM-dd");
        List<MenstruationModel> model = menstruationQuery.generatePredictions(menstruation, beginTime, endTime);
        return model;
    }

    /**
     * Changes only the month and the marker's reference date; cells are redrawn by the next
     * setModel or show call.
     */
    public void setStartDate(Date start) {
        startDate = start;
        adapter.setReferenceDate(start);
    }

    /**
     * The show methods share one pattern: move startDate, rebuild dayInfos, reset the marker's
     * reference date, mark with the given records, rebind with the sixth-row rule, and return the
     * title.
     */
    private String showPrevMonth(List<MenstruationModel> model) {
        c.setTime(startDate);
        c.add(Calendar.MONTH, -1);
        startDate = c.getTime();
        fillDayInfos();

        adapter.setReferenceDate(startDate);
        adapter.markCalendarDays(model, Arrays.asList(dayInfos), prevMonthDays, nextMonthDays, cellCount - prevMonthDays - nextMonthDays, null, null);

        for (int index = 0; index < cellCount; index++) {
            int row = index / 7;
            dayCells[index].bind(dayInfos[index], row == 5 && !dayInfos[34].enabled);
        }
        refreshCells();
        return getYearAndmonth();
    }

    private String showNextMonth(List<MenstruationModel> model) {
        c.setTime(startDate);
        c.add(Calendar.MONTH, 1);
        startDate = c.getTime();
        Log.i("ContentValues", "clickRightMonth: 当前的日期=" + formatDate(startDate.getTime()));
        fillDayInfos();

        adapter.setReferenceDate(startDate);
        adapter.markCalendarDays(model, Arrays.asList(dayInfos), prevMonthDays, nextMonthDays, cellCount - prevMonthDays - nextMonthDays, null, null);

        for (int index = 0; index < cellCount; index++) {
            int row = index / 7;
            dayCells[index].bind(dayInfos[index], row == 5 && !dayInfos[34].enabled);
        }
        refreshCells();
        return getYearAndmonth();
    }

    /**
     * Like the step methods, but jumps startDate to the current month using the month difference
     * from jumpToToday.
     */
    public String showMonth(List<MenstruationModel> model) {
        c.setTime(startDate);
        int mo = (getDatePart("yyyy") * 12 + getDatePart("MM"))
                - (c.get(Calendar.MONTH) + 1) - ((c.get(Calendar.YEAR) * 12));
        c.add(Calendar.MONTH, mo);
        startDate = c.getTime();
        fillDayInfos();

        adapter.setReferenceDate(startDate);
        adapter.markCalendarDays(model, Arrays.asList(dayInfos), prevMonthDays, nextMonthDays, cellCount - prevMonthDays - nextMonthDays, null, null);

        for (int index = 0; index < cellCount; index++) {
            int row = index / 7;
            dayCells[index].bind(dayInfos[index], row == 5 && !dayInfos[34].enabled);
        }
        refreshCells();
        return getYearAndmonth();
    }

    /**
     * Title text: the year, 年, the 1-based month without zero padding, and 月.
     */
    public String getYearAndmonth() {
        c.setTime(startDate);
        return c.get(Calendar.YEAR)
                + (c.get(Calendar.MONTH) + 1 < 10 ? "年" + (c.get(Calendar.MONTH) + 1)
                : "年" + (c.get(Calendar.MONTH) + 1)) + "月";
    }

    /**
     * Formats the current time with the pattern and parses the result, so the pattern must yield
     * only digits; "MM" gives 1 to 12 once parsing drops the leading zero.
     */
    public int getDatePart(final String patterString) {
        final Date getDate = new Date();
        final SimpleDateFormat mDatePattern = new SimpleDateFormat(patterString);
        return Integer.parseInt(mDatePattern.format(getDate));
    }

    /**
     * Millis for the given day number in startDate's month; this also leaves c set to startDate.
     */
    private long dayStartMillis(int day) {
        c.setTime(startDate);
        return PeriodDateUtils.parseDateMillis(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + day, "yyyy-MM-dd");
    }
}
