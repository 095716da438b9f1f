/*
 * A one-button dialog confirming a hospital card binding, showing the server's notice or a default
 * message when that notice is empty. The caller constructs it with the notice, optionally sets a
 * SuccessDismissListener, and calls showDialog. The button, or the back key since the dialog is
 * cancelable, closes it, and every close goes through the one dismiss listener.
 */
package com.ralbedor.fuyou.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

/**
 * Tells the user that her hospital card is bound, with the notice the server gave (the bound
 * name). Closing it runs the dismiss listener, which confirms the notice was seen.
 */
public class BindSuccessDialog implements View.OnClickListener {

    private Dialog dialog;
    private Button confirmButton;
    /**
     * Null until setSuccessDismissListener is called; it is read only at close time.
     */
    private SuccessDismissListener listener;
    /**
     * ARGB with alpha 00: the window itself is transparent, so the dialog looks like its inflated
     * layout alone.
     */
    private final int backgroundColor = 0x00ffffff;

    public BindSuccessDialog(Context context, String notice) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Must come before setContentView; Android refuses to change window features once content
        // is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_success, null);
        TextView messageText = (TextView) view.findViewById(R.id.bind_success_text_message);
        // isEmpty covers both null and "", so either falls back to bind_success_message; any other
        // notice is shown verbatim.
        messageText.setText(TextUtils.isEmpty(notice) ? context.getString(R.string.bind_success_message) : notice);
        confirmButton = (Button) view.findViewById(R.id.bind_success_button_confirm);
        confirmButton.setOnClickListener(this);
        // Registered on the Dialog rather than on the button, so a close by the back key also
        // reaches the listener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        // The isShowing check keeps a second tap during the close from calling dismiss again.
        if (v == confirmButton && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog() {
        // Skips show when already visible, so repeated calls do not stack.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setSuccessDismissListener(SuccessDismissListener listener) {
        this.listener = listener;
    }

    public interface SuccessDismissListener {
        void onDismiss();
    }
}
