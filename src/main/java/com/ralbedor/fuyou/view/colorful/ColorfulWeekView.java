/*
 * Week-row counterpart of ColorfulMonthView for the haibin CalendarView library. It draws the same
 * blurred circles for selected and scheme days and the same day number over lunar text. The row is
 * a single line of cells, so the hooks receive only an x offset and every vertical position is
 * measured from the row top at 0.
 */
package com.ralbedor.fuyou.view.colorful;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class ColorfulWeekView extends WeekView {

    private int circleRadius;


    public ColorfulWeekView(Context context) {
        super(context);
        // BlurMaskFilter needs a software layer to take effect, hence the layer type set before
        // the filters.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void onPreviewHook() {
        // Same two-fifths rule as the month view: an 80 px tall, 100 px wide cell gives a radius
        // of 32.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The center y is half the item height, the vertical middle of the row.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSelectedPaint);
        return true;
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, circleRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        final int cx = x + mItemWidth / 2;
        // A negative eighth of the height lifts the day number, -10 px for an 80 px row.
        final int top = -mItemHeight / 8;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + this.mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else {

            if (hasScheme) {
                // Both arms of the month check pick mSchemeTextPaint, so among scheme days only
                // today gets a different day paint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + this.mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSchemeTextPaint : mSchemeTextPaint);

                canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, mSchemeLunarTextPaint);
            } else {
                // Likewise, non-scheme days use mCurMonthTextPaint whether or not they fall in the
                // current month, except today.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + this.mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : mCurMonthTextPaint);

                canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, mCurMonthLunarTextPaint);
            }
        }
    }

}
