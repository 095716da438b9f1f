package ldy.com.baserecyclerview.recyclerview;

/**
 * Stand-in for the swipe menu item click listener of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here).
 */
public interface OnSwipeMenuItemClickListener {

    /**
     * @param closeable       closes the row's open menu
     * @param adapterPosition the row's position in the adapter
     * @param menuPosition    the clicked item's index in its menu
     * @param direction       which menu: -1 the right one, 1 the left one
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
