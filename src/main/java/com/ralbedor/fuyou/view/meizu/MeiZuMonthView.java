/*
 * Draws one month-grid cell for a calendar view library: a padded filled rectangle for the
 * selected day, a small colored circle with a short scheme label in the cell's top-right corner,
 * and the day number above a lunar-date line. The three overridden hooks get the cell's top-left
 * corner (x, y). They share the paints, padding, circle radius and label offset that the
 * constructor prepares once. All sizes come from dp2px, so they scale with screen density.
 */
package com.ralbedor.fuyou.view.meizu;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class MeiZuMonthView extends MonthView {
    /**
     * White, fake-bold label paint at 8dp. It keeps the default left alignment, which is why
     * onDrawScheme centers the label by hand.
     */
    private Paint textPaint = new Paint();

    private Paint bgPaint = new Paint();
    private float circleRadius;

    private int padding;

    private float textOffsetY;

    public MeiZuMonthView(Context context) {
        super(context);

        textPaint.setTextSize(dp2px(context, 8));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setTextAlign(Paint.Align.CENTER);

        bgPaint.setFakeBoldText(true);

        // At density 3.0, 7dp gives (int)(21.5) = 21 px of radius and 4dp gives (int)(12.5) = 12
        // px of padding.
        circleRadius = dp2px(getContext(), 7);
        padding = dp2px(getContext(), 4);

        Paint.FontMetrics metrics = bgPaint.getFontMetrics();
        // Baseline offset of the scheme label below the top padding. It is measured with bgPaint's
        // metrics at that paint's default text size, not with textPaint's 8dp size.
        textOffsetY = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);

        // Mask filters such as this blur are not drawn under hardware acceleration, so the view
        // uses a software layer. The SOLID blur then adds a 25 px glow outside each circle drawn
        // with bgPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, bgPaint);
        bgPaint.setMaskFilter(new BlurMaskFilter(25f, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The selection paint belongs to the base class. Forcing FILL here makes drawRect paint a
        // solid block rather than an outline.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Fills the cell inset by padding on every side with mSelectedPaint. Returns true in every case.
        canvas.drawRect(x + padding, y + padding, x + mItemWidth - padding, y + mItemHeight - padding, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The circle color comes from each day's scheme on every call; the constructor gives
        // bgPaint no color of its own.
        bgPaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth - padding - circleRadius / 2, y + padding + circleRadius, circleRadius, bgPaint);
        // textPaint is left aligned, so half the measured label width is subtracted to center the
        // label on the same x as the circle's center.
        canvas.drawText(calendar.getScheme(), x + mItemWidth - padding - circleRadius / 2 - measureTextWidth(calendar.getScheme()) / 2, y + padding + textOffsetY, textPaint);
    }

    private float measureTextWidth(String text) {
        return textPaint.measureText(text);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The parameter x is the cell's left edge; the text baseline field is reached as this.mTextBaseLine.
        int cx = x + mItemWidth / 2;
        // First line's baseline is lifted by mItemHeight/6. The second line goes mItemHeight/10 below y.
        int cy = y - mItemHeight / 6;
        // Each line picks a paint by state, and selection wins over scheme. With mItemHeight 120,
        // the day baseline sits at y + mTextBaseLine - 20 and the lunar baseline at y +
        // mTextBaseLine + 12, which puts them 32 px apart.
        final boolean isInRange = isInRange(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy + this.mTextBaseLine, mSelectTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.mTextBaseLine + cy, calendar.isCurrentMonth() && isInRange ?
                    mSchemeTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + y + mItemHeight / 10, mCurMonthLunarTextPaint);
        } else {
            // A plain current day gets the current-day paint even outside the range. The lunar
            // line below uses the current-day paint only for an in-range current day.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.mTextBaseLine + cy, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), cx, this.mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Scales dp by display density and adds 0.5 before the int cast, which rounds positive values
     * to the nearest pixel.
     */
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
