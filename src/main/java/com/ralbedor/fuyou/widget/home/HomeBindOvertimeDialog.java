/*
 * Shows a title-less, transparent-backed dialog with a close image, a call button and a verify
 * button. The close image only dismisses the dialog. The call and verify buttons call onCall or
 * onVerify when a listener is set, then dismiss. The dialog does not place a call itself and
 * leaves that to the listener. show and dismiss are guarded by isShowing, so repeated calls do
 * nothing.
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

public class HomeBindOvertimeDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private Button makePhoneButton;
    private Button verifyButton;
    private OnOvertimeListener listener;
    private final int backgroundColor = 0x00ffffff;

    private Context context;

    public HomeBindOvertimeDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_bind_overtime, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_bind_overtime_image_cancel);
        makePhoneButton = (Button) view.findViewById(R.id.home_bind_overtime_text_make_phone);

        verifyButton = (Button) view.findViewById(R.id.home_bind_overtime_text_verify);
        cancelImage.setOnClickListener(this);
        makePhoneButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelImage) {
            dismiss();
        }
        else if(v == makePhoneButton){
            // Dialing is delegated to the listener; with no listener, this button only closes the
            // dialog.
            if(listener != null){
                listener.onCall();
            }
            dismiss();
        }
        else if(v == verifyButton){
            // The callback comes before the dismiss, as in the call branch.
            if(listener != null){
                listener.onVerify();
            }
            dismiss();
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

    public void setListener(OnOvertimeListener listener) {
        this.listener = listener;
    }

    public interface OnOvertimeListener{
        void onCall();
        void onVerify();
    }
}
