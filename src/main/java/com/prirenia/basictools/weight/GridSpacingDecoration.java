package com.prirenia.basictools.weight;

/**
 * 网格/列表间距，参数含义同 GridSpacingItemDecoration：spanCount 列数（0 取 LayoutManager 的列数，
 * 线性列表为一列），color 间距颜色，spacing 项与项之间的间距，horizontalEdge 左右边距，
 * verticalEdge 上下边距（均为 px）。
 */
public class GridSpacingDecoration extends GridSpacingItemDecoration {

    public GridSpacingDecoration(int spanCount, int color, int spacing, int horizontalEdge, int verticalEdge) {
        super(spanCount, color, spacing, horizontalEdge, verticalEdge);
    }
}
