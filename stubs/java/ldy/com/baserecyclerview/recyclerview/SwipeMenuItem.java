package ldy.com.baserecyclerview.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for a swipe menu item of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). A text button.
 */
public class SwipeMenuItem {

    final Context context;
    int backgroundColor;
    String text;
    int textColor;
    int textSize;
    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    int height = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    /** Background colour. */
    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Text. */
    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    /** Text colour. */
    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    /** Text size in sp. */
    public SwipeMenuItem setTextSize(int sp) {
        this.textSize = sp;
        return this;
    }

    /** Width in pixels. */
    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    /** Height in pixels, or -1 for the row's height. */
    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
