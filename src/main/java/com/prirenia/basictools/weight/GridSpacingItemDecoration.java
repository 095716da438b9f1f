/*
 * Item decoration that puts spacing between and around grid cells and paints it with one colour.
 * computeOffsets finds each child's column range and row, then shares the row's edges and gaps
 * evenly so cells keep equal widths; getItemOffsets uses it for layout and onDraw recomputes it to
 * paint the same bands. Layout managers other than GridLayoutManager are treated as one column
 * with one row per item.
 */
package com.prirenia.basictools.weight;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：列与列、行与行之间留 spacing，左右两边留 horizontalEdge，上下两端留 verticalEdge
 * （均为 px），间距区域用 color 填充，各列宽度保持相同。spanCount 为 GridLayoutManager 的列数，
 * 0 表示取 GridLayoutManager 自身的列数；线性列表视为一列。
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final int horizontalEdge;
    private final int verticalEdge;
    private final Paint paint = new Paint();
    /**
     * Scratch rect that onDraw reuses for every child instead of allocating one per frame.
     */
    private final Rect offsets = new Rect();

    public GridSpacingItemDecoration(int spanCount, int color, int spacing, int horizontalEdge, int verticalEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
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
            int left = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int right = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // The top and bottom bands span the full outer width, corners included, while the side
            // bands cover only the child's height, so no corner is painted twice.
            c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            c.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            c.drawRect(left - offsets.left, top, left, bottom, paint);
            c.drawRect(right, top, right + offsets.right, bottom, paint);
        }
    }

    private void computeOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int lastPosition = state.getItemCount() - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int columns;
        int column;
        int columnEnd;
        int row;
        int lastRow;
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            // A positive spanCount given to the constructor overrides the manager's own count; 0
            // falls back to the manager's count.
            columns = spanCount > 0 ? spanCount : gridLayoutManager.getSpanCount();
            column = params.getSpanIndex();
            columnEnd = column + params.getSpanSize();
            // Rows are span groups, so a cell spanning several columns still sits in a single row.
            row = lookup.getSpanGroupIndex(position, columns);
            lastRow = lookup.getSpanGroupIndex(lastPosition, columns);
        } else {
            // A linear list is a single column.
            columns = 1;
            column = 0;
            columnEnd = 1;
            row = position;
            lastRow = lastPosition;
        }
        // Every cell gets the same total side offset, so the cells keep equal widths: the row's
        // edges and gaps, 2 * horizontalEdge + (columns - 1) * spacing, shared over the columns.
        float perColumn = (2f * horizontalEdge + (columns - 1) * spacing) / columns;
        // For example, with 3 columns, spacing 10 and horizontalEdge 20, perColumn is 20, giving
        // left/right offsets of 20/0, 10/10 and 0/20: edges of 20 and gaps of 10. Rounding can
        // shift an offset by a pixel.
        outRect.left = Math.round(horizontalEdge + column * (spacing - perColumn));
        outRect.right = Math.round(columnEnd * perColumn - horizontalEdge - (columnEnd - 1) * spacing);
        // The first row gets verticalEdge above it; each row but the last gets spacing below, and
        // the last row gets verticalEdge below, so a single-row grid gets both edges.
        outRect.top = row == 0 ? verticalEdge : 0;
        outRect.bottom = row < lastRow ? spacing : verticalEdge;
    }
}
