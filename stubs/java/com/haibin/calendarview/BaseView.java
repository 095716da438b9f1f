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
 * with the member names its subclasses use. Paints: mCurMonthTextPaint current-month text,
 * mOtherMonthTextPaint other-month text, mCurMonthLunarTextPaint current-month second line,
 * mSelectedLunarTextPaint selected second line, mOtherMonthLunarTextPaint other-month second line,
 * mSchemeLunarTextPaint scheme second line, mSchemePaint scheme background, mSelectedPaint selected
 * background, mSchemeTextPaint scheme text, mSelectTextPaint selected text, mCurDayTextPaint today
 * text, mCurDayLunarTextPaint today second line. mItemWidth and mItemHeight are the cell width and
 * height, mTextBaseLine the text baseline.
 * A tap selects a day; schemes (marks) are set per day with {@link #setSchemes(Map)}.
 */
public abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = textPaint(0xFF333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFCCCCCC);
    protected Paint mCurMonthLunarTextPaint = textPaint(0xFF999999);
    protected Paint mSelectedLunarTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mOtherMonthLunarTextPaint = textPaint(0xFFDDDDDD);
    protected Paint mSchemeLunarTextPaint = textPaint(0xFF999999);
    protected Paint mSchemePaint = fillPaint(0xFFFFE0E0);
    protected Paint mSelectedPaint = fillPaint(0xFFFF6F8A);
    protected Paint mSchemeTextPaint = textPaint(0xFF333333);
    protected Paint mSelectTextPaint = textPaint(0xFFFFFFFF);
    protected Paint mCurDayTextPaint = textPaint(0xFFFF6F8A);
    protected Paint mCurDayLunarTextPaint = textPaint(0xFFFF6F8A);

    /** Cell width and height. */
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day number inside a cell. */
    protected float mTextBaseLine;

    protected List<Calendar> items = new ArrayList<>();
    protected Calendar selected;
    protected Map<String, Calendar> schemes = new HashMap<>();
    private OnDaySelectListener listener;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurMonthLunarTextPaint, mSelectedLunarTextPaint, mOtherMonthLunarTextPaint, mSchemeLunarTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint, mCurDayLunarTextPaint}) {
            paint.setTextSize((paint == mCurMonthLunarTextPaint || paint == mSelectedLunarTextPaint || paint == mOtherMonthLunarTextPaint || paint == mSchemeLunarTextPaint || paint == mCurDayLunarTextPaint ? 10 : 16) * density);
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
    protected void onPreviewHook() {
    }

    /** Whether a day lies in the selectable range; here every day does. */
    protected boolean isInRange(Calendar calendar) {
        // Any non-null day counts here. The library checks the day against the calendar's
        // configured range.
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
            day.setScheme(scheme.getScheme());
            day.setSchemeColor(scheme.getSchemeColor());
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
        mItemWidth = width / 7;
        mItemHeight = height / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItemWidth == 0 || mItemHeight == 0) {
            return;
        }
        for (int index = 0; index < items.size(); index++) {
            Calendar day = items.get(index);
            int cellX = (index % 7) * mItemWidth;
            int cellY = (index / 7) * mItemHeight;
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
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = ((int) event.getY() / mItemHeight) * 7 + (int) event.getX() / mItemWidth;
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
