/*
 * Shows a title-less, transparent-backed dialog with a message text, a close image and a verify
 * button. showMessage shows the caller's message, or falls back to showDialog, which sets a
 * default string resource, when the message is null or empty. The close image only dismisses the
 * dialog, and verify calls onVerify when a listener is set and then dismisses. Show paths set the
 * text before the isShowing check, so an open dialog still gets its message updated.
 */
package com.ralbedor.fuyou.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

public class HomeBindOverCountDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private Button verifyButton;
    private TextView messageText;
    private OnOverCountListener listener;
    private final int backgroundColor = 0x00ffffff;

    private Context context;

    public HomeBindOverCountDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_bind_overcount, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_bind_overcount_image_cancel);
        messageText = (TextView) view.findViewById(R.id.home_bind_overcount_text_message);
        verifyButton = (Button) view.findViewById(R.id.home_bind_overcount_text_verify);
        cancelImage.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (v == cancelImage) {
            dismiss();
        } else if (v == verifyButton) {
            if (listener != null) {
                listener.onVerify();
            }
            dismiss();
        }
    }

    public void showDialog() {
        // The default text is reset on every call, replacing any message set earlier by
        // showMessage.
        messageText.setText(context.getString(R.string.home_bind_fail_message));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showMessage(String message) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one shows the default
        // message.
        if (TextUtils.isEmpty(message)) {
            showDialog();
        } else {
            // The text changes even when the dialog is already visible; only the show call is
            // skipped.
            messageText.setText(message);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnOverCountListener(OnOverCountListener listener) {
        this.listener = listener;
    }

    public interface OnOverCountListener {
        void onVerify();
    }
}
