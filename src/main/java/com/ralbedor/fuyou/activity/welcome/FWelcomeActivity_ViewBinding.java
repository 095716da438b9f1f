/*
 * Routes clicks on FWelcomeActivity's login button, register button and back icon to its
 * loginAction, registerAction and back methods. No fields are bound, and each view is held only so
 * unbind can clear its listener.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class FWelcomeActivity_ViewBinding implements Unbinder {
  private FWelcomeActivity target;

  private View loginView;
  private View registerView;
  private View backView;

  @UiThread
  public FWelcomeActivity_ViewBinding(FWelcomeActivity target) {
    // Searches the activity's decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FWelcomeActivity_ViewBinding(final FWelcomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.welcome_button_login, "method 'loginAction'");
    loginView = view;
    // Debouncing ignores a second tap right after the first, which keeps one tap from opening the
    // same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_button_register, "method 'registerAction'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Throws on a second unbind because target is already null. The three listeners are then
    // removed so the views stop referencing the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
