package com.prirenia.hospitalmodule.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.hospitalmodule.R;

/**
 * Progress of a photo upload: a message and a bar from 0 to 100. It can't be closed by the user;
 * the uploading screen closes it when the upload ends.
 */
public class UploadDialog {

    private final Dialog dialog;
    private final TextView messageText;
    private final ProgressBar progressBar;
    private final TextView percentText;

    public UploadDialog(Context context) {
        dialog = new Dialog(context);
        // Neither the back key nor an outside tap closes it; only dismissDialog does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Must be requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Transparent window so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upload, null);
        messageText = (TextView) view.findViewById(R.id.upload_text_message);
        progressBar = (ProgressBar) view.findViewById(R.id.upload_progress);
        percentText = (TextView) view.findViewById(R.id.upload_text_percent);
        // 80% of the screen width.
        int width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the dialog with the bar at 0.
     */
    public void showDialog() {
        // The bar goes back to 0 on every call, even when the dialog is already open.
        updateProgress(0);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        // Calling this while the dialog is closed does nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void updateMessage(String message) {
        messageText.setText(message);
    }

    /**
     * progress is a percentage, 0 to 100.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        // The text shows the value as given, even above 100, while the bar stops at its maximum.
        percentText.setText(progress + "%");
    }
}
