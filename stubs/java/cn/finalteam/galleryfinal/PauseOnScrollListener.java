package cn.finalteam.galleryfinal;

import android.content.Context;
import android.support.v4.view.ViewPager;

/**
 * Stand-in for GalleryFinal's pause-on-scroll listener (the photo-picker library GalleryFinal is
 * not served by any registry here). The picker's preview pager reports its scroll state here:
 * loading photos is paused while the pages are dragged (if pauseOnScroll) or settle after a fling
 * (if pauseOnFling), and resumed when the pager stands still.
 */
public abstract class PauseOnScrollListener extends ViewPager.SimpleOnPageChangeListener {

    private final boolean pauseOnScroll;
    private final boolean pauseOnFling;
    private Context context;

    public PauseOnScrollListener(boolean pauseOnScroll, boolean pauseOnFling) {
        this.pauseOnScroll = pauseOnScroll;
        this.pauseOnFling = pauseOnFling;
    }

    /**
     * Listens to pager's scroll state from now on.
     */
    public void attachTo(ViewPager pager) {
        context = pager.getContext();
        pager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                resume(context);
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (pauseOnScroll) {
                    pause(context);
                }
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                if (pauseOnFling) {
                    pause(context);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lets the image loader load again.
     */
    public abstract void resume(Context context);

    /**
     * Holds the image loader's pending loads.
     */
    public abstract void pause(Context context);
}
