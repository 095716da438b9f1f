/*
 * A one-button dialog telling the user that paying needs a bound hospital card. It is built once
 * with its layout and no text; each showDialog call sets the message and then shows it. There is
 * no dismiss callback: the button or the back key only closes it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

/**
 * Shown when an unbound user tries to pay a hospital service: paying needs a bound hospital card.
 * showDialog takes the message to show; null shows the default text.
 */
public class HomeUnBindPayDialog implements View.OnClickListener {

    private Dialog dialog;
    private Button confirmButton;
    /**
     * Kept as a field because the text is set on every showDialog, not in the constructor.
     */
    private TextView messageText;
    /**
     * Held so showDialog can look up the default string each time it runs.
     */
    private Context context;
    private final int backgroundColor = 0x00ffffff;

    public HomeUnBindPayDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Window features can only be requested before content is added, hence this precedes
        // setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_unbind_pay, null);
        messageText = (TextView) view.findViewById(R.id.home_unbind_pay_text_message);
        confirmButton = (Button) view.findViewById(R.id.home_unbind_pay_button_confirm);
        confirmButton.setOnClickListener(this);
        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Closes only when showing; the check keeps a repeated tap from dismissing twice.
        if (v == confirmButton && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showDialog(String message) {
        // The text is replaced even if the dialog is already open, so a second call updates the
        // visible message. A null or "" message shows home_unbind_pay_message.
        messageText.setText(TextUtils.isEmpty(message) ? context.getString(R.string.home_unbind_pay_message) : message);
        // Guards against showing twice when called again while visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
