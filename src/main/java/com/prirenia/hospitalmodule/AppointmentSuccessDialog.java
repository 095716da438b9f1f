/*
 * Shows a single-button dialog whose message is replaced by BaseApp.sessionToken when that value
 * is non-empty. Otherwise the layout's default text stays. Confirming dismisses the dialog and
 * then calls the optional listener, and confirm() triggers the same path from code. Touches
 * outside the dialog do not close it.
 */
package com.prirenia.hospitalmodule;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseApp;

public class AppointmentSuccessDialog implements View.OnClickListener {

    Context context;
    public Button confirmButton;
    TextView contentText;
    private Dialog dialog;
    SuccessConfirmListener confirmListener;
    /**
     * Alpha 00 makes the window background fully transparent.
     */
    private final int transparentColor = 0x00ffffff;
    public AppointmentSuccessDialog(Context context) {

        dialog = new Dialog(context);

        this.context = context;
        Window m_win = dialog.getWindow();
        m_win.requestFeature(Window.FEATURE_NO_TITLE);//除去标题样式
        m_win.setBackgroundDrawable(new ColorDrawable(transparentColor));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater dialogInflater = LayoutInflater.from(context);
        View dialogView = dialogInflater.inflate(R.layout.dialog_appointment_success, null);
        confirmButton = (Button) dialogView
                .findViewById(R.id.btn_confirm);
        contentText = (TextView)dialogView.findViewById(R.id.home_bind_wait_text_content);
        // TextUtils.isEmpty covers both null and an empty token, and in either case the layout
        // text is kept.
        if(!TextUtils.isEmpty(BaseApp.sessionToken)) contentText.setText(BaseApp.sessionToken);
        confirmButton.setOnClickListener(this);
        dialog.setContentView(dialogView, lp);
        // Outside taps are ignored, but the back key can still close the dialog without calling
        // the listener.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Runs the same handler as tapping the button, so the dialog closes before the listener runs.
     */
    public void confirm(){
        onClick(confirmButton);
    }

    @Override
    public void onClick(View v) {
        // Only confirmButton has this class as its click listener, and the match is by identity.
        if (v == confirmButton) {
            this.dismiss();
            if(confirmListener != null){
                confirmListener.onConfirm();
            }
        }

    }
    /**
     * Guarded by isShowing, so a second show call has no effect.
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

    public void setConfirmListener(SuccessConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface SuccessConfirmListener{
        void onConfirm();
    }
}
