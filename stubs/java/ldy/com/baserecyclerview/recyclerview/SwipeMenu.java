package ldy.com.baserecyclerview.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the swipe menu of one side of a row in the recycler-view library that the app
 * names ldy.com.baserecyclerview (not served by any registry here). A {@link SwipeMenuCreator}
 * creator fills it with items.
 */
public class SwipeMenu {

    final List<SwipeMenuItem> items = new ArrayList<>();

    SwipeMenu() {
    }

    /**
     * Adds an item at the menu's end.
     */
    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
