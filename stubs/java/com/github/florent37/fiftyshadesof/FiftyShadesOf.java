package com.github.florent37.fiftyshadesof;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fiftyshadesof loading-placeholder library (com.github.florent37:fiftyshadesof,
 * not served by any registry here). Holds only what the app calls.
 * While started, every view given to {@link #on(View...)} (the leaves of a ViewGroup) is covered
 * with a pulsing grey block and its text is hidden; {@link #stop()} gives each view back its own
 * background, text colour and alpha.
 */
public class FiftyShadesOf {

    private static final int SHADE_COLOR = Color.parseColor("#E0E0E0");
    private static final long PULSE_DURATION = 800;

    private final Context context;
    private final List<View> views = new ArrayList<>();
    private final List<Shade> shades = new ArrayList<>();
    private ValueAnimator pulse;

    private FiftyShadesOf(Context context) {
        this.context = context;
    }

    public static FiftyShadesOf with(Context context) {
        return new FiftyShadesOf(context);
    }

    /**
     * Adds the views to grey while loading; a ViewGroup stands for all the leaf views inside it.
     */
    public FiftyShadesOf on(View... views) {
        for (View view : views) {
            collectLeaves(view);
        }
        return this;
    }

    /**
     * Greys the views and starts the pulse. Calling it while already started does nothing.
     */
    public FiftyShadesOf start() {
        if (pulse != null) {
            return this;
        }
        float radius = 4 * context.getResources().getDisplayMetrics().density;
        for (View view : views) {
            Shade shade = new Shade(view);
            shades.add(shade);
            GradientDrawable block = new GradientDrawable();
            block.setColor(SHADE_COLOR);
            block.setCornerRadius(radius);
            view.setBackground(block);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.TRANSPARENT);
                ((TextView) view).setHintTextColor(Color.TRANSPARENT);
            }
        }
        pulse = ValueAnimator.ofFloat(1f, 0.4f);
        pulse.setDuration(PULSE_DURATION);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                for (View view : views) {
                    view.setAlpha(alpha);
                }
            }
        });
        pulse.start();
        return this;
    }

    /**
     * Ends the pulse and restores every view as it was before start. Does nothing when not started.
     */
    public FiftyShadesOf stop() {
        if (pulse == null) {
            return this;
        }
        pulse.cancel();
        pulse = null;
        for (Shade shade : shades) {
            shade.restore();
        }
        shades.clear();
        return this;
    }

    private void collectLeaves(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectLeaves(group.getChildAt(i));
            }
        } else if (!views.contains(view)) {
            views.add(view);
        }
    }

    /**
     * What start changes on one view, kept to be put back by stop.
     */
    private static class Shade {
        private final View view;
        private final Drawable background;
        private final float alpha;
        private final ColorStateList textColors;
        private final ColorStateList hintColors;

        Shade(View view) {
            this.view = view;
            this.background = view.getBackground();
            this.alpha = view.getAlpha();
            if (view instanceof TextView) {
                textColors = ((TextView) view).getTextColors();
                hintColors = ((TextView) view).getHintTextColors();
            } else {
                textColors = null;
                hintColors = null;
            }
        }

        void restore() {
            view.setBackground(background);
            view.setAlpha(alpha);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(textColors);
                if (hintColors != null) {
                    ((TextView) view).setHintTextColor(hintColors);
                }
            }
        }
    }
}
