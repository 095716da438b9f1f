/*
 * Shows a title-less, transparent-backed dialog whose only control is a close image. It has no
 * listener, so closing it reports nothing. showDialog and dismiss check isShowing first, so
 * duplicate calls do nothing.
 */
package com.ralbedor.fuyou.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbedor.fuyou.R;

public class HomeBindWaitDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private final int backgroundColor = 0x00ffffff;

    public HomeBindWaitDialog(Context context) {
        dialog = new Dialog(context);
        // Back-key cancel stays enabled, and outside touches keep the Dialog default.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_bind_wait, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_bind_wait_image_cancel);

        cancelImage.setOnClickListener(this);

        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        // The close image is the only view wired to this listener, so this is the only branch that
        // runs.
        if (v == cancelImage) {
            dismiss();
        }
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
