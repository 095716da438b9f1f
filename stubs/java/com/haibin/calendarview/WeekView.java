package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for the calendar library's week row (com.haibin.calendarview.WeekView): the seven days
 * (Sunday first) of one week, drawn through the hooks its subclasses override, under the names
 * they use: a(Canvas, Calendar, x, hasScheme) selected background (true also draws the scheme),
 * a(Canvas, Calendar, x) scheme mark, a(Canvas, Calendar, x, hasScheme, isSelected) text.
 */
public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
        setWeek(java.util.Calendar.getInstance().getTime());
    }

    /** Shows the week that holds the given date; its days all count as the current month. */
    public void setWeek(java.util.Date date) {
        items.clear();
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.setTime(date);
        cursor.add(java.util.Calendar.DATE, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int day = 0; day < 7; day++) {
            int y = cursor.get(java.util.Calendar.YEAR);
            int m = cursor.get(java.util.Calendar.MONTH) + 1;
            int d = cursor.get(java.util.Calendar.DAY_OF_MONTH);
            Calendar calendar = new Calendar(y, m, d);
            calendar.setCurrentMonth(true);
            calendar.setCurrentDay(isToday(y, m, d));
            items.add(withScheme(calendar));
            cursor.add(java.util.Calendar.DATE, 1);
        }
        invalidate();
    }

    @Override
    void drawCell(Canvas canvas, Calendar day, int cellX, int cellY, boolean hasScheme, boolean isSelected) {
        if (isSelected) {
            boolean drawScheme = a(canvas, day, cellX, hasScheme);
            if (drawScheme && hasScheme) {
                a(canvas, day, cellX);
            }
        } else if (hasScheme) {
            a(canvas, day, cellX);
        }
        a(canvas, day, cellX, hasScheme, isSelected);
    }

    protected abstract boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void a(Canvas canvas, Calendar calendar, int x);

    protected abstract void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
