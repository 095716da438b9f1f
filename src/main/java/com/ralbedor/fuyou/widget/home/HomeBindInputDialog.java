/*
 * Shows a title-less, transparent-backed dialog with a close image and a phone-number text view.
 * Tapping the close image dismisses the dialog and then calls onClose when a listener is set.
 * Tapping the phone text opens the system dialer with a fixed tel: URI and leaves the dialog open.
 * Callers open the dialog through showDialog; the private show does the isShowing check.
 */
package com.ralbedor.fuyou.widget.home;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

public class HomeBindInputDialog implements View.OnClickListener {

    private Dialog dialog;
    private ImageView cancelImage;
    private TextView phoneText;
    private OnBindInputListener listener;
    private final int backgroundColor = 0x00ffffff;

    private Context context;

    public HomeBindInputDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_bind_input, null);
        cancelImage = (ImageView) view.findViewById(R.id.home_bind_input_image_cancel);
        phoneText = (TextView) view.findViewById(R.id.tv_phone);
        // The phone text is made clickable here, so it acts as a button that starts the dial
        // intent.
        phoneText.setOnClickListener(this);
        cancelImage.setOnClickListener(this);
        dialog.setContentView(view, layoutParams);
    }

    @Override
    public void onClick(View v) {
        // onClose is called after dismiss, so the listener sees the dialog already closing.
        if (v == cancelImage) {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        }
        // This is a separate if, not an else-if, but a click comes from only one view, so at most
        // one branch runs.
        if (v == phoneText) {
            // ACTION_DIAL only fills in the dialer; it does not place the call, so no call
            // permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
            // FLAG_ACTIVITY_NEW_TASK allows startActivity to work even when the stored context is
            // not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Private; callers open the dialog through showDialog, which ignores its message.
     */
    private void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void showDialog(String message) {
        show();
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setOnBindInputListener(OnBindInputListener listener) {
        this.listener = listener;
    }

    public interface OnBindInputListener {
        void onSubmit(String name, String idCard);

        void onClose();
    }
}
