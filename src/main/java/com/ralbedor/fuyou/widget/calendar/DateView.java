/*
 * Shows one month as a 7-column grid of 42 DateCard cells and colours each day from a list of
 * MenstruationRecord periods. fillMonthDays lays out leading, month and trailing days in days[],
 * and markRecords gives each month day a type and begin/end marker. The cards are then bound, and
 * updateCellState wires clicks and hides an unneeded first or sixth row. calendar and selectedDate
 * are shared state: calendar is reset to currentDate's month before it is read, and selectedDate
 * keeps the chosen day across refreshes and month changes. updateData must fill days[] before the
 * first size change builds the cards, and a listener must be set before any call that reports a
 * selection.
 */
package com.ralbedor.fuyou.widget.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateView extends GridLayout {
    /**
     * Cards are created only on the first size change; later resizes keep the original cell size.
     */
    private boolean firstLayout = true;
    /**
     * Six rows of seven, enough for any month plus its leading and trailing days.
     */
    private int cellCount = 42;
    /**
     * Parallel to days[]: the number shown in each cell, including days of the neighbouring
     * months.
     */
    private int[] dayNumbers = new int[cellCount];
    private DateCard[] cards = new DateCard[cellCount];
    private CalendarDay[] days = new CalendarDay[cellCount];
    private Date currentDate;
    private Calendar calendar;
    /**
     * Index of the last cell before day 1, so day d of the shown month sits at leadingIndex + d.
     */
    private int leadingIndex;
    private int daysInMonth;
    private OnItemClickListener itemClickListener;
    /**
     * Chosen day as year/month/day without zero padding, or empty until fillMonthDays first meets
     * today.
     */
    private String selectedDate = "";

    public DateView(Context context) {
        super(context);
        init();
    }

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setColumnCount(7);
        calendar = Calendar.getInstance();
        currentDate = new Date();
    }

    /**
     * Fills and marks days[] without touching cards, so it can run before onSizeChanged builds
     * them. The reported day defaults to today's position in the shown month and is replaced by
     * any day flagged selected. The listener gets selectedDate's millis.
     */
    public void updateData(List<MenstruationRecord> list) {
        fillMonthDays();
        markRecords(list);
        CalendarDay selectedDay = days[leadingIndex + getNowField("dd")];
        for (int i = leadingIndex + 1; i <= leadingIndex + daysInMonth; i++) {
            if (days[i].selected) {
                selectedDay = days[i];
            }
        }
        itemClickListener.onClick(DateUtils.parseToMillis(selectedDate, "yyyy/MM/dd"), selectedDay);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (firstLayout) {
            // Square cells: a 700px wide grid gives 100x100 cells.
            int itemW = w / 7;
            int itemH = itemW;
            buildCells(itemW, itemH);
            firstLayout = false;
        }

    }

    private void buildCells(int itemW, int itemH) {
        int count = 0;
        for (int i = 0; i < cellCount / 7; i++) {
            for (int j = 0; j < 7; j++) {
                DateCard dateView = new DateCard(getContext());
                // days[] must already be filled here, otherwise bind receives null.
                dateView.bind(days[count]);
                addView(dateView, itemW, itemH);
                cards[count] = dateView;
                count++;
            }
        }
        updateCellState();
    }

    private void updateCellState() {
        // Cells 0..leadingIndex belong to the previous month and lose their click handler; this
        // matters because cards are reused across months.
        for (int j = 0; j <= leadingIndex; j++) {
            cards[j].setOnClickListener(null);
        }
        for (int i = leadingIndex + 1; i <= leadingIndex + daysInMonth; i++) {
            final int index = i;
            cards[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Walks every month day so that only the clicked card keeps the selected
                    // border. The year and month come from calendar, which must still point at the
                    // shown month.
                    for (int i = leadingIndex + 1; i <= leadingIndex + daysInMonth; i++) {
                        if (index == i) {
                            days[i].selected = true;
                            selectedDate = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + days[i].dayOfMonth;
                            itemClickListener.onClick(DateUtils.parseToMillis(selectedDate, "yyyy/MM/dd"), days[i]);
                        } else {
                            days[i].selected = false;
                        }
                        cards[i].setOnClick(days[i].selected);
                    }
                }
            });
        }
        for (int k = leadingIndex + daysInMonth + 1; k < days.length; k++) {
            cards[k].setOnClickListener(null);
        }
        // leadingIndex reaches 6 only when the month starts on Sunday (index 7). The whole first
        // row then holds the previous month and is hidden.
        if (leadingIndex >= 6) {
            for (int l = 0; l < 7; l++) {
                cards[l].setVisibility(View.GONE);
            }
        } else {
            for (int l = 0; l < 7; l++) {
                cards[l].setVisibility(View.VISIBLE);
            }
        }
        // The sixth row is needed once the last month day falls past cell 34. For example, a
        // 31-day month starting on Saturday has leadingIndex 5 and ends at cell 36.
        if (leadingIndex + daysInMonth > 34) {
            for (int l = 35; l < 42; l++) {
                cards[l].setVisibility(View.VISIBLE);
            }
        } else {
            for (int l = 35; l < 42; l++) {
                cards[l].setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取展示区域天数，类型和索引
     */
    private void fillMonthDays() {
        calendar.setTime(currentDate);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Day 1 goes to cell dow-1, and a Sunday
        // start goes to cell 7, the first column of row two. So index is always 1..7, and at least
        // one leading cell exists.
        int firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int index;
        if (firstDayOfWeek == 1) {
            index = 8 - 1;
        } else {
            index = firstDayOfWeek - 1;
        }
        // Day 1 is placed apart from the loop below. In these CalendarDay calls the second flag
        // marks today and the last marks selection. A stored selectedDate wins; otherwise today is
        // selected only when nothing was chosen yet.
        if (selectedDate.equals(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + 1)) {
            if (getNowField("yyyy") == calendar.get(Calendar.YEAR) &&
                    (getNowField("MM")) == (calendar.get(Calendar.MONTH) + 1) && getNowField("dd") == 1) {
                days[index] = new CalendarDay(1, true, 0, 0, true, true);
            } else {
                days[index] = new CalendarDay(1, false, 0, 0, true, true);
            }
        } else {
            if (getNowField("yyyy") == calendar.get(Calendar.YEAR) &&
                    getNowField("MM") == (calendar.get(Calendar.MONTH) + 1) &&
                    getNowField("dd") == 1) {
                boolean selectFirst = selectedDate.equals("");
                days[index] = new CalendarDay(1, true, 0, 0, true, selectFirst);
                if (selectFirst) {
                    selectedDate = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + 1;
                }
            } else {
                days[index] = new CalendarDay(1, false, 0, 0, true, false);
            }
        }

        dayNumbers[index] = 1;
        if (index > 0) {
            // Day 0 rolls back to the last day of the previous month. For example, a Wednesday
            // start gives index 3, and after a 30-day month cells 0..2 read 28, 29, 30.
            calendar.set(Calendar.DAY_OF_MONTH, 0);
            int t = calendar.get(Calendar.DAY_OF_MONTH);
            leadingIndex = index - 1;
            for (int i = index - 1; i >= 0; i--) {
                days[i] = new CalendarDay(t, false, 0, 0, false, false);
                dayNumbers[i] = t;
                t--;
            }
            calendar.set(Calendar.DAY_OF_MONTH, dayNumbers[0]);
        }
        calendar.setTime(currentDate);
        // Adding a month and then setting day 0 yields this month's length. add clamps the day
        // first, so a 31st still lands in the next month and rolls back correctly.
        calendar.add(Calendar.MONTH, 1);
        calendar.set(Calendar.DAY_OF_MONTH, 0);

        int maxDate = calendar.get(Calendar.DAY_OF_MONTH);
        daysInMonth = maxDate;
        // Starts at i=1 because day 1 was placed above; day i+1 goes to cell index+i.
        for (int i = 1; i < maxDate; i++) {
            dayNumbers[index + i] = i + 1;
            // Reset on each pass because the year and month read below must be the shown month's.
            calendar.setTime(currentDate);
            if (selectedDate.equals(calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + (i + 1))) {
                if (getNowField("yyyy") == calendar.get(Calendar.YEAR) && getNowField("MM") == (calendar.get(Calendar.MONTH) + 1) &&
                        getNowField("dd") == i + 1) {
                    days[index + i] = new CalendarDay(i + 1, true, 0, 0, true, true);
                } else {
                    days[index + i] = new CalendarDay(i + 1, false, 0, 0, true, true);
                }
            } else {
                // With no stored choice, a match with today becomes the selection and sets
                // selectedDate, so later refreshes take the matching branch above.
                if (selectedDate.equals("")) {
                    if (getNowField("yyyy") == calendar.get(Calendar.YEAR) &&
                            getNowField("MM") == (calendar.get(Calendar.MONTH) + 1)
                            && getNowField("dd") == i + 1) {
                        days[index + i] = new CalendarDay(i + 1, true, 0, 0, true, true);
                        selectedDate = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + (i + 1);
                    } else {
                        days[index + i] = new CalendarDay(i + 1, false, 0, 0, true, false);
                    }
                } else {
                    if (getNowField("yyyy") == calendar.get(Calendar.YEAR) &&
                            getNowField("MM") == (calendar.get(Calendar.MONTH) + 1) && getNowField("dd") == i + 1) {
                        days[index + i] = new CalendarDay(i + 1, true, 0, 0, true, false);
                    } else {
                        days[index + i] = new CalendarDay(i + 1, false, 0, 0, true, false);
                    }
                }
            }

        }
        // Trailing cells restart at 1 for the next month and are marked out of month, so bind
        // blanks them.
        for (int i = index + maxDate; i < cellCount; i++) {
            days[i] = new CalendarDay(i - (index + maxDate) + 1, false, 0, 0, false, false);
            dayNumbers[i] = i - (index + maxDate) + 1;
        }
    }

    /**
     * 将当前月份的某一天转换为millis
     */
    private long dayToMillis(int dayOfMonth) {
        // Also leaves calendar on currentDate. Callers compare the result with == against record
        // begin and end times, so it matches only records that hold exactly the value
        // parseToMillis returns for that day.
        calendar.setTime(currentDate);
        String selected = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + dayOfMonth;
        return DateUtils.parseToMillis(selected, "yyyy-MM-dd");
    }


    /**
     * Like updateData, but it also rebinds the existing cards and rewires clicks, so buildCells
     * must have run first.
     */
    public void refreshData(List<MenstruationRecord> list) {
        calendar.setTime(currentDate);
        fillMonthDays();
        markRecords(list);
        for (int i = 0; i < cellCount; i++) {
            cards[i].bind(days[i]);
        }
        updateCellState();
        CalendarDay selectedDay = days[leadingIndex + getNowField("dd")];
        for (int i = leadingIndex + 1; i <= leadingIndex + daysInMonth; i++) {
            if (days[i].selected) {
                selectedDay = days[i];
            }
        }
        itemClickListener.onClick(DateUtils.parseToMillis(selectedDate, "yyyy/MM/dd"), selectedDay);
    }

    /**
     * 标记经期记录将记录覆盖的界面
     */
    public void markRecords(List<MenstruationRecord> list) {
        // An empty list leaves every day with the type fillMonthDays gave it. Otherwise each month
        // day is compared with today's date parsed from formatNow. A record beginning after today
        // gives type 2. A record that ended before today gives type 1, with start 1, 2 or 3 for
        // some record's begin day, end day, or any other day.
        if (list.size() != 0) {
            for (int i = leadingIndex + 1; i <= leadingIndex + daysInMonth; i++) {
                if (findRecordIndex(list, i) != -1) {
                    int index = findRecordIndex(list, i);
                    if (list.get(index).getBeginTime() > DateUtils.parseToMillis(formatNow("yyyy-MM-dd"), "yyyy-MM-dd")) {
                        days[i].type = 2;
                    } else if (list.get(index).getEndTime() < DateUtils.parseToMillis(formatNow("yyyy-MM-dd"), "yyyy-MM-dd")) {
                        days[i].type = 1;
                        if (isRecordStart(list, i)) {
                            days[i].start = 1;
                        } else if (isRecordEnd(list, i)) {
                            days[i].start = 2;
                        } else {
                            days[i].start = 3;
                        }
                    } else {
                        // Case of the record spanning today: its begin day is type 1 only when
                        // isCon() is true. Later days up to today are type 1, and days after today
                        // are type 2.
                        if (dayToMillis(days[i].dayOfMonth) == list.get(index).getBeginTime()) {
                            if (list.get(index).isCon()) {
                                days[i].type = 1;
                                if (isRecordStart(list, i)) {
                                    days[i].start = 1;
                                } else if (isRecordEnd(list, i)) {
                                    days[i].start = 2;
                                } else {
                                    days[i].start = 3;
                                }
                            } else {
                                days[i].type = 2;
                            }
                        } else if (dayToMillis(days[i].dayOfMonth) > list.get(index).getBeginTime() &&
                                dayToMillis(days[i].dayOfMonth) <= DateUtils.parseToMillis(formatNow("yyyy-MM-dd"), "yyyy-MM-dd")) {
                            days[i].type = 1;
                            if (isRecordStart(list, i)) {
                                days[i].start = 1;
                            } else if (isRecordEnd(list, i)) {
                                days[i].start = 2;
                            } else {
                                days[i].start = 3;
                            }
                        } else {
                            days[i].type = 2;
                        }
                    }
                } else {
                    // A day in no record is type 3 when isNearRecord finds a record within its
                    // nine-day window, else type 4.
                    if (isNearRecord(list, i)) {
                        days[i].type = 3;
                    } else {
                        days[i].type = 4;
                    }
                }
            }
        }
    }

    /**
     * 查找包含这一天的经期记录索引，没有则返回-1
     */
    private int findRecordIndex(List<MenstruationRecord> list, int index) {
        // Returns the first record whose begin..end range, inclusive at both ends, holds the day;
        // any later overlapping record is ignored.
        for (int i = 0; i < list.size(); i++) {
            if (dayToMillis(days[index].dayOfMonth) >= list.get(i).getBeginTime() &&
                    dayToMillis(days[index].dayOfMonth) <= list.get(i).getEndTime()) {
                return i;
            }
        }
        return -1;
    }

    private boolean isNearRecord(List<MenstruationRecord> list, int index) {
        boolean isNearRecord = false;
        int millisDays = 9;
        // 9 * 86,400,000 = 777,600,000 still fits an int, so the product does not overflow before
        // the cast.
        long millisOfDays = (long) (millisDays * 24 * 60 * 60 * 1000);
        for (int i = 0; i < list.size(); i++) {
            // Near means at most nine days before a record's begin, or after its end and earlier
            // than nine days past its begin. The first record that qualifies ends the search.
            if ((dayToMillis(days[index].dayOfMonth) < list.get(i).getBeginTime() &&
                    dayToMillis(days[index].dayOfMonth) >= list.get(i).getBeginTime() - millisOfDays) ||
                    (dayToMillis(days[index].dayOfMonth) > list.get(i).getEndTime() &&
                    dayToMillis(days[index].dayOfMonth) < list.get(i).getBeginTime() + millisOfDays)) {
                isNearRecord = true;
                return isNearRecord;
            } else {
                isNearRecord = false;
            }
        }
        return isNearRecord;
    }


    /**
     * True when the day's millis equal some record's begin time; isRecordEnd does the same for end
     * times. markRecords checks begin first, so a one-day record gets the begin icon.
     */
    private boolean isRecordStart(List<MenstruationRecord> list, int index) {
        boolean isRecordStart = false;
        for (int i = 0; i < list.size(); i++) {
            if (dayToMillis(days[index].dayOfMonth) == list.get(i).getBeginTime()) {
                isRecordStart = true;
                return isRecordStart;
            } else {
                isRecordStart = false;
            }
        }
        return isRecordStart;
    }

    private boolean isRecordEnd(List<MenstruationRecord> list, int index) {
        boolean isRecordEnd = false;
        for (int i = 0; i < list.size(); i++) {
            if (dayToMillis(days[index].dayOfMonth) == list.get(i).getEndTime()) {
                isRecordEnd = true;
                return isRecordEnd;
            } else {
                isRecordEnd = false;
            }
        }
        return isRecordEnd;
    }

    public interface OnItemClickListener {
        void onClick(long date, CalendarDay day);
    }

    /**
     * 获取当前页面日期
     */
    public String getYearAndmonth() {
        // Reading through calendar also resets it to currentDate.
        calendar.setTime(currentDate);
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月";
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * calendar.add clamps the day, so the 31st moved into a 30-day month becomes the 30th; only
     * the year and month matter afterwards. A null list skips marking and keeps the types from
     * fillMonthDays. selectedDate is kept, so a day chosen in another month matches nothing here.
     */
    public String prevMonth(List<MenstruationRecord> records) {
        calendar.setTime(currentDate);
        calendar.add(Calendar.MONTH, -1);
        currentDate = calendar.getTime();
        fillMonthDays();
        if (records != null) {
            markRecords(records);
        }
        for (int i = 0; i < cellCount; i++) {
            cards[i].bind(days[i]);
        }
        updateCellState();
        return getYearAndmonth();
    }

    /**
     * Same steps as prevMonth, one month forward.
     */
    public String nextMonth(List<MenstruationRecord> records) {
        calendar.setTime(currentDate);
        calendar.add(Calendar.MONTH, 1);
        currentDate = calendar.getTime();
        fillMonthDays();
        if (records != null) {
            markRecords(records);
        }
        for (int i = 0; i < cellCount; i++) {
            cards[i].bind(days[i]);
        }
        updateCellState();
        return getYearAndmonth();
    }

    public String goToToday(List<MenstruationRecord> records) {
        calendar.setTime(currentDate);
        int yearSub = getNowField("yyyy");
        int monthSub = getNowField("MM");
        // Month difference between now and the shown month, counted as year*12+month. Showing
        // month 11 of year Y with now in month 2 of Y+1 gives 12*(Y+1)+2 - 11 - 12*Y = 3.
        int month = (yearSub * 12 + monthSub) - (calendar.get(Calendar.MONTH) + 1) - (calendar.get(Calendar.YEAR) * 12);
        calendar.add(Calendar.MONTH, month);
        currentDate = calendar.getTime();
        fillMonthDays();
        // records must be non-null here, since markRecords calls size() on it.
        markRecords(records);
        // index tracks the day number of cell i, so today's cell becomes the only selected day and
        // is reported to the listener.
        int index = 1;
        for (int i = leadingIndex + 1; i <= leadingIndex + daysInMonth; i++) {
            if (getNowField("yyyy") == calendar.get(Calendar.YEAR) &&
                    getNowField("MM") == (calendar.get(Calendar.MONTH) + 1) && getNowField("dd") == index) {
                days[i].selected = true;
                selectedDate = calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + days[i].dayOfMonth;
                itemClickListener.onClick(DateUtils.parseToMillis(selectedDate, "yyyy/MM/dd"), days[i]);
            } else {
                days[i].selected = false;
            }
            index++;
        }
        for (int i = 0; i < cellCount; i++) {
            cards[i].bind(days[i]);
        }
        updateCellState();
        return getYearAndmonth();
    }

    /**
     * 获取当前日期
     */
    public String formatNow(String pattern) {
        // Uses the default locale and time zone, as getNowField does.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 获取当前的年 月 日
     */
    public int getNowField(String pattern) {
        // Each call reads the clock again; pattern MM formats as 03 and parses to 3.
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return Integer.parseInt(format.format(date));
    }


}
