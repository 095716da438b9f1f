/*
 * Custom month grid renderer for the haibin CalendarView library. Selected and scheme days get a
 * filled circle with a solid blur halo, and each cell shows its day number above its lunar text.
 * onPreviewHook recomputes the circle radius from the cell size, and both circle hooks use it.
 * onDrawText picks a text paint from the selection, scheme, today and current-month flags.
 */
package com.ralbedor.fuyou.view.colorful;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class ColorfulMonthView extends MonthView {

    private int circleRadius;


    public ColorfulMonthView(Context context) {
        super(context);
        // BlurMaskFilter is not applied on a hardware-accelerated canvas, so the view switches to
        // a software layer for the blurred paints to render.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
        mSelectedPaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemePaint);
        mSchemePaint.setMaskFilter(new BlurMaskFilter(30, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void onPreviewHook() {
        // Two fifths of the smaller cell side, divided before multiplying: a 100 by 80 cell gives
        // 80 / 5 * 2 = 32, and an 84-wide cell gives 16 * 2 = 32 rather than 33.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // x and y are the cell's top-left corner, so the circle sits at the cell center.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight/ 2, circleRadius, mSelectedPaint);
        return true;
    }


    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight/ 2, circleRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        final int cx = x + mItemWidth / 2;
        // Raises the day number an eighth of the cell height above the baseline, 10 px for an 80
        // px cell, while the lunar line sits a tenth below it, 8 px.
        final int top = y - mItemHeight / 8;

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + this.mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
        } else {

            // Today's paint takes precedence over the scheme and month paints; days outside the
            // shown month use the other-month paint.
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + this.mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSchemeTextPaint : this.mOtherMonthTextPaint);

                canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + y + mItemHeight / 10, mSchemeLunarTextPaint);
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, top + this.mTextBaseLine,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mCurMonthTextPaint : this.mOtherMonthTextPaint);

                canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + y + mItemHeight / 10, mCurMonthLunarTextPaint);
            }
        }
    }

}
