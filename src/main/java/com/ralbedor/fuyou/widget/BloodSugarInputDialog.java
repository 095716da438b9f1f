/*
 * Modal dialog that reads one blood sugar value as a decimal number and passes it to a listener.
 * The constructor wraps the eat_blood_sugar_input layout in a white dialog with no title, 90% of
 * the screen wide. It makes this object the confirm button's click handler, and onClick parses the
 * field. show and dismiss act only when the dialog's visibility would change.
 */
package com.ralbedor.fuyou.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralbedor.fuyou.R;

/**
 * 血糖录入
 */
public class BloodSugarInputDialog implements View.OnClickListener{

    private Dialog dialog;

    private EditText valueInput; // 血糖输入框

    private Button confirmButton;   // 确定按钮

    private Context context;

    private final int defaultValue = -1;    // 默认值

    private BloodSugarInputListener listener;

    public interface BloodSugarInputListener{
        /**
         * 点击确定按钮时的回调接口
         * @param value
         */
        void onSubmit(float value);
    }

    public BloodSugarInputDialog(Context context){
        dialog = new Dialog(context);
        // Being cancelable, the dialog closes on back press without calling the listener.
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        // The no-title feature must be requested before setContentView is called at the end of the
        // constructor.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(
                dm.widthPixels * 9 / 10, LinearLayout.LayoutParams.WRAP_CONTENT);
        View dlgView = LayoutInflater.from(context).inflate(R.layout.eat_blood_sugar_input, null);
        valueInput = (EditText) dlgView.findViewById(R.id.eat_blood_sugar_input_systolic);

        confirmButton = (Button) dlgView.findViewById(R.id.eat_blood_sugar_input_change);
        confirmButton.setOnClickListener(this);

        dialog.setContentView(dlgView, paramsLayout);
    }

    @Override
    public void onClick(View view) {
        // An empty or non-numeric field is not submitted and the dialog stays open.
        float value = 0f;
        if (view == confirmButton){
            try {
                // Float.valueOf also accepts forms such as "1e1" (10.0) or "NaN", and these reach
                // the listener as parsed, with no range check.
                value = Float.valueOf(valueInput.getText().toString().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Without a listener the value is dropped and the dialog stays open; otherwise it
            // closes after onSubmit.
            if (listener != null){
                listener.onSubmit(value);
                dismiss();
            }
        }
    }

    /**
     * 显示对话框
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏对话框
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置点击事件监听器
     * @param listener 血糖录入listener
     */
    public void setListener(BloodSugarInputListener listener){
        this.listener = listener;
    }
}
