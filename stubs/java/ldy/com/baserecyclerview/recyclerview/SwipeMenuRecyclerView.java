package ldy.com.baserecyclerview.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

/**
 * Stand-in for the swipe menu list of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). A RecyclerView whose rows, made by
 * a {@link BaseRecyclerAdapter}, carry the menus of its swipe menu creator (see
 * {@link SwipeMenuLayout}); touching one row shuts the menus open on the others.
 */
public class SwipeMenuRecyclerView extends RecyclerView {

    private SwipeMenuCreator swipeMenuCreator;
    private OnSwipeMenuItemClickListener swipeMenuItemClickListener;

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Makes the menus of the rows of adapters set after this call.
     */
    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        this.swipeMenuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(OnSwipeMenuItemClickListener listener) {
        this.swipeMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof BaseRecyclerAdapter) {
            BaseRecyclerAdapter<?> baseAdapter = (BaseRecyclerAdapter<?>) adapter;
            if (swipeMenuCreator != null) {
                baseAdapter.setSwipeMenuCreator(swipeMenuCreator);
            }
            if (swipeMenuItemClickListener != null) {
                baseAdapter.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
            }
        }
        super.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touched && child instanceof SwipeMenuLayout) {
                    ((SwipeMenuLayout) child).smoothCloseMenu();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
