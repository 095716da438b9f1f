package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the calendar library's common base of month and week views
 * (com.haibin.calendarview.BaseView): rows of seven day cells, drawn through the subclass's hooks,
 * with the member names its subclasses use. Paints: h current-month text, i other-month text,
 * j current-month second line, k selected second line, l other-month second line, m scheme second
 * line, n scheme background, o selected background, p scheme text, q selected text, r today
 * text, s today second line. w and v are the cell width and height, x the text baseline.
 * A tap selects a day; schemes (marks) are set per day with {@link #setSchemes(Map)}.
 */
public abstract class BaseView extends View {

    protected Paint h = textPaint(0xFF333333);
    protected Paint i = textPaint(0xFFCCCCCC);
    protected Paint j = textPaint(0xFF999999);
    protected Paint k = textPaint(0xFFFFFFFF);
    protected Paint l = textPaint(0xFFDDDDDD);
    protected Paint m = textPaint(0xFF999999);
    protected Paint n = fillPaint(0xFFFFE0E0);
    protected Paint o = fillPaint(0xFFFF6F8A);
    protected Paint p = textPaint(0xFF333333);
    protected Paint q = textPaint(0xFFFFFFFF);
    protected Paint r = textPaint(0xFFFF6F8A);
    protected Paint s = textPaint(0xFFFF6F8A);

    /** Cell width and height. */
    protected int w;
    protected int v;
    /** Baseline of the day number inside a cell. */
    protected float x;

    protected List<Calendar> items = new ArrayList<>();
    protected Calendar selected;
    protected Map<String, Calendar> schemes = new HashMap<>();
    private OnDaySelectListener listener;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{h, i, j, k, l, m, p, q, r, s}) {
            paint.setTextSize((paint == j || paint == k || paint == l || paint == m || paint == s ? 10 : 16) * density);
        }
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    /** Called after the cell size is known, before drawing: the place to size what is drawn. */
    protected void e() {
    }

    /** Whether a day lies in the selectable range; here every day does. */
    protected boolean d(Calendar calendar) {
        return calendar != null;
    }

    public void setSchemes(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidate();
    }

    public void setSelected(Calendar calendar) {
        selected = calendar;
        invalidate();
    }

    public Calendar getSelected() {
        return selected;
    }

    public void setOnDaySelectListener(OnDaySelectListener listener) {
        this.listener = listener;
    }

    /** Number of rows of seven cells. */
    protected int rows() {
        return Math.max(1, (items.size() + 6) / 7);
    }

    protected Calendar withScheme(Calendar day) {
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.g());
            day.setSchemeColor(scheme.h());
        }
        return day;
    }

    protected static boolean isToday(int year, int month, int day) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        return today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month
                && today.get(java.util.Calendar.DAY_OF_MONTH) == day;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cellHeight = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, cellHeight * rows());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        w = width / 7;
        v = height / rows();
        Paint.FontMetrics metrics = h.getFontMetrics();
        x = v / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        e();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (w == 0 || v == 0) {
            return;
        }
        for (int index = 0; index < items.size(); index++) {
            Calendar day = items.get(index);
            int cellX = (index % 7) * w;
            int cellY = (index / 7) * v;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = day.equals(selected);
            drawCell(canvas, day, cellX, cellY, hasScheme, isSelected);
        }
    }

    /**
     * Draws one cell through the subclass's hooks, in the library's order: the selected
     * background (which may ask to draw the scheme too), the scheme mark, then the text.
     */
    abstract void drawCell(Canvas canvas, Calendar day, int cellX, int cellY, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && w > 0 && v > 0) {
            int index = ((int) event.getY() / v) * 7 + (int) event.getX() / w;
            if (index >= 0 && index < items.size()) {
                selected = items.get(index);
                invalidate();
                if (listener != null) {
                    listener.onDaySelect(selected);
                }
            }
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    public interface OnDaySelectListener {
        void onDaySelect(Calendar calendar);
    }
}
