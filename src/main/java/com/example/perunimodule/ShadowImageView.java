/*
 * Draws an image on a filled circular background with a drop shadow, and can spin the image
 * continuously around its center. On Lollipop and later, the circle is a plain oval and the view's
 * elevation casts the shadow. On earlier versions, the inner ShadowOvalShape paints a gradient
 * ring and a shadow layer. The view also pads itself and grows its measured size by the shadow
 * radius on every side to leave room for that ring. One rotation ObjectAnimator drives the spin.
 * The start, pause, resume and reset methods share it, and it is dropped on detach and rebuilt on
 * attach.
 */
package com.example.perunimodule;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class ShadowImageView extends ImageView {

    /**
     * ARGB color ints. The first goes to the shadow layer; the second is the center color of the
     * ring gradient, which fades to transparent.
     */
    private static final int SHADOW_COLOR = 0x1E000000;
    private static final int GRADIENT_CENTER_COLOR = 0x3D000000;
    /**
     * Offsets and radius are in dp. initAppearance converts them to pixels by multiplying by the
     * display density.
     */
    private static final float SHADOW_OFFSET_X = 0.0f;
    private static final float SHADOW_OFFSET_Y = 1.75f;
    private static final float SHADOW_RADIUS_DP = 24f;
    private static final int ELEVATION_DP = 16;
    private static final int BACKGROUND_COLOR = 0xFF3C5F78;

    private ObjectAnimator spinAnimator;
    /**
     * Play time captured by pauseSpin and applied again by resumeSpin; resetSpin sets it back to
     * zero.
     */
    private long savedPlayTime;
    /**
     * Shadow radius in pixels. It sets the pre-Lollipop padding, the extra measured size and the
     * size of the drawn ring.
     */
    private int shadowRadius;

    public ShadowImageView(Context context) {
        this(context, null);
    }

    public ShadowImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAppearance();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShadowImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAppearance();
    }

    /**
     * Each conversion truncates to int. At density 2.0 the radius is 48 px, the y offset is 3 px
     * (3.5 truncated) and the x offset is 0.
     */
    private void initAppearance() {
        float density = getContext().getResources().getDisplayMetrics().density;
        int shadowXInPx  = (int) (SHADOW_OFFSET_X * density);
        int shadowYInPx  = (int) (SHADOW_OFFSET_Y * density);
        shadowRadius = (int) (SHADOW_RADIUS_DP * density);

        ShapeDrawable drawable;

        // Earlier versions have no elevation shadow, so the else branch builds one by hand. It
        // adds a shadow layer to the background paint and pads by shadowRadius on each side so the
        // image sits inside the ring.
        if (isLollipopOrLater()) {
            drawable = new ShapeDrawable(new OvalShape());
            ViewCompat.setElevation(this, density * ELEVATION_DP);
        } else {
            ShadowOvalShape shadowOvalShape = new ShadowOvalShape(shadowRadius);
            drawable = new ShapeDrawable(shadowOvalShape);
            ViewCompat.setLayerType(this, 1, drawable.getPaint());
            drawable.getPaint().setShadowLayer(shadowRadius, shadowXInPx, shadowYInPx, SHADOW_COLOR);
            setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);
        }

        // Both branches share this paint setup. On pre-Lollipop the same paint also carries the
        // shadow layer and fills the inner circle in ShadowOvalShape.draw.
        Paint paint = drawable.getPaint();
        paint.setAntiAlias(true);
        paint.setColor(BACKGROUND_COLOR);
        setBackground(drawable);

        // One full turn takes 7200 ms, so the linear interpolator gives a steady 50 degrees per
        // second, jumping back to 0 after each turn without end. onAttachedToWindow repeats this
        // exact setup.
        spinAnimator = ObjectAnimator.ofFloat(this, "rotation", 0.0f, 360f);
        spinAnimator.setDuration(7200);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setRepeatMode(ObjectAnimator.RESTART);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);

    }

    private boolean isLollipopOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Only pre-Lollipop needs the extra room: a 100 x 100 measurement with a 48 px shadow radius
     * becomes 196 x 196.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isLollipopOrLater()) {
            setMeasuredDimension(getMeasuredWidth() + shadowRadius * 2,
                    getMeasuredHeight() + shadowRadius * 2);
        }
    }

    /**
     * Cancelling first makes start run from the beginning even when a spin is already in progress;
     * savedPlayTime is ignored here.
     */
    public void startSpin() {
        spinAnimator.cancel(); // Reset animator
        spinAnimator.start();
    }

    /**
     * Clears the saved position so a later resumeSpin begins from zero.
     */
    public void resetSpin() {
        savedPlayTime = 0L;
        spinAnimator.cancel();
    }

    /**
     * The play time is read before cancel, which ends the current run.
     */
    public void pauseSpin() {
        savedPlayTime = spinAnimator.getCurrentPlayTime();
        spinAnimator.cancel();
    }

    /**
     * The saved time is applied after start, so the new run jumps straight to the paused position.
     */
    public void resumeSpin() {
        spinAnimator.start();
        spinAnimator.setCurrentPlayTime(savedPlayTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // End animation
        if (spinAnimator != null) {
            spinAnimator.cancel();
            // After detaching, the animator is null until the view is attached again.
            spinAnimator = null;
        }
    }

    /**
     * The first attach finds the animator built in initAppearance. After a detach, it builds one
     * with identical settings. savedPlayTime survives the detach, so resumeSpin can still continue
     * from the paused point.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (spinAnimator == null) {
            spinAnimator = ObjectAnimator.ofFloat(this, "rotation", 0.0f, 360f);
            spinAnimator.setDuration(7200);
            spinAnimator.setInterpolator(new LinearInterpolator());
            spinAnimator.setRepeatMode(ObjectAnimator.RESTART);
            spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
    }

    /**
     * Pre-Lollipop background shape: a gradient ring under a smaller filled circle. It both writes
     * and reads the outer class's shadowRadius.
     */
    private class ShadowOvalShape extends OvalShape {
        private RadialGradient gradient;
        private Paint shadowPaint;

        /**
         * shadowPaint must exist and shadowRadius must be set before updateGradient, because it
         * uses both.
         */
        ShadowOvalShape(int w) {
            shadowPaint = new Paint();

            shadowRadius = w;
            updateGradient((int) rect().width());
        }

        /**
         * Rebuilds the gradient whenever the drawable's bounds change, centered on half the new
         * width.
         */
        @Override
        protected void onResize(float width, float height) {
            super.onResize(width, height);
            updateGradient((int) width);
        }

        /**
         * Both circles are centered on the view and sized from the view width, not from the shape
         * bounds. At width 196 and shadowRadius 48, the gradient circle has radius 98 and the
         * filled circle radius 50. The filled circle uses the background paint and is drawn
         * second, so it sits on top.
         */
        @Override
        public void draw(Canvas canvas, Paint paint) {
            final int viewWidth = ShadowImageView.this.getWidth();
            final int viewHeight = ShadowImageView.this.getHeight();

            canvas.drawCircle(viewWidth / 2, viewHeight / 2, (viewWidth / 2), shadowPaint);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - shadowRadius, paint);
        }

        /**
         * The argument is a width: the gradient is centered at half of it on both axes. It spans
         * shadowRadius, runs from the center color to transparent, and is clamped beyond.
         * RadialGradient rejects a radius that is not positive.
         */
        private void updateGradient(int radius) {
            gradient = new RadialGradient(radius/2, radius/2, shadowRadius, new int[]{GRADIENT_CENTER_COLOR, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP);
            shadowPaint.setShader(gradient);
        }
    }
}
