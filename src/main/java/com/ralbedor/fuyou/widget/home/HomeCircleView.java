/*
 * Draws a circular progress ring: a full track circle in one color and an arc in the progress
 * color that starts at 12 o'clock and runs clockwise. Colors and stroke width come from the
 * HomeCircleView styleable attributes and fall back to gray, red and 3 px. setProgress converts a
 * percentage to sweepAngle and redraws. setAnimationProgress animates the "progress" property,
 * which ObjectAnimator drives through setProgress. onDraw reads sweepAngle, the only state the
 * setters share with drawing.
 */
package com.ralbedor.fuyou.widget.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.ralbedor.fuyou.R;

public class HomeCircleView extends View {
    /**
     * Only paints[0] is drawn with; it is reset each frame, both for the track and for the arc.
     */
    private Paint[] paints = new Paint[4];
    private int trackColor;
    private int progressColor;
    private float strokeWidth;
    private RectF arcBounds;
    private float sweepAngle;

    public HomeCircleView(Context context) {
        this(context, null);
    }

    public HomeCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr is not passed to super, but it is used below when the styled attributes are
        // read.
        super(context, attrs);
        for(int i = 0; i < paints.length; i++)
            paints[i] = new Paint();
        arcBounds = new RectF();
        // Attributes are read by styleable index: 0 is the progress color, 1 the track color and 2
        // the stroke width.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.HomeCircleView, defStyleAttr, 0);
        trackColor = ta.getColor(1, Color.GRAY);
        strokeWidth = ta.getDimension(2, 3);
        progressColor = ta.getColor(0, Color.RED);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division runs before the float conversion, and xCenter is used for both axes, so
        // the ring is sized by width alone; width 101 with stroke 3 gives a center of 50 and a
        // radius of 48.5.
        float xCenter = getWidth() / 2;
        float radius = xCenter - strokeWidth / 2;
        paints[0].setColor(trackColor);
        paints[0].setStyle(Paint.Style.STROKE);
        paints[0].setStrokeWidth(strokeWidth);
        paints[0].setAntiAlias(true);
        paints[0].setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(xCenter, xCenter, radius, paints[0]);
        paints[0].setColor(progressColor);
        arcBounds.set(xCenter - radius, xCenter - radius, xCenter + radius, xCenter + radius);
        // A start of -90 degrees puts 0 at the top, and a positive sweepAngle draws clockwise.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, paints[0]);
    }

    public void setProgressColor(int progressColor) {
        // No invalidate is called, so a new color appears at the next redraw.
        this.progressColor = progressColor;
    }

    public void setProgress(float progressInPercent) {
        // For example, 25 percent gives 25 * 360 / 100 = 90 degrees, a quarter ring.
        sweepAngle = progressInPercent * 360 / 100;
        invalidate();
    }

    public void setAnimationProgress(float sweepAngle) {
        this.sweepAngle = sweepAngle;
        AnimatorSet animationSet = new AnimatorSet();
        // The animator calls setProgress with values from 0 up to the argument, and each value is
        // treated as a percent. An argument of 50 ends at 180 degrees, replacing the raw value
        // stored just above.
        ObjectAnimator progressAnimation = ObjectAnimator.ofFloat(this, "progress", 0, sweepAngle);
        progressAnimation.setDuration(1000);
        progressAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.playTogether(progressAnimation);
        animationSet.start();
    }
}
