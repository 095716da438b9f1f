package ldy.com.baserecyclerview;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for the multi-type list adapter of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). Each item's getItemType is its row's
 * view type, and each type has its own row layout.
 */
public abstract class BaseMultiItemAdapter<T extends ldy.com.baserecyclerview.entity.MultiItemEntity> extends BaseRecyclerAdapter<T> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemAdapter(List<T> data) {
        super(0, data);
    }

    /**
     * Rows of this type use this layout.
     */
    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getItemType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(inflateItemView(layouts.get(viewType), parent, viewType));
    }
}
