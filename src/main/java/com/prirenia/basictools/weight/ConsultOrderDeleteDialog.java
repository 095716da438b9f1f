/*
 * Wraps a title-less Dialog with cancel and confirm buttons. Cancel closes it; confirm only
 * notifies the listener and leaves it open, so the caller closes it with dismissDialog. showDialog
 * and dismissDialog check isShowing first, so calling either one in the state it already produces
 * does nothing.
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

import com.prirenia.basictools.R;

/**
 * 取消订单确认框。“取消”只关闭对话框；“确定”回调 OnConfirmListener，对话框保持显示，
 * 由调用方在取消订单的请求返回后调用 dismissDialog 关闭。
 */
public class ConsultOrderDeleteDialog implements View.OnClickListener {

    private final Dialog dialog;
    private final Button cancelButton;
    private final Button confirmButton;
    private OnConfirmListener confirmListener;

    public ConsultOrderDeleteDialog(Context context) {
        dialog = new Dialog(context);
        // A touch outside the dialog does not close it; only the buttons or the back key can.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Must be requested before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // The fully transparent window background drops the default dialog frame, so only the
        // layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0x00ffffff));
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_consult_order_delete, null);
        cancelButton = (Button) view.findViewById(R.id.consult_order_delete_button_cancel);
        confirmButton = (Button) view.findViewById(R.id.consult_order_delete_button_confirm);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        int width = context.getResources().getDisplayMetrics().widthPixels * 8 / 10;
        dialog.setContentView(view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton) {
            dismissDialog();
        } else if (v == confirmButton) {
            // setOnConfirmListener must be called before the dialog is shown, because the listener
            // is called here without a null check.
            confirmListener.onConfirm();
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

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
