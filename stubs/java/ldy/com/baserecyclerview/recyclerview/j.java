package ldy.com.baserecyclerview.recyclerview;

/**
 * Stand-in for the swipe menu creator of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here; its callers use this obfuscated
 * name). Fills the menus that a row of the given view type shows when it is swiped.
 */
public interface j {

    /**
     * @param leftMenu  shown when the row is swiped right
     * @param rightMenu shown when the row is swiped left
     * @param viewType  the row's view type
     */
    void a(h leftMenu, h rightMenu, int viewType);
}
