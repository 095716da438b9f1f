/*
 * Shows a two-button, title-less confirmation dialog with a transparent window background, sized
 * to its content. Touches outside the dialog do not close it. Cancel only dismisses, while confirm
 * dismisses and then calls the listener if one is set. confirm() lets code trigger the confirm
 * path without a tap.
 */
package com.prirenia.hospitalmodule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hospitalmodule.R;

public class AppointmentPayCancelDialog implements View.OnClickListener{
    Context context;
    /**
     * Both buttons are public, so callers can change their text or listeners directly.
     */
    public Button cancelButton;
    public Button confirmButton;
    TextView contentText;
    private Dialog dialog;
    PayCancelConfirmListener confirmListener;

    private final int transparentColor = 0x00ffffff;
    public AppointmentPayCancelDialog(Context context) {

        dialog = new Dialog(context);

        this.context = context;
        Window m_win = dialog.getWindow();
        m_win.requestFeature(Window.FEATURE_NO_TITLE);//除去标题样式
        m_win.setBackgroundDrawable(new ColorDrawable(transparentColor));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater dialogInflater = LayoutInflater.from(context);
        View dialogView = dialogInflater.inflate(R.layout.dialog_pay_cancel, null);
        confirmButton = (Button) dialogView
                .findViewById(R.id.btn_confirm);
        cancelButton = (Button)dialogView.findViewById(R.id.btn_cancel);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        dialog.setContentView(dialogView, lp);
        // Outside taps are ignored, but the back key can still cancel, since the cancelable flag
        // keeps Dialog's default.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Runs exactly the tap handler for the confirm button, including the dismissal.
     */
    public void confirm(){
        onClick(confirmButton);
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by resource id. Any clicked view without one of these ids is
        // ignored.
        if (v.getId() == R.id.btn_confirm) {
            this.dismiss();
            if(confirmListener != null){
                confirmListener.onConfirm();
            }
        }else if(v.getId() == R.id.btn_cancel){
            this.dismiss();
        }

    }


    /**
     * Guarded by isShowing, so calling show twice adds no second window.
     */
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

    public void setConfirmListener(PayCancelConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface PayCancelConfirmListener{
        void onConfirm();
    }
}
