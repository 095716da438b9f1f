package com.ralbedor.fuyou.widget;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontally scrolling RecyclerView move a whole page (its own width) at a time: when a
 * fling or drag ends, it scrolls on to the page the user moved towards, and tells the listener the
 * index of the page that is now shown.
 */
public class PagingScrollHelper {

    private RecyclerView recyclerView;
    private OnPageChangeListener listener;
    private int startOffset;
    private int currentPage;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                int width = view.getWidth();
                // Width is 0 before layout, and the division below would throw.
                if (width == 0) {
                    return;
                }
                int offset = view.computeHorizontalScrollOffset();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Where a drag starts decides which way the move went.
                    startOffset = offset;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Integer division gives the page whose left edge is at or before the offset.
                    int page = offset / width;
                    // A move towards the next page of more than a fifth of the width turns it.
                    if (offset > startOffset && offset % width > width / 5) {
                        page++;
                    } else if (offset < startOffset && offset % width > width * 4 / 5) {
                        page++;
                    }
                    int target = page * width;
                    if (target != offset) {
                        view.smoothScrollBy(target - offset, 0);
                    }
                    // The start for a scroll that begins without a drag. The snap scroll ends idle
                    // at target, so it changes nothing more.
                    startOffset = target;
                    // The listener hears only real page changes.
                    if (page != currentPage) {
                        currentPage = page;
                        if (listener != null) {
                            listener.highlightDot(page);
                        }
                    }
                }
            }
        });
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public interface OnPageChangeListener {
        void highlightDot(int position);
    }
}
