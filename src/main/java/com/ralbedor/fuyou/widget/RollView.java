package com.ralbedor.fuyou.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A one-line text roller holding two TextView children: one is shown while the other waits below.
 * Every few seconds the listener fills the waiting one with the next text, and it rolls up into
 * view while the shown one rolls out at the top.
 */
public class RollView extends FrameLayout {

    private static final long ROLL_INTERVAL = 3000L;
    /**
     * Shorter than ROLL_INTERVAL, so one roll ends before the next begins.
     */
    private static final long ROLL_DURATION = 400L;

    /**
     * Main looper, so roll and the listener run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RollTextListener listener;
    private int shownIndex;

    private final Runnable rollTask = new Runnable() {
        @Override
        public void run() {
            roll();
            // Reposts itself, so rolling goes on until removeCallbacks.
            handler.postDelayed(this, ROLL_INTERVAL);
        }
    };

    public RollView(Context context) {
        super(context);
    }

    public RollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the shown line at once and starts rolling.
     */
    public void setOnPreTextChangeListener(RollTextListener listener) {
        this.listener = listener;
        // Removed first, so setting a listener again does not double the rolling rate.
        handler.removeCallbacks(rollTask);
        // Both children are needed. With fewer, the listener is kept but nothing rolls.
        if (getChildCount() < 2) {
            return;
        }
        shownIndex = 0;
        View shown = getChildAt(0);
        View waiting = getChildAt(1);
        shown.setTranslationY(0);
        // getHeight is 0 before layout; onLayout moves the waiting child down then.
        waiting.setTranslationY(getHeight());
        if (shown instanceof TextView) {
            // listener must not be null when two children exist.
            listener.onPreTextChange((TextView) shown);
        }
        handler.postDelayed(rollTask, ROLL_INTERVAL);
    }

    private void roll() {
        if (listener == null || getChildCount() < 2) {
            return;
        }
        View shown = getChildAt(shownIndex);
        View incoming = getChildAt(1 - shownIndex);
        if (incoming instanceof TextView) {
            listener.onPreTextChange((TextView) incoming);
        }
        int height = getHeight();
        // Reset to just below, since its previous roll left it above the top.
        incoming.setTranslationY(height);
        incoming.animate().translationY(0).setDuration(ROLL_DURATION).start();
        shown.animate().translationY(-height).setDuration(ROLL_DURATION).start();
        // Flips between 0 and 1.
        shownIndex = 1 - shownIndex;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && getChildCount() >= 2) {
            // Children are centred vertically; the waiting one stays just below the view.
            getChildAt(1 - shownIndex).setTranslationY(bottom - top);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops posting while detached; onAttachedToWindow restarts it if a listener is set.
        handler.removeCallbacks(rollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            handler.removeCallbacks(rollTask);
            handler.postDelayed(rollTask, ROLL_INTERVAL);
        }
    }

    public interface RollTextListener {
        void onPreTextChange(TextView tv);
    }
}
