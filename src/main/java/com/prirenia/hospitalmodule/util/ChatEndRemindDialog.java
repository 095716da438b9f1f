/*
 * Builds one Dialog in the constructor and reuses it for every showing. Both buttons share a
 * single onClick, which always dismisses first and then calls the callback only for the evaluate
 * button. Outside touches do not close it, so a button is the way out. showDialog and
 * dismissDialog check isShowing, so repeated calls change nothing. The callback can be set at any
 * time before a click; while it is null, Evaluate behaves like Later.
 */
package com.prirenia.hospitalmodule.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.example.hospitalmodule.R;

/**
 * Tells the user that the doctor ended the consult and offers to evaluate it. "Later" only closes
 * the dialog; "Evaluate" closes it and calls back.
 */
public class ChatEndRemindDialog implements View.OnClickListener {

    private final Dialog dialog;
    private final Button laterButton;
    private final Button evaluateButton;
    private ChatEndCallback callback;

    public ChatEndRemindDialog(Context context) {
        dialog = new Dialog(context);
        // Touches outside are ignored so the user has to choose one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Must be requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Alpha 0 makes the window background fully transparent, so only the inflated layout's own
        // shape shows.
        window.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_chat_end_remind, null);
        laterButton = (Button) view.findViewById(R.id.chat_end_remind_button_later);
        evaluateButton = (Button) view.findViewById(R.id.chat_end_remind_button_evaluate);
        laterButton.setOnClickListener(this);
        evaluateButton.setOnClickListener(this);
        // 80% of the screen width.
        int width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback means the dialog is already closed when onEvaluate runs;
        // the button is told apart by identity.
        dismissDialog();
        if (v == evaluateButton && callback != null) {
            callback.onEvaluate();
        }
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Null is allowed and leaves Evaluate only closing the dialog.
     */
    public void setCallback(ChatEndCallback callback) {
        this.callback = callback;
    }

    public interface ChatEndCallback {
        void onEvaluate();
    }
}
