/*
 * Shows a full-screen, title-less reminder dialog. When its confirm button is tapped, the inner
 * container shrinks, fades and slides toward a target view elsewhere on screen, and then the
 * dialog closes. The constructor builds everything once, and show and dismiss only toggle the
 * single Dialog; each is guarded by isShowing, so repeated calls have no effect. A confirm tap
 * ends in dismiss followed by OnRemindFinishedListener.onFinished, while a tap on the surrounding
 * content only dismisses and never notifies the listener.
 */
package com.ralbedor.fuyou.view.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.ralbedor.fuyou.R;

public class HealthRemindDialog {

    private final int backgroundColor = 0xffffff;

    private Dialog mDialog;
    private OnRemindFinishedListener listener;
    private View targetView;

    /**
     * The context must be an Activity, because the display metrics are read through a cast. The
     * listener must be non-null if the confirm animation is allowed to finish, since it is called
     * without a check.
     */
    public HealthRemindDialog(final Context context, View target, OnRemindFinishedListener listener) {
        this.targetView = target;
        this.listener = listener;
        mDialog = new Dialog(context);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        // requestFeature has to run before the setContentView call at the end of the constructor,
        // or Android rejects the feature request.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));

        // 获得窗体宽度
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The content is sized to the full display width and height in pixels, so the dialog
        // covers the screen.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dm.widthPixels, dm.heightPixels);

        final View contentView = LayoutInflater.from(context).inflate(R.layout.health_check_remind, null);
        final View container = contentView.findViewById(R.id.health_check_remind_container);
        final View sureButton = contentView.findViewById(R.id.health_check_remind_sure);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled view does not fire its click listener. Disabling both views therefore
                // blocks a second confirm tap and the outside-tap dismiss while the 500 ms
                // animation runs.
                contentView.setEnabled(false);
                sureButton.setEnabled(false);
                int[] parent = new int[2];
                container.getLocationOnScreen(parent);
                int[] floatPosition = new int[2];
                targetView.getLocationOnScreen(floatPosition);
                // The translation end point is the difference between the two screen positions.
                // For example, a container at (0, 200) and a target at (900, 120) give dx 900 and
                // dy -80, so the container's top-left corner ends on the target's top-left corner.
                TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE, floatPosition[0] - parent[0],
                        TranslateAnimation.ABSOLUTE, 0,
                        TranslateAnimation.ABSOLUTE, floatPosition[1] - parent[1]);

                // With this six-argument constructor the pivot values are absolute pixels, so the
                // shrink to 20% is anchored about half a pixel from the container's top-left
                // corner.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f, 0.5f, 0.5f);

                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                // Passing true makes all three child animations share the interpolator set below,
                // and the duration set on the group is pushed down to each child.
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(scaleAnimation);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);
                // Fill-after keeps the container shrunken and transparent until the dialog closes,
                // instead of restoring it when the animation stops.
                animationSet.setFillAfter(true);
                animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
                animationSet.setDuration(500);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Dismiss runs before the callback, so the dialog is already gone when
                        // onFinished runs. If the user already closed the dialog with back,
                        // dismiss does nothing but onFinished still fires.
                        dismiss();
                        HealthRemindDialog.this.listener.onFinished();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                container.startAnimation(animationSet);
            }
        });
        // Tapping anywhere on the content outside the button closes the dialog without calling
        // onFinished.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mDialog.setContentView(contentView, layoutParams);
    }


    /**
     * 显示提示
     */
    public void show() {
        if (!mDialog.isShowing())
            mDialog.show();
    }

    /**
     * 取消提示
     */
    public void dismiss() {
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    public interface OnRemindFinishedListener {
        /**
         * 显示结束
         */
        void onFinished();
    }
}
