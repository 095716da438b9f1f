/*
 * A reminder dialog that shows the user's bind number inside a fixed message and closes on its
 * single button. The caller builds it with the bind id, may set a RemindDismissListener, then
 * calls showDialog; any close, whether by the button, dismiss() or the back key, runs the same
 * dismiss callback.
 */
package com.ralbedor.fuyou.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

/**
 * Reminds an unbound user to bind the hospital card with her bind number (cities whose binding is
 * done at the hospital). However it is closed, the dismiss listener runs, so the caller can ask
 * for the bind status again.
 */
public class BindRemindDialog implements View.OnClickListener {

    /**
     * Built once in the constructor and reused, so showDialog and dismiss act on the same window
     * each time.
     */
    private Dialog dialog;
    private Button confirmButton;
    /**
     * Read only when the dialog closes, so it may be set at any time before that; null means
     * nobody is told.
     */
    private RemindDismissListener listener;
    /**
     * The alpha byte is 00, so the window background is fully transparent and only the inflated
     * layout's own background shows.
     */
    private final int backgroundColor = 0x00ffffff;

    public BindRemindDialog(Context context, String bindId) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Android accepts requestFeature only before content is added, so this must stay ahead of
        // setContentView at the end of the constructor.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent, so the root's XML layout params are dropped; the wrap_content
        // params above are the ones applied.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_remind, null);
        TextView messageText = (TextView) view.findViewById(R.id.bind_remind_text_message);
        // bindId is passed as the format argument of bind_remind_message and is inserted into the
        // text once, at construction.
        messageText.setText(context.getString(R.string.bind_remind_message, bindId));
        confirmButton = (Button) view.findViewById(R.id.bind_remind_button_confirm);
        confirmButton.setOnClickListener(this);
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
        // Only the confirm button is wired to this listener; the check keeps other views from
        // closing the dialog.
        if (v == confirmButton) {
            dismiss();
        }
    }

    public void showDialog() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Guarded on isShowing, so calling it on a closed dialog does nothing.
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setRemindDismissListener(RemindDismissListener listener) {
        this.listener = listener;
    }

    public interface RemindDismissListener {
        void onDismiss();
    }
}
