package ldy.com.baserecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for the row holder of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). Holds one row view of a
 * {@link BaseRecyclerAdapter}.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The row view this holder was made with.
     */
    public View getConvertView() {
        return itemView;
    }
}
