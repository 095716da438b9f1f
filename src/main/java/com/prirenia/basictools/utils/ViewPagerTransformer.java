/*
 * Scales each ViewPager page by its distance from the centre, so pages beside the current one
 * shrink linearly down to MIN_SCALE.
 */
package com.prirenia.basictools.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * ViewPager 翻页效果：居中的页原大，两侧的页按离中心的距离缩小，最小到 0.8 倍。
 */
public class ViewPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        float scale;
        // Pages more than one page width away keep the minimum scale.
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else {
            // Goes from full size at 0 down to MIN_SCALE at ±1; for example, position 0.5 gives 1
            // - 0.5 * 0.2 = 0.9.
            scale = 1 - Math.abs(position) * (1 - MIN_SCALE);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
