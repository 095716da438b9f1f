package com.ralbedor.fuyou.widget.home;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Cover-flow look for HomeViewPager: the page in the middle is shown full size and opaque, its
 * neighbours smaller and paler the farther they are from the middle.
 */
public class CoverPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.7f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // Position 0 is the centred page and ±1 is one page away. Beyond 1 the page keeps the
        // minimum, e.g. position 0.5 gives scale 0.85 and alpha 0.75.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
    }
}
