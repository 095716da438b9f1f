/*
 * Shows a title-less dialog with a transparent window background, a yes button and two ways to
 * close it. The constructor inflates the layout and sends clicks on the close image and both
 * buttons to this class's onClick. Every click closes the dialog, and only the yes button also
 * calls the listener's onConfirm. show and dismiss check isShowing first, so repeated calls do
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

public class HealthCarePrepareDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private Button yesButton;
    private Button cancelButton;
    private OnPrepareListener listener;

    /**
     * Alpha 0x00 makes the window background fully transparent, so only the inflated layout's own
     * drawing is visible.
     */
    private final int backgroundColor = 0x00ffffff;

    public HealthCarePrepareDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Android requires window features to be requested before any content is set, so this call
        // must stay ahead of setContentView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        // The back key still cancels because setCancelable(true) is set, but touches outside the
        // dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.home_health_care_prepare, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_health_care_prepare_image_cancel);
        cancelImage.setOnClickListener(this);
        yesButton = (Button) view.findViewById(R.id.home_health_care_prepare_button_yes);
        yesButton.setOnClickListener(this);
        cancelButton = (Button) view.findViewById(R.id.home_health_care_prepare_button_cancel);
        cancelButton.setOnClickListener(this);

        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelButton || cancelImage == v) {
            dismiss();
        } else if (v == yesButton) {
            dismiss();
            // The listener is called without a null check, so setListener must be called before
            // the user can tap yes; the dialog is dismissed before the callback runs.
            listener.onConfirm();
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

    public void setListener(OnPrepareListener listener) {
        this.listener = listener;
    }

    public interface OnPrepareListener {
        void onConfirm();
    }
}
