package ldy.com.baserecyclerview.recyclerview;

/**
 * Stand-in for the closeable swipe row of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here; its callers use this obfuscated
 * name).
 */
public interface a_2 {

    /**
     * Slides the row's open menu shut.
     */
    void c();
}
