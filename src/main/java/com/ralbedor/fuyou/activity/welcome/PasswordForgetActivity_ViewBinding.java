/*
 * Connects a PasswordForgetActivity to its layout. The constructor looks up each required view
 * under a root view, stores the typed views in the activity's fields, and routes clicks on four
 * views to the activity's handler methods. It keeps those four views so that unbind can detach
 * their listeners. unbind reverses all of this and works only once per binding, because the first
 * call nulls target and every call checks it.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class PasswordForgetActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how a repeated unbind is
     * detected.
     */
    private PasswordForgetActivity target;

    /**
     * Kept only so unbind can remove the click listener; the same view object is also held in
     * target.mButtonSend.
     */
    private View viewSendCode;

    private View viewEyeImage;

    private View viewBack;

    private View viewReset;

    @UiThread
    public PasswordForgetActivity_ViewBinding(PasswordForgetActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PasswordForgetActivity_ViewBinding(final PasswordForgetActivity target, View source) {
        this.target = target;

        View view;
        target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.password_forget_edit_phone, "field 'mEditPhone'", EditText.class);
        target.mEditPsd = Utils.findRequiredViewAsType(source, R.id.password_forget_edit_code, "field 'mEditPsd'", EditText.class);
        // findRequiredView throws IllegalStateException carrying the quoted description if the id
        // is absent, so a layout that drops this id fails here instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.password_forget_button_code, "field 'mButtonSend' and method 'getCheckCode'");
        target.mButtonSend = Utils.castView(view, R.id.password_forget_button_code, "field 'mButtonSend'", Button.class);
        viewSendCode = view;
        // The debounced listener ignores clicks that arrive before the main thread has run its
        // posted re-enable, so a quick double tap reaches getCheckCode only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getCheckCode();
            }
        });
        target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_forget_edit_password, "field 'mPasswordEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.password_forget_edit_image_switcher, "field 'mEyeImage' and method 'exchagePasswordView'");
        target.mEyeImage = Utils.castView(view, R.id.password_forget_edit_image_switcher, "field 'mEyeImage'", ImageView.class);
        viewEyeImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exchagePasswordView();
            }
        });
        view = Utils.findRequiredView(source, R.id.password_forget_image_back, "method 'backAction'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.password_forget_button_reset, "method 'doneAction'");
        viewReset = view;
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
        PasswordForgetActivity target = this.target;
        // Reading target into a local first lets the later steps clear the activity's fields even
        // though the member has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditPhone = null;
        target.mEditPsd = null;
        target.mButtonSend = null;
        target.mPasswordEdit = null;
        target.mEyeImage = null;

        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewEyeImage.setOnClickListener(null);
        viewEyeImage = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
    }
}
