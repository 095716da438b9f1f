/*
 * Shows a title-less, transparent-backed dialog with a close image and a verify button. The close
 * image just dismisses the dialog. The verify button calls onVerify when a listener is set and
 * then dismisses. show and dismiss are guarded by isShowing, so repeated calls do nothing.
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

public class HomeBindEmptyDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private Button verifyButton;
    private OnBindEmptyListener listener;
    private final int backgroundColor = 0x00ffffff;

    private Context context;

    public HomeBindEmptyDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        // The context is stored but not read anywhere else in this class.
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_bind_empty, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_bind_empty_image_cancel);
        verifyButton = (Button) view.findViewById(R.id.home_bind_empty_text_verify);
        cancelImage.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelImage) {
            dismiss();
        }
        else if(v == verifyButton){
            // The null check makes the listener optional: with no listener, verify only closes the
            // dialog.
            if(listener != null){
                listener.onVerify();
            }
            // Dismissal comes after the callback, so the listener runs while the dialog is still
            // on screen.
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

    public void setListener(OnBindEmptyListener listener) {
        this.listener = listener;
    }

    public interface OnBindEmptyListener{
        void onVerify();
    }
}
