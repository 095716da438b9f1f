/*
 * Modal dialog that reads systolic and diastolic blood pressure as whole numbers and passes both
 * to a listener. The constructor wraps the eat_blood_pressure_input layout in a white dialog with
 * no title, 90% of the screen wide, and registers this object as the confirm button's handler.
 * onClick parses both fields when that button is pressed. Unless setListener has been called
 * first, a press parses the fields but submits nothing.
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
 * 血压录入
 */
public class BloodPressureInputDialog implements View.OnClickListener{

    private Dialog dialog;

    private EditText systolicInput; // 收缩压输入框

    private EditText diastolicInput; // 舒张压输入框

    private Button confirmButton;   // 确定按钮

    private Context context;

    private final int defaultValue = -1;    // 默认值

    private BloodPressureInputListener listener;

    public interface BloodPressureInputListener{
        /**
         * 点击确定按钮时的回调接口
         * @param systolicValue
         * @param diastolicValue
         */
        void onSubmit(int systolicValue, int diastolicValue);
    }

    public BloodPressureInputDialog(Context context){
        dialog = new Dialog(context);
        // Being cancelable, the dialog closes on back press without calling the listener.
        dialog.setCancelable(true);
        this.context = context;
        Window window = dialog.getWindow();
        // The no-title feature has to be requested before setContentView at the end of the
        // constructor, or Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams paramsLayout = new LinearLayout.LayoutParams(
                dm.widthPixels * 9 / 10, LinearLayout.LayoutParams.WRAP_CONTENT);
        View dlgView = LayoutInflater.from(context).inflate(R.layout.eat_blood_pressure_input, null);
        systolicInput = (EditText) dlgView.findViewById(R.id.eat_blood_pressure_input_systolic);
        diastolicInput = (EditText) dlgView.findViewById(R.id.eat_blood_pressure_input_diastolic);

        confirmButton = (Button) dlgView.findViewById(R.id.eat_blood_pressure_input_change);
        confirmButton.setOnClickListener(this);

        dialog.setContentView(dlgView, paramsLayout);
    }

    @Override
    public void onClick(View view) {
        // An empty field, or one that is not an integer or out of int range, is not submitted and
        // the dialog stays open.
        int systolicValue = 0;
        int diastolicValue = 0;
        if (view == confirmButton){
            try {
                // Systolic is parsed first, so if it fails the diastolic field is never read.
                // Integer.valueOf accepts a sign, so "-5" goes through as -5 with no range check.
                systolicValue = Integer.valueOf(systolicInput.getText().toString().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            try {
                diastolicValue = Integer.valueOf(diastolicInput.getText().toString().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // With no listener the values are dropped and the dialog stays open. With a listener,
            // the dialog is dismissed only after onSubmit returns.
            if (listener != null){
                listener.onSubmit(systolicValue, diastolicValue);
                dismiss();
            }
        }
    }

    /**
     * 显示对话框
     */
    public void show() {
        // The isShowing checks turn repeated show or dismiss calls into no-ops.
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
     * @param listener 血压录入listener
     */
    public void setListener(BloodPressureInputListener listener){
        this.listener = listener;
    }
}
