package ldy.com.baserecyclerview.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the pull-to-refresh layout of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). It wraps one list: pulling the
 * list down past its top shows the spinner and calls the refresh listener (set with
 * setOnRefreshListener) until finishRefresh is called.
 */
public class PullToRefreshLayout extends SwipeRefreshLayout {

    private SwipeRefreshLayout.OnRefreshListener listener;

    /**
     * Told when the user has pulled the list down to refresh it.
     */
    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
        @Override
        void onRefresh();
    }

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is told as soon as a pull has started the refresh (the pull ends by a touch of
     * this layout or by the list's nested scroll), not when the spinner has settled.
     */
    @Override
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.onTouchEvent(ev);
        notifyIfStarted(wasRefreshing);
        return handled;
    }

    @Override
    public void onStopNestedScroll(View target) {
        boolean wasRefreshing = isRefreshing();
        super.onStopNestedScroll(target);
        notifyIfStarted(wasRefreshing);
    }

    private void notifyIfStarted(boolean wasRefreshing) {
        if (!wasRefreshing && isRefreshing() && listener != null) {
            listener.onRefresh();
        }
    }

    /**
     * Hides the spinner once the refreshed data is shown (or failed to come).
     */
    public void finishRefresh() {
        setRefreshing(false);
    }

    /**
     * Whether pulling down refreshes at all.
     */
    public void setCanRefresh(boolean canRefresh) {
        setEnabled(canRefresh);
    }
}
