/*
 * Draws fixed-thickness separators between RecyclerView items, either below each child
 * (orientation 1) or to its right (orientation 0). The constructor sets what fills the strip: the
 * theme's android:listDivider drawable at 2 px, a given drawable resource sized by its intrinsic
 * height, or a solid Paint color of a given thickness. getItemOffsets reserves dividerSize pixels
 * next to each item, and onDraw paints into that gap. Both read the same orientation and size,
 * which is what puts the strip in the reserved space.
 */
package com.ralbedor.fuyou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 描述：自定义RecyclerView的分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Thickness in pixels of both the reserved gap and the painted strip; 2 unless a later
     * constructor overrides it.
     */
    private int dividerSize;
    /**
     * Set only by the color constructor; while null, no rectangle is painted.
     */
    private Paint paint;
    /**
     * Theme list divider by default, replaced by the resource constructor; null when the theme
     * defines none, and then nothing is drawn from it.
     */
    private Drawable divider;
    private int orientation;
    /**
     * A one-attribute lookup, so index 0 of the TypedArray is android:listDivider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public DividerItemDecoration(Context context, int orientation) {
        dividerSize = 2;
        // Only 1 and 0 are accepted, the values of LinearLayoutManager.VERTICAL and HORIZONTAL;
        // anything else throws IllegalArgumentException.
        if (orientation != 1 && orientation != 0) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The drawable read at index 0 stays usable after the TypedArray is returned to its pool.
        a.recycle();
    }

    /**
     * 自定义分割线
     *
     * @param context
     * @param orientation 列表方向
     * @param drawableId  分割线图片
     */
    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation);
        divider = ContextCompat.getDrawable(context, drawableId);
        // Strip thickness follows the image's own height; a 1 px tall drawable gives 1 px gaps,
        // even in orientation 0, where the value is used as a width.
        dividerSize = divider.getIntrinsicHeight();

    }

    /**
     * 自定义分割线
     *
     * @param context
     * @param orientation 列表方向
     * @param dividerSize 分割线高度
     * @param dividerColor 分割线颜色
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context, orientation);
        // The theme drawable from the chained constructor stays in place, so onDraw paints that
        // drawable first and then this colored rectangle over the same bounds.
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super resets outRect to zero; the set calls below then replace all four sides.
        super.getItemOffsets(outRect, view, parent, state);
        // 1 gives each item dividerSize of space below it; 0 gives it to the right.
        if (orientation == 1) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 1 draws strips under each child; 0 draws strips to the right of each child.
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Spans the strip across the parent's width inside its horizontal padding and places it just
     * past each child's bottom margin, the gap getItemOffsets reserved. For example, a child with
     * bottom 300 and bottomMargin 8 at dividerSize 2 gets a strip from y 308 to 310. Only children
     * currently attached to the parent are visited.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getMeasuredWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The cast holds because RecyclerView children carry RecyclerView.LayoutParams.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * Mirror of drawVertical: the strip runs the parent's padded height and starts at each child's
     * right edge plus rightMargin, so right 200, margin 0 and size 2 give x 200 to 202.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }

        }
    }
}
