package com.ralbedor.fuyou.widget;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.ralbedor.fuyou.R;

/**
 * Small popup offered on a long press on a web image, with one "save image" entry (ll_save).
 * Callers fetch its views with getView and dismiss it themselves.
 */
public class SaveImagePopup extends PopupWindow {

    private View contentView;

    /**
     * @param radius corner radius of the popup, in dp
     */
    public SaveImagePopup(Activity activity, int radius, int width, int height) {
        super(width, height);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_save_image, null);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        // For example, radius 8 at density 2 gives 16 px.
        background.setCornerRadius(radius * activity.getResources().getDisplayMetrics().density);
        contentView.setBackground(background);
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Only looks in the inflated layout; an id outside it gives null.
     */
    public View getView(int id) {
        return contentView.findViewById(id);
    }
}
