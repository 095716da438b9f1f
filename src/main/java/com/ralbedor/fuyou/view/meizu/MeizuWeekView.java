/*
 * Draws one cell of a single-week calendar row with the same look as the month cell: a padded
 * filled rectangle for selection, a colored scheme circle with a white label at the top-right, and
 * the day number above a lunar line. The hooks get only the cell's left edge x and draw against a
 * row top of 0. They share the paints and sizes that the constructor prepares once, all converted
 * from dp by dp2px.
 */
package com.ralbedor.fuyou.view.meizu;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class MeizuWeekView extends WeekView{
    private Paint textPaint = new Paint();

    private Paint bgPaint = new Paint();

    private float circleRadius;

    private int padding;

    private float textOffsetY;

    public MeizuWeekView(Context context) {
        super(context);

        textPaint.setTextSize(dp2px(context, 8));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setTextAlign(Paint.Align.CENTER);

        // This starting color is replaced by the scheme's color in onDrawScheme before any circle
        // is drawn.
        bgPaint.setColor(0xFFED5353);
        bgPaint.setFakeBoldText(true);

        // At density 2.0 the radius is 14 px and the padding 8 px.
        circleRadius = dp2px(getContext(), 7);
        padding = dp2px(getContext(), 4);

        Paint.FontMetrics metrics = bgPaint.getFontMetrics();
        // Label offset below the top padding: the radius, minus the descent, plus half the full
        // line height, plus 1dp, using bgPaint's metrics at its default text size.
        textOffsetY = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);

        // A software layer is needed because the blur mask filter is not drawn under hardware
        // acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, bgPaint);
        bgPaint.setMaskFilter(new BlurMaskFilter(25f, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Always returns true. The rectangle runs from padding to mItemHeight minus padding
        // because the row starts at 0.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x + padding, 0 + padding, x + mItemWidth - padding, 0 + mItemHeight - padding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        bgPaint.setColor(calendar.getSchemeColor());
        // The circle center sits half a radius left of the right padding edge and one radius below
        // the top padding.
        canvas.drawCircle(x + mItemWidth - padding - circleRadius / 2, padding + circleRadius, circleRadius, bgPaint);
        // Subtracting half the measured width centers the left-aligned label on the circle's x.
        canvas.drawText(calendar.getScheme(), x + mItemWidth - padding - circleRadius / 2 - measureTextWidth(calendar.getScheme()) / 2, padding + textOffsetY, textPaint);
    }

    private float measureTextWidth(String text) {
        return textPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // The parameter x is the cell's left edge; the text baseline field is reached as this.mTextBaseLine.
        int cx = x + mItemWidth / 2;
        // Negative because the row starts at 0: the first baseline is lifted by mItemHeight/6.
        int cy = - mItemHeight / 6;
        // Branches in the same order as the month cell, but here a plain day gets the current-day
        // paint only when it is also in range. With mItemHeight 90, the day baseline is 15 px
        // above mTextBaseLine and the lunar baseline 9 px below it.
        final boolean isInRange = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + this.mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.mTextBaseLine + cy, calendar.isCurrentMonth() && isInRange ?
                    mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, mCurMonthLunarTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.mTextBaseLine + cy, calendar.isCurrentDay() && isInRange ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Multiplies by density and adds 0.5 before truncating, so positive values round to the
     * nearest pixel.
     */
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
