package ldy.com.baserecyclerview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the base of pull-to-refresh headers in the recycler-view library that the app
 * names ldy.com.baserecyclerview (not served by any registry here). A header fills itself with
 * its own views and runs its refresh animation between startAnimation and stopAnimation.
 */
public abstract class BaseHeaderView extends FrameLayout {

    public BaseHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the header's refresh animation.
     */
    public abstract void startAnimation();

    /**
     * Stops the header's refresh animation.
     */
    public abstract void stopAnimation();
}
