/*
 * Draws one dot per adapter page of an attached ViewPager, centred in a row, and fills the current
 * page's dot. It redraws on each page selection. Nothing is drawn until a pager with an adapter is
 * set.
 */
package com.ralbedor.fuyou.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewPager: one dot per page, the dot of the current page filled.
 */
public class CircleIndicator extends View {

    private ViewPager viewPager;
    /**
     * Index of the filled dot, taken from the pager at attach time and then from each selected
     * page.
     */
    private int selected = 0;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // A dot radius of 4dp and an 8dp gap, converted to pixels with the screen density.
        radius = 4 * density;
        gap = 8 * density;
    }

    /**
     * Follows the pager's page changes; call after the pager has its adapter.
     */
    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        // The listener only reports later changes, so the current page is read once here.
        selected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is one dot diameter plus vertical padding; the width follows the parent's
        // spec.
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        // With 3 pages the row is 6 radii plus 2 gaps wide; x starts at the first dot's centre,
        // half the leftover width plus a radius in.
        float total = count * radius * 2 + (count - 1) * gap;
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // Dots of unselected pages are half-transparent white.
            paint.setColor(i == selected ? Color.WHITE : Color.argb(0x80, 0xff, 0xff, 0xff));
            canvas.drawCircle(x, y, radius, paint);
            // Each step moves one diameter plus one gap to the next centre.
            x += radius * 2 + gap;
        }
    }
}
