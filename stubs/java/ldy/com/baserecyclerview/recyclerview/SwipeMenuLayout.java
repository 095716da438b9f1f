package ldy.com.baserecyclerview.recyclerview;

import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the swipe row of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). It holds one row's view with the
 * row's left and right menus beside it, out of sight. Dragging the row sideways slides a menu
 * into view; letting go opens the menu fully when more than half of it shows and shuts it
 * otherwise. A click on a menu item tells the item click listener; a touch on the row of an open
 * menu shuts the menu.
 */
public final class SwipeMenuLayout extends ViewGroup implements Closeable {

    private static final int LEFT_MENU = 1;
    private static final int RIGHT_MENU = -1;

    private final View content;
    private final LinearLayout leftMenu;
    private final LinearLayout rightMenu;
    private final OnSwipeMenuItemClickListener listener;
    private final int touchSlop;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean closingTap;
    private ValueAnimator animator;

    /**
     * Wraps a row's view with the menus that the creator makes for its view type; a row whose
     * menus stay empty is returned as it is.
     */
    public static View wrap(View content, SwipeMenuCreator creator, OnSwipeMenuItemClickListener listener, int viewType) {
        SwipeMenu left = new SwipeMenu();
        SwipeMenu right = new SwipeMenu();
        creator.onCreateMenu(left, right, viewType);
        if (left.items.isEmpty() && right.items.isEmpty()) {
            return content;
        }
        return new SwipeMenuLayout(content, left, right, listener);
    }

    private SwipeMenuLayout(View content, SwipeMenu left, SwipeMenu right, OnSwipeMenuItemClickListener listener) {
        super(content.getContext());
        this.content = content;
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The wrapper takes the row's place (and margins) in the list; the row fills the wrapper.
        ViewGroup.LayoutParams params = content.getLayoutParams();
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (params instanceof MarginLayoutParams) {
            setLayoutParams(new RecyclerView.LayoutParams((MarginLayoutParams) params));
            height = params.height;
        } else if (params != null) {
            setLayoutParams(new RecyclerView.LayoutParams(params));
            height = params.height;
        }
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        leftMenu = menuView(left, LEFT_MENU);
        rightMenu = menuView(right, RIGHT_MENU);
        addView(leftMenu);
        addView(rightMenu);
    }

    private LinearLayout menuView(SwipeMenu menu, final int direction) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < menu.items.size(); i++) {
            SwipeMenuItem item = menu.items.get(i);
            TextView button = new TextView(item.context);
            button.setGravity(Gravity.CENTER);
            button.setText(item.text);
            button.setBackgroundColor(item.backgroundColor);
            if (item.textColor != 0) {
                button.setTextColor(item.textColor);
            }
            if (item.textSize > 0) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize);
            }
            final int menuPosition = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(SwipeMenuLayout.this, adapterPosition(), menuPosition, direction);
                    }
                }
            });
            layout.addView(button, new LinearLayout.LayoutParams(item.width, item.height));
        }
        return layout;
    }

    private int adapterPosition() {
        return getParent() instanceof RecyclerView
                ? ((RecyclerView) getParent()).getChildAdapterPosition(this) : RecyclerView.NO_POSITION;
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight(), heightMeasureSpec);
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        leftMenu.measure(menuWidth, menuHeight);
        rightMenu.measure(menuWidth, menuHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        content.layout(0, 0, width, height);
        leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                closingTap = getScrollX() != 0 && onContent(ev.getX());
                return closingTap;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Kept even when the row itself takes no clicks, so that a drag can follow.
                if (!closingTap) {
                    super.onTouchEvent(ev);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDrag(ev)) {
                    return closingTap || super.onTouchEvent(ev);
                }
                scrollTo(clamp(getScrollX() + (int) (lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                } else if (closingTap) {
                    smoothCloseMenu();
                } else {
                    super.onTouchEvent(ev);
                }
                dragging = false;
                closingTap = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /**
     * A move mostly sideways and past the touch slop starts a drag: the list stops scrolling and
     * the row stops being pressed.
     */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        dragging = true;
        lastX = ev.getX();
        if (animator != null) {
            animator.cancel();
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        return true;
    }

    private boolean onContent(float x) {
        float contentX = x + getScrollX();
        return contentX >= 0 && contentX < getWidth();
    }

    private int clamp(int scrollX) {
        return Math.max(-leftMenu.getWidth(), Math.min(rightMenu.getWidth(), scrollX));
    }

    private void settle() {
        int scrollX = getScrollX();
        int target = 0;
        if (scrollX > rightMenu.getWidth() / 2) {
            target = rightMenu.getWidth();
        } else if (-scrollX > leftMenu.getWidth() / 2) {
            target = -leftMenu.getWidth();
        }
        smoothScrollTo(target);
    }

    private void smoothScrollTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (getScrollX() == target) {
            return;
        }
        animator = ValueAnimator.ofInt(getScrollX(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // A row leaving the list comes back shut when it is used again.
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
        scrollTo(0, 0);
    }
}
