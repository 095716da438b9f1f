/*
 * A draggable vertical ruler: dragging shifts the ruler bitmap by offsetY and maps that offset to
 * an integer height clamped to 0..maxHeight. The height is sent to the listener on every move and
 * can be read through getScaleHeight. A fixed hand bitmap is drawn at the right edge with its top
 * near mid-height. setStartHeight places the ruler before a drag, and the offset saved on lift
 * lets the next drag continue from there.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.ralbedor.fuyou.R;

public class HeightDashBoard extends View {
    public int minHeight = 179;
    public float maxHeight = 200;
    public float rulerLength = 202.5f;
    private OnHeightChangeListener heightChangeListener;
    private Paint paint;
    private Bitmap mBitmap, handBitmap;
    private int scaleHeight = minHeight;
    float touchStartY = 0;
    float offsetY = 0, savedOffsetY = 0;
    float scaleFactor = 0, handOffset = 0;
    private float ruleScale = 1f;
    private int ruleWidth, ruleHeight;

    public HeightDashBoard(Context context) {
        this(context, null);
    }

    public HeightDashBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeightDashBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.s_height_rule);
        handBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.s_h_hand);
        paint = new Paint();
        paint.setAntiAlias(true);
        // handOffset is this fraction of the raw bitmap height, rounded up; onDraw lifts the hand
        // by a quarter of it.
        float offsetRate = 2.5f / rulerLength;
        handOffset = (float) Math.ceil(mBitmap.getHeight() * offsetRate);
        ruleWidth = dpToPx(50);
        // Example: a 100 px wide bitmap and a 150 px ruleWidth give ruleScale 1.5, and ruleHeight
        // keeps the bitmap's aspect ratio.
        ruleScale = (float) ruleWidth / mBitmap.getWidth();
        ruleHeight = (int) (ruleScale * mBitmap.getHeight());
        float ft = maxHeight / rulerLength;
        // scaleFactor is the pixel span of maxHeight units, so scaleFactor/maxHeight, close to
        // ruleHeight/rulerLength, is pixels per unit when dragging.
        scaleFactor = (float) Math.ceil(ruleHeight * ft);
    }

    public void setStartHeight(int startHeight) {
        // With ruleHeight 405, a start of 180 gives (180-179)*405/202.5 = 2 px.
        offsetY = (startHeight - minHeight) * ruleHeight / rulerLength;
        savedOffsetY = offsetY;
        this.scaleHeight = startHeight;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs; the height is a quarter of the decoded bitmap height.
        setMeasuredDimension(ruleWidth + 20, mBitmap.getHeight() / 4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        Rect rulerRect = new Rect(0, 0, ruleWidth, ruleHeight);
        canvas.translate(0, offsetY);
        canvas.drawBitmap(mBitmap, null, rulerRect, paint);
        canvas.restore();
        canvas.drawBitmap(handBitmap, getMeasuredWidth() - handBitmap.getWidth(), getMeasuredHeight() / 2 - handOffset / 4, paint);
    }

    /**
     * dp转px
     */
    private int dpToPx(int dpVal) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dpVal, getResources().getDisplayMetrics()
        );
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The drag delta is added to the offset saved at the last lift, not to the offset
                // of the previous move.
                offsetY = savedOffsetY + event.getY() - touchStartY;
                // Offset 0 maps to minHeight; the value then changes by one for every
                // scaleFactor/maxHeight pixels, rounded up.
                scaleHeight = (int) Math.ceil(minHeight + offsetY * 1.0f / scaleFactor * maxHeight);
                if (scaleHeight <= 0) {
                    scaleHeight = 0;
                    offsetY = -1 * minHeight * scaleFactor / maxHeight;
                }
                // The clamp resets offsetY to (200-179)*scaleFactor/200, which is the offset that
                // maps back to exactly 200.
                if (scaleHeight >= maxHeight) {
                    scaleHeight = (int) maxHeight;
                    offsetY = (maxHeight - minHeight) * scaleFactor / maxHeight;
                }
                if (heightChangeListener != null) {
                    heightChangeListener.onHeightChanged(scaleHeight);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                savedOffsetY = offsetY;
                scaleHeight = (int) Math.ceil(minHeight + savedOffsetY * 1.0f / scaleFactor * maxHeight);
                break;
        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving after DOWN.
        return true;
    }

    public int getScaleHeight() {
        return scaleHeight;
    }

    public void setOnHeightChangeListener(OnHeightChangeListener listener) {
        this.heightChangeListener = listener;
    }

    public interface OnHeightChangeListener {
        void onHeightChanged(int height);
    }
}
