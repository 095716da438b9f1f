package ldy.com.baserecyclerview;

import android.view.View;

/**
 * Stand-in for the second row holder name of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). It is a {@link BaseViewHolder}, so
 * its rows go into any {@link BaseRecyclerAdapter}.
 */
public class BaseRecyclerViewHolder extends BaseViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
