/*
 * Shows a title-less, transparent-backed dialog that reports a yes or no answer to its listener.
 * Clicks on the close image and both buttons go to this class's onClick, and every one of them
 * dismisses the dialog. The close image reports nothing, the cancel button reports false and the
 * yes button reports true through onRemindChoice. show and dismiss check isShowing first, so
 * duplicate calls do nothing.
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

public class HealthCareRemindDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private Button yesButton;
    private Button cancelButton;
    private OnRemindListener listener;
    private final int backgroundColor = 0x00ffffff;

    public HealthCareRemindDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        // Taps outside the window are ignored, but the back key still cancels, and it reports
        // nothing to the listener.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.home_health_care_remind, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_health_care_remind_image_cancel);
        cancelImage.setOnClickListener(this);
        yesButton = (Button) view.findViewById(R.id.home_health_care_remind_button_yes);
        yesButton.setOnClickListener(this);
        cancelButton = (Button) view.findViewById(R.id.home_health_care_remind_button_cancel);
        cancelButton.setOnClickListener(this);

        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Closing with the image is silent, unlike the cancel button, which reports false.
        if (v == cancelImage) {
            dismiss();
        } else if (v == cancelButton) {
            dismiss();
            // Neither button checks the listener for null, so setListener has to be called before
            // show.
            listener.onRemindChoice(false);
        } else if (v == yesButton) {
            dismiss();
            listener.onRemindChoice(true);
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

    public void setListener(OnRemindListener listener) {
        this.listener = listener;
    }

    public interface OnRemindListener {
        void onRemindChoice(boolean remind);
    }
}
