package ldy.com.baserecyclerview.recyclerview;

/**
 * Stand-in for the swipe menu creator of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). Fills the menus that a row of the
 * given view type shows when it is swiped.
 */
public interface SwipeMenuCreator {

    /**
     * @param leftMenu  shown when the row is swiped right
     * @param rightMenu shown when the row is swiped left
     * @param viewType  the row's view type
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
