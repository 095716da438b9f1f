/*
 * Item decoration that reserves space for divider lines through item offsets and then paints those
 * reserved bands. computeOffsets serves both getItemOffsets, for layout, and onDraw, which
 * recomputes it for each visible child, so the space and the painting stay in step. Any
 * orientation value other than 0 or 1 is treated as a grid and needs a GridLayoutManager.
 */
package com.prirenia.basictools.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线。orientation：0 竖向列表，在每项下方画横线；1 横向列表，在每项右侧画竖线；
 * 2 网格（GridLayoutManager），在列与列、行与行之间画线。最后一项（网格为最后一行、最后一列）后不画。
 * size 为线宽（px），marginStart/marginEnd 为线两端向内缩进的距离（px）。
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final int VERTICAL = 0;
    private static final int HORIZONTAL = 1;

    private final int orientation;
    private final int size;
    private final int marginStart;
    private final int marginEnd;
    private final Paint paint = new Paint();
    /**
     * Scratch rect that onDraw reuses for every child instead of allocating one per frame.
     */
    private final Rect offsets = new Rect();

    public DividerDecoration(int orientation, int color, int size, int marginStart, int marginEnd) {
        this.orientation = orientation;
        this.size = size;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        computeOffsets(outRect, view, parent, state);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            computeOffsets(offsets, child, parent, state);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Child bounds include its layout margins and are shifted by its translation, so the
            // lines follow items while they animate.
            int left = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int right = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // The outer box is the child's area plus the space reserved for it; each line fills
            // the band between the two boxes.
            int outerLeft = left - offsets.left;
            int outerTop = top - offsets.top;
            int outerRight = right + offsets.right;
            int outerBottom = bottom + offsets.bottom;
            // Horizontal lines are shortened at both ends by the margins, vertical lines likewise.
            drawRect(c, outerLeft + marginStart, outerTop, outerRight - marginEnd, top);
            drawRect(c, outerLeft + marginStart, bottom, outerRight - marginEnd, outerBottom);
            drawRect(c, outerLeft, outerTop + marginStart, left, outerBottom - marginEnd);
            drawRect(c, right, outerTop + marginStart, outerRight, outerBottom - marginEnd);
        }
    }

    private void drawRect(Canvas c, int left, int top, int right, int bottom) {
        // Skips empty or inverted rects, such as a side with zero offset or margins longer than
        // the line.
        if (left < right && top < bottom) {
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    private void computeOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Uses the item count from the current layout state.
        int lastPosition = state.getItemCount() - 1;
        if (orientation == VERTICAL) {
            // With 5 items, positions 0 to 3 get a line below them and position 4 gets none.
            if (position < lastPosition) {
                outRect.bottom = size;
            }
        } else if (orientation == HORIZONTAL) {
            if (position < lastPosition) {
                outRect.right = size;
            }
        } else {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            int spanCount = layoutManager.getSpanCount();
            int column = params.getSpanIndex();
            int columnEnd = column + params.getSpanSize();
            // Splits each column gap over the cells beside it so all cells stay the same width:
            // with 3 columns and size 3 the offsets are 0/2, 1/1 and 2/0.
            outRect.left = column * size / spanCount;
            // A cell that spans several columns uses its end column; for example, spanning columns
            // 0 and 1 of 3 with size 3 gives right = 3 - 2 = 1.
            outRect.right = size - columnEnd * size / spanCount;
            // Compares span groups (rows) rather than positions, so every cell of a short final
            // row counts as the last row and gets no bottom line.
            if (lookup.getSpanGroupIndex(position, spanCount) < lookup.getSpanGroupIndex(lastPosition, spanCount)) {
                outRect.bottom = size;
            }
        }
    }
}
