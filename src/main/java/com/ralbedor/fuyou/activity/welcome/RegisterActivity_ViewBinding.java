/*
 * Connects a RegisterActivity to its layout. Seven views are looked up under a root view and
 * stored in the activity's fields, and clicks on six views go to the activity's handlers through
 * debounced listeners. Those six views are also kept here so unbind can detach their listeners and
 * release the activity. unbind works once per binding and throws on a second call.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null check in unbind relies on this.
     */
    private RegisterActivity target;

    private View viewEyeImage;

    private View viewSendCode;

    private View viewLogin;

    private View viewDeal;

    private View viewBack;

    private View viewRegister;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches the whole decor view, so the bound ids must lie inside the content this
        // activity set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw IllegalStateException carrying the quoted
        // text, so the activity never receives a null view here.
        view = Utils.findRequiredView(source, R.id.register_edit_image_switcher, "field 'mEyeImage' and method 'changePasswordSwitcher'");
        // castView checks that the found view is an ImageView and throws, naming the field, if it
        // is not.
        target.mEyeImage = Utils.castView(view, R.id.register_edit_image_switcher, "field 'mEyeImage'", ImageView.class);
        viewEyeImage = view;
        // The debounced listener ignores a second tap that lands before the main thread has run
        // its posted re-enable, so changePasswordSwitcher does not flip twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePasswordSwitcher();
            }
        });
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.register_edit_phone, "field 'mEditPhone'", EditText.class);
        target.mEditPsd = Utils.findRequiredViewAsType(source, R.id.register_edit_code, "field 'mEditPsd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_button_code_send, "field 'mButtonSend' and method 'getCheckCode'");
        target.mButtonSend = Utils.castView(view, R.id.register_button_code_send, "field 'mButtonSend'", Button.class);
        viewSendCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCheckCode();
            }
        });
        target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.register_edit_password, "field 'mPasswordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.register_text_login, "field 'mLoginText' and method 'loginAction'");
        target.mLoginText = Utils.castView(view, R.id.register_text_login, "field 'mLoginText'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.register_text_deal, "field 'mDealText' and method 'dealAction'");
        target.mDealText = Utils.castView(view, R.id.register_text_deal, "field 'mDealText'", TextView.class);
        viewDeal = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dealAction();
            }
        });
        // The back image has no field on the activity; it is looked up only to attach backAction
        // and is kept in viewBack for unbind.
        view = Utils.findRequiredView(source, R.id.register_image_back, "method 'backAction'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backAction();
            }
        });
        // The same applies to the register button, whose clicks go to doneAction.
        view = Utils.findRequiredView(source, R.id.register_button_register, "method 'doneAction'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doneAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEyeImage = null;
        target.mEditPhone = null;
        target.mEditPsd = null;
        target.mButtonSend = null;
        target.mPasswordEdit = null;
        target.mLoginText = null;
        target.mDealText = null;

        // The listeners capture the activity, so removing them stops these views from holding a
        // path back to it.
        viewEyeImage.setOnClickListener(null);
        viewEyeImage = null;
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewDeal.setOnClickListener(null);
        viewDeal = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
    }
}
