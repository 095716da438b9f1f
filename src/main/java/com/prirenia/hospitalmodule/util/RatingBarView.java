/*
 * Draws five stars in a row and keeps a score from 0 to 5. Each star is painted gray first. Each
 * star below the score is then painted again in the primary color, at a radius scaled by
 * fillScale. setStar clamps the score and cancels any running animation. It then either redraws at
 * once or runs a 300 ms animator that grows fillScale from 0 to 1 and invalidates on each frame.
 * onMeasure asks for five 20dp stars with 4dp gaps. onDraw and onTouchEvent both size stars from
 * the real bounds through starSize, so touches map onto what is drawn.
 */
package com.prirenia.hospitalmodule.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.example.hospitalmodule.R;

/**
 * A row of five stars showing a score from 0 to 5. While the view is clickable, touching or
 * dragging across it sets the score; a display-only row is made unclickable.
 */
public class RatingBarView extends View {

    private static final int STAR_COUNT = 5;

    /**
     * Used to paint over the empty star for each filled one, so a filled star that is still
     * growing has gray showing round it.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every star on each draw; drawStar resets it first.
     */
    private final Path starPath = new Path();
    /**
     * Converted once from dp to pixels, so star size and gap follow screen density.
     */
    private final int defaultStarSize;
    private final int spacing;

    /**
     * Kept in 0..5 by setStar, the only place that changes it.
     */
    private int star = 0;
    /**
     * Growth of the filled stars while setStar animates, 0 to 1.
     */
    private float fillScale = 1f;
    /**
     * The last animator started, kept so the next setStar can cancel it.
     */
    private ValueAnimator animator;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(context.getResources().getColor(R.color.colorPrimary));
        emptyPaint.setColor(context.getResources().getColor(R.color.colorLightGray));
        defaultStarSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    /**
     * Shows star filled stars (clamped to 0..5); with animate the filled stars grow in.
     */
    public void setStar(int star, boolean animate) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        // Cancelling leaves fillScale at the partial value it had reached, which is why the
        // non-animated branch sets it back to 1.
        if (animator != null) {
            animator.cancel();
        }
        if (animate) {
            // Until the first frame arrives, stars keep drawing at the previous fillScale.
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fillScale = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            fillScale = 1f;
            invalidate();
        }
    }

    public int getStar() {
        return star;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no padding at density 1 this asks for 5 * 20 + 4 * 4 = 116 px wide and 20 px high;
        // resolveSize then fits it to what the parent allows.
        int width = resolveSize(getPaddingLeft() + getPaddingRight() + STAR_COUNT * defaultStarSize + (STAR_COUNT - 1) * spacing, widthMeasureSpec);
        int height = resolveSize(getPaddingTop() + getPaddingBottom() + defaultStarSize, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int starSize() {
        // Largest star that fits both ways: a 116 x 20 view with 4 px gaps gives (116 - 16) / 5 =
        // 20 by width and 20 by height. A view too narrow for the gaps gives a negative share,
        // which is clamped to 0 below.
        int byWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * spacing) / STAR_COUNT;
        int byHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, Math.min(byWidth, byHeight));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = starSize();
        // Centers the row vertically when the view is taller than the star size.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float centerX = getPaddingLeft() + i * (size + spacing) + size / 2f;
            float centerY = top + size / 2f;
            drawStar(canvas, centerX, centerY, size / 2f, emptyPaint);
            if (i < star) {
                // Same center with the radius shrunk by fillScale, so an animated star grows
                // outwards from its middle.
                drawStar(canvas, centerX, centerY, size / 2f * fillScale, fillPaint);
            }
        }
    }

    // A five-pointed star: outer points on radius, inner corners on 0.4 * radius.
    private void drawStar(Canvas canvas, float centerX, float centerY, float radius, Paint paint) {
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Ten points 36 degrees apart, starting at -90 degrees so the first outer point is
            // straight up, because screen y grows downward; even indexes are outer points and odd
            // ones are inner corners.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? radius : radius * 0.4f;
            float x = centerX + (float) (r * Math.cos(angle));
            float y = centerY + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
        canvas.drawPath(starPath, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An unclickable view keeps the default touch handling, so a display-only row doesn't take
        // touches.
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            int size = starSize();
            // The star under the finger and all before it are filled; at least one star stays.
            int touched = (int) ((event.getX() - getPaddingLeft()) / (size + spacing)) + 1;
            // With 20 px stars and 4 px gaps, x = 50 gives 50 / 24 = 2.08, truncated to 2, plus 1
            // = 3 stars; a touch left of the padding truncates towards 0 and the clamp lifts it to
            // 1, and one past the end is cut to 5.
            touched = Math.max(1, Math.min(STAR_COUNT, touched));
            // Skipping an unchanged score avoids a redraw on every move event; changes made while
            // dragging are not animated.
            if (touched != star) {
                setStar(touched, false);
            }
            if (action == MotionEvent.ACTION_UP) {
                // Reports a click only when the finger lifts, so click listeners and accessibility
                // see one click per gesture.
                performClick();
            }
        }
        // Taking every event, ACTION_DOWN included, is what keeps the MOVE and UP events of the
        // gesture coming to this view.
        return true;
    }
}
