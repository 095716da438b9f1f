/*
 * Shows a title-less dialog with a message, a close icon and a confirm button, sized to 80% of the
 * screen width. Tapping either control closes the dialog, and only the confirm button then calls
 * the registered listener. The guards in show and dismiss make repeated calls have no effect.
 */
package com.prirenia.hospitalmodule;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hospitalmodule.R;

public class AppointmentOrderCancelDialog implements View.OnClickListener {

    private Context context;
    private Button confirmButton;
    private OrderCancelConfirmListener confirmListener;
    private ImageView cancelIcon;
    private Dialog dialog;

    /**
     * Alpha is 00, so the window background is fully transparent and only the inflated layout's
     * own drawing shows.
     */
    private final int transparentColor = 0x00ffffff;

    public AppointmentOrderCancelDialog(Context context, String message) {
        dialog = new Dialog(context);
        // The back key can close the dialog, and that path never calls the listener.
        dialog.setCancelable(true);
        this.context = context;
        Window m_win = dialog.getWindow();
        // requestFeature has to run before setContentView below, which is why the window is
        // configured first.
        m_win.requestFeature(Window.FEATURE_NO_TITLE);//除去标题样式
        m_win.setBackgroundDrawable(new ColorDrawable(transparentColor));

        DisplayMetrics dm = new DisplayMetrics();// 获取屏幕分辨率
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        // Multiplying before dividing keeps integer precision, so 1080 px wide gives 1080 * 8 / 10
        // = 864 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                dm.widthPixels * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater dialogInflater = LayoutInflater.from(context);
        View dialogView = dialogInflater.inflate(R.layout.appointment_order_cancel, null);
        dialogView.setBackgroundDrawable(null);
        cancelIcon = (ImageView) dialogView
                .findViewById(R.id.appointment_order_cancel_text_cancel);
        confirmButton = (Button) dialogView
                .findViewById(R.id.appointment_order_cancel_text_sure);


        cancelIcon.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // The layout params are applied here, which is where the 80% width takes effect.
        dialog.setContentView(dialogView, lp);
        TextView contentText = (TextView) dialogView.findViewById(R.id.tv_content);
        contentText.setText(message);
    }


    @Override
    public void onClick(View v) {
        // Views are matched by identity against the two stored references, and clicks from any
        // other view do nothing.
        if (v == cancelIcon) {
            dismiss();
        } else if (v == confirmButton) {
            // The dialog is closed before the listener runs, and the listener is optional.
            this.dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }


    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setConfirmListener(OrderCancelConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OrderCancelConfirmListener {
        void onConfirm();
    }
}
