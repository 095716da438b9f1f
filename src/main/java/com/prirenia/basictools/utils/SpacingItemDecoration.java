/*
 * Adds a fixed gap to the right of and below every RecyclerView item, converting it from dp to
 * pixels once, when the decoration is built.
 */
package com.prirenia.basictools.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 条目间距：每个条目的右边和下边留出 spacingDp 的空白。
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacingPx;

    public SpacingItemDecoration(Context context, int spacingDp) {
        // Same rounding as dip2px: 8dp at density 2.75 gives 22 + 0.5, which truncates to 22.
        spacingPx = (int) (spacingDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right and bottom are set, so items in the first column and the top row get no gap
        // on their left or top edge.
        outRect.set(0, 0, spacingPx, spacingPx);
    }
}
