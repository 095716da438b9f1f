/*
 * Wraps a non-cancelable, title-less Dialog that collects a height and a weight, checks them, and
 * hands them to a HeightWeightListener. The confirm path runs its checks in order (height empty,
 * weight empty, height range, weight range) and stops at the first failure with a toast. Only
 * valid input reaches onConfirm, which receives the trimmed strings rather than parsed numbers;
 * the cancel image closes the dialog and then calls cancelAction. show and dismiss skip calls that
 * would not change the dialog's visibility.
 */
package com.ralbedor.fuyou.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralbedor.fuyou.R;

public class HeightWeightInputDialog implements View.OnClickListener {
    /**
     * Callback set through setListener; with none set, confirm still validates but neither reports
     * nor closes the dialog.
     */
    public interface HeightWeightListener {
        void onConfirm(String height,String weight);

        void cancelAction();
    }

    private Dialog dialog;
    private Context context;
    private EditText heightInput;
    private EditText weightInput;
    private Button confirmButton;
    private ImageView cancelImage;
    private final int whiteColor = 0xffffff;

    private HeightWeightListener listener;

    /**
     * The context must be an Activity, since it is cast for display metrics, and requestFeature
     * runs before setContentView as the window requires.
     */
    public HeightWeightInputDialog(Context context) {
        dialog = new Dialog(context);
        dialog.setCancelable(false);
        this.context = context;
        Window window = dialog.getWindow();
        // 无标题栏
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // 对话框背景透明(也可自定义)
        window.setBackgroundDrawable(new ColorDrawable(whiteColor));

        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(dm);
        // Integer math: a screen 720 pixels wide gives a 648-pixel dialog.
        int dialogWidth = dm.widthPixels * 9 / 10;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                dialogWidth,// 设置宽度
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.height_weight_input, null);
        this.heightInput = (EditText) view.findViewById(R.id.height_weight_input_height);
        this.weightInput = (EditText) view.findViewById(R.id.weight_height_input_weight);
        cancelImage = (ImageView) view.findViewById(R.id.height_weight_input_cancel);
        cancelImage.setOnClickListener(this);
        confirmButton = (Button) view.findViewById(R.id.weight_height_input_button);
        confirmButton.setOnClickListener(this);
        dialog.setContentView(view, param);
    }

    @Override
    public void onClick(View view) {
        if (view == confirmButton) {
            String heightStr = heightInput.getText().toString().trim();
            String weightStr = weightInput.getText().toString().trim();
            if (TextUtils.isEmpty(heightStr)) {
                Toast.makeText(context, "请输入身高", Toast.LENGTH_SHORT).show();
                return;
            } else if (TextUtils.isEmpty(weightStr)) {
                Toast.makeText(context, "请输入体重", Toast.LENGTH_SHORT).show();
                return;
            }

            try {
                // Height must parse as a whole number from 80 to 230 inclusive; "175.5" throws
                // NumberFormatException and lands in the catch with the same toast as "250".
                int heightInt = Integer.valueOf(heightStr);
                if (heightInt > 230 || heightInt < 80) {
                    Toast.makeText(context, "请输入有效身高", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "请输入有效身高", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Weight accepts decimals from 30 to 200 inclusive; "65.5" passes, "abc" is
                // caught, and "25" fails the range check.
                float weightFloat = Float.valueOf(weightStr);
                if (weightFloat > 200 || weightFloat < 30) {
                    Toast.makeText(context, "请输入有效体重", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "请输入有效体重", Toast.LENGTH_SHORT).show();
                return;
            }

            if (listener != null) {
                // The dialog is dismissed only after the listener has taken the values.
                listener.onConfirm(heightStr, weightStr);
                dismiss();
            }
        } else if (cancelImage == view) {
            // The dialog is closed before cancelAction runs, so the callback sees it already
            // hidden.
            dismiss();
            if (listener != null) {
                listener.cancelAction();
            }
        }
    }

    /**
     * 描述：显示dialog
     */
    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 描述：取消dialog
     */
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setListener(HeightWeightListener listener) {
        this.listener = listener;
    }
}
