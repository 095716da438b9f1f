package ldy.com.baserecyclerview.recyclerview;

/**
 * Stand-in for the closeable swipe row of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here).
 */
public interface Closeable {

    /**
     * Slides the row's open menu shut.
     */
    void smoothCloseMenu();
}
