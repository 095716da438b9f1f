/*
 * Connects a WelcomeActivity's login and register buttons to loginAction and registerAction
 * through debounced click listeners. No views are stored on the activity, so unbind only detaches
 * the two listeners and drops its reference to the activity, throwing if called a second time.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
    private WelcomeActivity target;

    private View viewLogin;

    private View viewRegister;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException if welcome_button_login is missing from
        // the layout.
        view = Utils.findRequiredView(source, R.id.welcome_button_login, "method 'loginAction'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginAction();
            }
        });
        view = Utils.findRequiredView(source, R.id.welcome_button_register, "method 'registerAction'");
        viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.registerAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the member directly rather than copying it to a local first, which works here
        // because no activity fields are cleared afterwards.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewRegister.setOnClickListener(null);
        viewRegister = null;
    }
}
