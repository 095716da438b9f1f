package com.ralbedor.fuyou.widget;

/**
 * Tells where an adapter position falls in a paged grid, so that item decorations can leave out
 * the divider after the last row, the last column and the last item of a page.
 */
public interface PagePositionJudge {

    /**
     * All three take the position as the adapter and item decoration see it.
     */
    boolean isLastRow(int adapterPosition);

    boolean isLastColumn(int adapterPosition);

    boolean isPageLast(int adapterPosition);
}
