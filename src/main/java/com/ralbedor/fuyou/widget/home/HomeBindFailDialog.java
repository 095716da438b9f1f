/*
 * Shows a title-less, transparent-backed dialog with a close image and two action buttons. The
 * close image only dismisses the dialog. The verify button and the ID-card button each call their
 * own listener method, onVerify or onIdCard, when a listener is set, and then dismiss. showDialog
 * and dismiss check isShowing first, so duplicate calls do nothing.
 */
package com.ralbedor.fuyou.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbedor.fuyou.R;

public class HomeBindFailDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private Button verifyButton;
    private Button idCardButton;
    private OnBindFailListener listener;
    private final int backgroundColor = 0x00ffffff;

    private Context context;

    public HomeBindFailDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_bind_fail, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_bind_fail_image_cancel);
        verifyButton = (Button) view.findViewById(R.id.home_bind_fail_text_verify);

        // The ID-card button is the only control that triggers onIdCard.
        idCardButton = (Button) view.findViewById(R.id.home_bind_fail_text_idcard);
        cancelImage.setOnClickListener(this);
        verifyButton.setOnClickListener(this);
        idCardButton.setOnClickListener(this);

        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelImage) {
            dismiss();
        }
        else if(v == verifyButton){
            // A null listener is allowed: the button then only closes the dialog.
            if(listener != null){
                listener.onVerify();
            }
            dismiss();
        }
        else if(v == idCardButton){
            // As with verify, the callback runs before the dialog is dismissed.
            if(listener != null){
                listener.onIdCard();
            }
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

    public void setOnBindFailListener(OnBindFailListener listener) {
        this.listener = listener;
    }

    public interface OnBindFailListener{
        void onVerify();
        void onIdCard();
    }
}
