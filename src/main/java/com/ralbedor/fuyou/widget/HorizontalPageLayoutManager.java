/*
 * Lays RecyclerView items out as a grid of rows by columns per page, with pages placed side by
 * side and scrolled horizontally. onLayoutChildren measures every item once and stores its frame
 * in itemRects in scroll-independent coordinates: the page index times the content width, plus the
 * column offset. scrollHorizontallyBy clamps the requested distance to the page range, updates
 * scrollOffset and hands off to layoutVisibleItems, which attaches only the items whose cached
 * frame overlaps the shifted viewport. The PagePositionJudge methods work out where a position
 * sits in its page grid from index arithmetic alone.
 */
package com.ralbedor.fuyou.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 网格布局
 *
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PagePositionJudge{
    // Width taken by the other columns when measuring an item.
    int horizontalGap;
    // Height taken by the other rows when measuring an item.
    int verticalGap;

    int firstVisiblePage = 0;
    // Used to keep track of maximum scroll.
    int maxScrollOffset = 0;
    int pendingScroll = 0;
    // Current scroll position offset
    int scrollOffset = 0;
    // Cache of rects that define item positions.
    private SparseArray<Rect> itemRects = new SparseArray<>();

    // Number of rows per page.
    int rows = 0;
    // Number of columns per page.
    int columns = 0;
    /**
     * pageCount, itemWidth and itemHeight are recomputed on each real layout pass from the current
     * content size.
     */
    int pageCount = 0;
    int itemWidth = 0;
    int itemHeight = 0;
    // Number of items on one page
    int itemsPerPage = 0;

    /**
     * Both counts must be positive, because onLayoutChildren divides by columns, rows and
     * itemsPerPage.
     */
    public HorizontalPageLayoutManager(int rowCount, int columnCount) {
        rows = rowCount;
        columns = columnCount;
        itemsPerPage = rows * columns;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int pendingDistance, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 清除原有view
        detachAndScrapAttachedViews(recycler);

        // With scrollOffset 350, maxScrollOffset 400 and a request of 100, only 50 pixels are
        // consumed; the returned value tells RecyclerView how much of the scroll took effect.
        int consumedPixels = pendingDistance;
        // Clamp the scroll to the range [0, maxScrollOffset].
        int targetOffset = scrollOffset + pendingDistance;
        if (targetOffset > maxScrollOffset) {
            consumedPixels = maxScrollOffset - scrollOffset;
        } else if (targetOffset < 0) {
            consumedPixels = 0 - scrollOffset;
        }

        scrollOffset += consumedPixels;
        offsetChildrenHorizontal(-consumedPixels);

        // All children were scrapped above, so this pass re-adds just the items visible at the new
        // offset.
        layoutVisibleItems(recycler, state);

        return consumedPixels;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return null;
    }

    private int getContentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 如果没有item，直接返回
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        // 跳过preLayout，preLayout主要用于支持动画
        if (state.isPreLayout()) {
            return;
        }
        // 计算item宽高及其他一些参数
        itemWidth = getContentWidth() / columns;
        itemHeight = getContentHeight() / rows;
        horizontalGap = (columns - 1) * itemWidth;
        verticalGap = (rows - 1) * itemHeight;

        // Ceiling division: 10 items at 8 per page give 2 pages, and maxScrollOffset is then one
        // content width.
        pageCount = getItemCount() / itemsPerPage + (getItemCount() % itemsPerPage != 0 ? 1 : 0);

        // Total scrollable area width.
        maxScrollOffset = (pageCount - 1) * getContentWidth();

        // 清除原有view
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();

        for (int page = 0; page < pageCount; page++) {

            // 按照Gridview格式布局
            loop:for (int row = 0; row < rows; row++) {
                for (int column = 0; column < columns; column++) {
                    int adapterPosition = page * (itemsPerPage) + (row * columns) + column;
                    // The last page may be partial, so the grid walk stops at the first position
                    // past the end.
                    if (adapterPosition == itemCount) {
                        break loop;
                    }
                    View view = recycler.getViewForPosition(adapterPosition);
                    addView(view);
                    measureChildWithMargins(view, horizontalGap, verticalGap);

                    final int decoratedWidth = getDecoratedMeasuredWidth(view);
                    final int decoratedHeight = getDecoratedMeasuredHeight(view);

                    Rect itemRect = itemRects.get(adapterPosition);
                    if (itemRect == null) {
                        itemRect = new Rect();
                    }

                    int itemLeft = page * (getContentWidth()) + itemWidth * column;
                    int itemTop = row * itemHeight;
                    itemRect.set(itemLeft,
                            itemTop,
                            itemLeft + decoratedWidth,
                            itemTop + decoratedHeight);
                    itemRects.put(adapterPosition, itemRect);
                }
            }
            // Views served here are only for measuring; recycling them after each page leaves just
            // the cached frames.
            removeAndRecycleAllViews(recycler);
        }

        layoutVisibleItems(recycler, state);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Resetting the offset means a re-attached view starts again at the first page.
        scrollOffset = 0;
        pendingScroll = 0;
    }

    private void layoutVisibleItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.isPreLayout()) return; // Skip pre-layout translations.

        // The viewport is shifted right by scrollOffset so that it uses the same page coordinates
        // as the cached frames.
        Rect visibileRect = new Rect(
                getPaddingLeft() + scrollOffset,
                getPaddingTop(),
                getWidth() - getPaddingLeft() - getPaddingRight() + scrollOffset,
                getHeight() - getPaddingTop() - getPaddingBottom());

        Rect childRect = new Rect();
        // Recycle children that lie outside the visible area.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            childRect.left = getDecoratedLeft(child);
            childRect.top = getDecoratedTop(child);
            childRect.right = getDecoratedRight(child);
            childRect.bottom = getDecoratedBottom(child);

            if (!Rect.intersects(visibileRect, childRect)) {
                removeAndRecycleView(child, recycler);
            }
        }

        int adapterPositionCount = getItemCount();

        for (int adapterPosition = 0; adapterPosition < adapterPositionCount; adapterPosition++) {
            // 如果item包含在可视区域
            if (Rect.intersects(visibileRect, itemRects.get(adapterPosition))) {
                View child = recycler.getViewForPosition(adapterPosition);
                addView(child);
                measureChildWithMargins(child, horizontalGap, verticalGap);

                Rect cachedFrame = itemRects.get(adapterPosition);
                // Subtracting scrollOffset maps the cached page coordinates back to on-screen
                // positions.
                layoutDecorated(
                        child,
                        cachedFrame.left - scrollOffset,
                        cachedFrame.top,
                        cachedFrame.right - scrollOffset,
                        cachedFrame.bottom);

            }
        } // end layout pass
    }

    @Override
    public boolean isLastRow(int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= getItemCount()){
            return false;
        }
        // positionInPage is 1-based; with 2 rows of 4, positions 5 to 8 in a page form the last
        // row, so adapter position 13 gives 6 and returns true.
        int positionInPage = adapterPosition % itemsPerPage + 1;
        if (positionInPage > (rows-1)*columns && positionInPage <= itemsPerPage) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isLastColumn(int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= getItemCount()){
            return false;
        }
        // Uses the global index, which lines up with the columns because each page holds a whole
        // multiple of them; with 4 columns, positions 3, 7 and 11 are last in their row.
        if ((adapterPosition + 1) % (columns) == 0){
            return true;
        }
        return false;
    }

    @Override
    public boolean isPageLast(int adapterPosition) {
        // With 8 items per page, positions 7, 15 and 23 end a page.
        if ((adapterPosition + 1) % (itemsPerPage) == 0){
            return true;
        }
        return false;
    }
}
