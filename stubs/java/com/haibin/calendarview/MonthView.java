package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for the calendar library's month page (com.haibin.calendarview.MonthView): the weeks
 * of one month (Sunday first, days of the neighbouring months fill the first and last rows),
 * drawn through the hooks its subclasses override, under the names they use:
 * onDrawSelected(Canvas, Calendar, x, y, hasScheme) selected background (true also draws the
 * scheme), onDrawScheme(Canvas, Calendar, x, y) scheme mark,
 * onDrawText(Canvas, Calendar, x, y, hasScheme, isSelected) text.
 */
public abstract class MonthView extends BaseView {

    private int year;
    private int month;

    public MonthView(Context context) {
        super(context);
        java.util.Calendar today = java.util.Calendar.getInstance();
        setMonth(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1);
    }

    /** Shows the given month (1 is January). */
    public void setMonth(int year, int month) {
        this.year = year;
        this.month = month;
        items.clear();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        cursor.add(java.util.Calendar.DATE, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        do {
            for (int day = 0; day < 7; day++) {
                int y = cursor.get(java.util.Calendar.YEAR);
                int m = cursor.get(java.util.Calendar.MONTH) + 1;
                int d = cursor.get(java.util.Calendar.DAY_OF_MONTH);
                Calendar calendar = new Calendar(y, m, d);
                calendar.setCurrentMonth(y == year && m == month);
                calendar.setCurrentDay(isToday(y, m, d));
                items.add(withScheme(calendar));
                cursor.add(java.util.Calendar.DATE, 1);
            }
        } while (cursor.get(java.util.Calendar.MONTH) + 1 == month);
        requestLayout();
        invalidate();
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int cellX, int cellY, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            boolean drawScheme = onDrawSelected(canvas, day, cellX, cellY, hasScheme);
            if (drawScheme && hasScheme) {
                onDrawScheme(canvas, day, cellX, cellY);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, day, cellX, cellY);
        }
        onDrawText(canvas, day, cellX, cellY, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
