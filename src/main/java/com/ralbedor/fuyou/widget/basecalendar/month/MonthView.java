/*
 * Draws one month as a header of weekday names over a six-by-seven grid and turns taps into days.
 * The constructor uses Calendar once to work out the column of day 1 and the length of the month.
 * onDraw and dayAt map days to cells by the same formula, cell = firstWeekday + day - 1, so what
 * is drawn and what is hit agree. A tap is reported only when the finger goes down and up within
 * touch slop over a drawn day.
 */
package com.ralbedor.fuyou.widget.basecalendar.month;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Calendar;

/**
 * One page of {@link MonthCalendarView}: a row of weekday names (Sunday first) over the days of
 * one month in six rows of seven. Today is drawn in the accent colour, the selected day on a
 * filled circle. A tap on a day is reported to the calendar.
 */
class MonthView extends View {

    /**
     * Index i is the weekday counted from Sunday, the same count as firstWeekday, so this order
     * must stay Sunday first.
     */
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * Six rows always suffice: at most 6 leading blank cells plus 31 days makes 37 cells, under
     * 42.
     */
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;
    private static final int ACCENT = Color.rgb(255, 68, 115);

    /**
     * Told the day that was tapped.
     */
    interface OnDayClickListener {
        void onDayClick(int year, int month, int day);
    }

    private final int year;
    private final int month;
    private final int firstWeekday;
    private final int dayCount;
    private final int headerHeight;
    private final int touchSlop;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int selectedDay;
    private OnDayClickListener listener;
    private float downX;
    private float downY;

    MonthView(Context context, int year, int month) {
        super(context);
        this.year = year;
        this.month = month;
        Calendar calendar = Calendar.getInstance();
        // Without clear the current time of day would stay in the fields; only the date set next
        // should count.
        calendar.clear();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so this gives the column of day 1, 0
        // to 6; a month starting on a Wednesday (4) gives 3.
        firstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        // This follows the year, so February gives 28 or 29.
        dayCount = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        headerHeight = MonthCalendarView.dp(context, MonthCalendarView.HEADER_HEIGHT_DP);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        circlePaint.setColor(ACCENT);
    }

    int getYear() {
        return year;
    }

    int getMonth() {
        return month;
    }

    /**
     * Marks the given day of this month as selected; 0 marks none.
     */
    void setSelectedDay(int day) {
        if (selectedDay != day) {
            selectedDay = day;
            invalidate();
        }
    }

    void setOnDayClickListener(OnDayClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = (getHeight() - headerHeight) / (float) ROWS;
        // Ascent is negative, so this is the offset from the baseline to the text's middle;
        // subtracting it from a centre y centres the text vertically.
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;

        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < COLUMNS; i++) {
            canvas.drawText(WEEKDAYS[i], cellWidth * (i + 0.5f), headerHeight / 2f - textOffset, textPaint);
        }

        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month;
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        for (int day = 1; day <= dayCount; day++) {
            // With firstWeekday 3, day 10 lands in cell 12, which is column 5 of row 1.
            int cell = firstWeekday + day - 1;
            float cx = cellWidth * (cell % COLUMNS + 0.5f);
            float cy = headerHeight + cellHeight * (cell / COLUMNS + 0.5f);
            // Selection takes precedence over today, so a selected today shows white on the
            // circle.
            if (day == selectedDay) {
                canvas.drawCircle(cx, cy, radius, circlePaint);
                textPaint.setColor(Color.WHITE);
            } else if (thisMonth && day == today.get(Calendar.DAY_OF_MONTH)) {
                textPaint.setColor(ACCENT);
            } else {
                textPaint.setColor(Color.DKGRAY);
            }
            canvas.drawText(String.valueOf(day), cx, cy - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Claiming the down is what delivers the later ACTION_UP to this view.
                return true;
            case MotionEvent.ACTION_UP:
                // A drag is the pager's; only a tap that stayed in place picks a day.
                if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                    int day = dayAt(event.getX(), event.getY());
                    if (day > 0) {
                        performClick();
                        if (listener != null) {
                            listener.onDayClick(year, month, day);
                        }
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The day drawn at the given point, or 0 where no day is drawn.
     */
    private int dayAt(float x, float y) {
        // The header holds no day, and a view with no width yet has no cells.
        if (y < headerHeight || getWidth() == 0) {
            return 0;
        }
        // A touch on the right or bottom edge divides to exactly COLUMNS or ROWS; the min keeps it
        // in the last cell.
        int column = Math.min(COLUMNS - 1, (int) (x / (getWidth() / (float) COLUMNS)));
        int row = Math.min(ROWS - 1, (int) ((y - headerHeight) / ((getHeight() - headerHeight) / (float) ROWS)));
        // This inverts the cell formula: with firstWeekday 3, row 1 and column 5 give 7 + 5 - 3 +
        // 1 = 10. Blank cells fall outside 1 to dayCount and yield 0.
        int day = row * COLUMNS + column - firstWeekday + 1;
        return day >= 1 && day <= dayCount ? day : 0;
    }
}
