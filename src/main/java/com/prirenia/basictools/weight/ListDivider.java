package com.prirenia.basictools.weight;

/**
 * 列表分割线，参数含义同 DividerDecoration：orientation 0 竖向列表（每项下方画线）、1 横向列表
 * （每项右侧画线），color 线的颜色，size 线宽（px），marginStart/marginEnd 线两端缩进（px）。
 */
public class ListDivider extends DividerDecoration {

    public ListDivider(int orientation, int color, int size, int marginStart, int marginEnd) {
        super(orientation, color, size, marginStart, marginEnd);
    }
}
