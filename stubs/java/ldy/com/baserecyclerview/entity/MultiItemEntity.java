package ldy.com.baserecyclerview.entity;

/**
 * Stand-in for the base type of list rows in the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). A row of a multi-type adapter
 * ({@link ldy.com.baserecyclerview.BaseMultiItemAdapter}) tells with getItemType which kind of row
 * it is.
 */
public abstract class MultiItemEntity {

    /**
     * The kind of row, used as the row's view type.
     */
    public abstract int getItemType();
}
