package com.prirenia.hospitalmodule.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.hospitalmodule.R;

/**
 * Tells the user that the consult application is submitted and waits for the doctor; the button
 * or a tap outside closes it.
 */
public class ConsultApplyingDialog {

    private final Dialog dialog;

    public ConsultApplyingDialog(Context context) {
        dialog = new Dialog(context);
        // Unlike the consult end dialog, a tap outside closes this one.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Must be requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consult_applying, null);
        view.findViewById(R.id.consult_applying_button_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 80% of the screen width.
        int width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void showDialog() {
        // Showing it again while it is already visible does nothing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
