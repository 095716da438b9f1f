package ldy.com.baserecyclerview.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for a swipe menu item of the recycler-view library that the app names
 * ldy.com.baserecyclerview (not served by any registry here). A text button; its setters keep the
 * obfuscated names that the callers use.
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
    public SwipeMenuItem b(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Text. */
    public SwipeMenuItem a(String text) {
        this.text = text;
        return this;
    }

    /** Text colour. */
    public SwipeMenuItem e(int color) {
        this.textColor = color;
        return this;
    }

    /** Text size in sp. */
    public SwipeMenuItem f(int sp) {
        this.textSize = sp;
        return this;
    }

    /** Width in pixels. */
    public SwipeMenuItem h(int width) {
        this.width = width;
        return this;
    }

    /** Height in pixels, or -1 for the row's height. */
    public SwipeMenuItem i(int height) {
        this.height = height;
        return this;
    }
}
