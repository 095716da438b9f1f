/*
 * Wraps a non-cancelable, title-less Dialog that shows the first-time health book prompt at nine
 * tenths of the screen width. The constructor builds the whole view once; showDialog and dismiss
 * only toggle it and ignore calls that would not change its state. Pressing the action button
 * opens HealthBookBaseInfoActivity with HealthBookTypeActivity's class name as the "params" extra
 * and closes the dialog, while the close image only closes it.
 */
package com.ralbedor.fuyou.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.healthbook.HealthBookTypeActivity;
import com.ralbedor.fuyou.activity.healthbook.HealthBookBaseInfoActivity;

public class HealthBookDialog implements View.OnClickListener {

    private Dialog dialog;
    private Context context;
    /**
     * Colour 0xffffff has zero alpha, so the window background is fully transparent white.
     */
    private final int whiteColor = 0xffffff;
    private TextView messageText;
    private Button immediateButton;
    private ImageView closeImage;

    /**
     * The context must be an Activity, since it is cast to read display metrics, and the title
     * feature must be requested before setContentView.
     */
    public HealthBookDialog(Context context) {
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
        // Integer math: a 1080-pixel-wide screen gives a 972-pixel dialog.
        int dialogWidth = dm.widthPixels * 9 / 10;
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                dialogWidth,// 设置宽度
                LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_first_healthbook, null);
        messageText = (TextView) view.findViewById(R.id.update_text_message);
        immediateButton = (Button) view.findViewById(R.id.update_button_immedialety);
        closeImage = (ImageView) view.findViewById(R.id.update_image_close);
        closeImage.setOnClickListener(this);
        immediateButton.setOnClickListener(this);
        dialog.setContentView(view, param);
    }

    @Override
    public void onClick(View view) {
        // Identity checks against the stored views decide the action; clicks from any other view
        // are ignored.
        if (view == immediateButton) {
            Intent intent=new Intent(context, HealthBookBaseInfoActivity.class);
            // HealthBookTypeActivity's class name is passed under the key "params".
            intent.putExtra("params", HealthBookTypeActivity.class.getName());
            context.startActivity(intent);
            dismiss();
        } else if (view == closeImage) {
            dismiss();
        }
    }

    /**
     * 描述：显示dialog
     */
    public void showDialog() {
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
}
