/*
 * Builds one Dialog around a single text view in the constructor and reuses it. showMessage sets
 * the text on every call and shows the dialog only when it is hidden. A second call while it is
 * open therefore just swaps the text, without stacking another window.
 */
package com.prirenia.hospitalmodule.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.hospitalmodule.R;

/**
 * Shows the doctor's whole introduction; a tap on the close button or outside closes it.
 */
public class ConsultMessageDetailDialog {

    private final Dialog dialog;
    private final TextView messageText;

    public ConsultMessageDetailDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Must be requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The transparent background leaves only the layout's own shape visible.
        window.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consult_message_detail, null);
        messageText = (TextView) view.findViewById(R.id.consult_message_detail_text_message);
        view.findViewById(R.id.consult_message_detail_button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 80% of the screen width.
        int width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The text is set before the show check, so the newest message wins even when the dialog is
     * already open.
     */
    public void showMessage(String message) {
        messageText.setText(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
