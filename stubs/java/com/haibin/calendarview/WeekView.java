package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Stand-in for the calendar library's week row (com.haibin.calendarview.WeekView): the seven days
 * (Sunday first) of one week, drawn through the hooks its subclasses override, under the names
 * they use: onDrawSelected(Canvas, Calendar, x, hasScheme) selected background (true also draws
 * the scheme), onDrawScheme(Canvas, Calendar, x) scheme mark,
 * onDrawText(Canvas, Calendar, x, hasScheme, isSelected) text.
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
            boolean drawScheme = onDrawSelected(canvas, day, cellX, hasScheme);
            if (drawScheme && hasScheme) {
                onDrawScheme(canvas, day, cellX);
            }
        } else if (hasScheme) {
            onDrawScheme(canvas, day, cellX);
        }
        onDrawText(canvas, day, cellX, hasScheme, isSelected);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}
