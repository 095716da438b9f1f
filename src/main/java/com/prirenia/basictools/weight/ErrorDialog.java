/*
 * Title-less two-button dialog whose title, message and button labels come from the constructor.
 * Either button closes the dialog first, then calls the confirm listener or, if one was set, the
 * cancel listener. The confirm listener must be set before the dialog is shown; the cancel
 * listener is optional.
 */
package com.prirenia.basictools.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.prirenia.basictools.R;

/**
 * 提示对话框：标题、内容和两个按钮的文字由构造参数给出。两个按钮都会先关闭对话框，
 * 再回调对应的监听（取消监听可以不设置）。
 */
public class ErrorDialog implements View.OnClickListener {

    private final Dialog dialog;
    private final Button cancelButton;
    private final Button confirmButton;
    private ErrorDialogConfirmListener confirmListener;
    private ErrorDialogCancelListener cancelListener;

    public ErrorDialog(Context context, String title, String message, String cancelText, String confirmText) {
        dialog = new Dialog(context);
        // A touch outside the dialog does not close it; only the buttons or the back key can.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Must be requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The fully transparent window background drops the default dialog frame, so only the
        // layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_error, null);
        ((TextView) view.findViewById(R.id.error_dialog_text_title)).setText(title);
        ((TextView) view.findViewById(R.id.error_dialog_text_message)).setText(message);
        cancelButton = (Button) view.findViewById(R.id.error_dialog_button_cancel);
        confirmButton = (Button) view.findViewById(R.id.error_dialog_button_confirm);
        cancelButton.setText(cancelText);
        confirmButton.setText(confirmText);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        int width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback means the listener runs with the dialog already closed,
        // and it can reopen it through showDialog.
        dialog.dismiss();
        if (v == confirmButton) {
            // The confirm listener is called without a null check, so it must be set before any
            // click.
            confirmListener.onConfirm();
        } else if (v == cancelButton && cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    public void showDialog() {
        // The isShowing check keeps repeated calls from showing the dialog again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setConfirmListener(ErrorDialogConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancelListener(ErrorDialogCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface ErrorDialogConfirmListener {
        void onConfirm();
    }

    public interface ErrorDialogCancelListener {
        void onCancel();
    }
}
