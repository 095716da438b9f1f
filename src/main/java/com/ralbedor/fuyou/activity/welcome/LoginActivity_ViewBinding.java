/*
 * Attaches LoginActivity's bound fields and click handlers to the views of its layout and detaches
 * them in unbind. The constructor searches the given root for each view, failing on a missing one,
 * and casts the views stored in fields to their declared types. It keeps the five clickable views
 * so unbind can remove their listeners. Each click goes through a debouncing listener to the
 * matching activity method: the eye icon toggles the password, and the register text, back icon,
 * forgot-password text and login button call their own actions.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewEyeImage;

  private View viewRegisterText;

  private View viewBackImage;

  private View viewForgetPassword;

  private View viewLoginButton;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The two edit fields get no click handler, so they are not kept for unbind.
    target.mAccountEditText = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'mAccountEditText'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'mEyeImage' and method 'exchagePasswordView'");
    target.mEyeImage = Utils.castView(view, R.id.iv_show, "field 'mEyeImage'", ImageView.class);
    viewEyeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exchagePasswordView();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_text_register, "field 'mRegisterText' and method 'registerAction'");
    target.mRegisterText = Utils.castView(view, R.id.login_text_register, "field 'mRegisterText'", TextView.class);
    viewRegisterText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_image_back, "field 'mBackImage' and method 'backAction'");
    target.mBackImage = Utils.castView(view, R.id.login_image_back, "field 'mBackImage'", ImageView.class);
    viewBackImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backAction();
      }
    });
    // The forgot-password text and login button only get listeners, not fields on the activity.
    view = Utils.findRequiredView(source, R.id.login_text_forget_password, "method 'forgetPassword'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'login'");
    viewLoginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice fails because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountEditText = null;
    target.mPassword = null;
    target.mEyeImage = null;
    target.mRegisterText = null;
    target.mBackImage = null;

    // Each listener holds the activity, so removing it releases that reference.
    viewEyeImage.setOnClickListener(null);
    viewEyeImage = null;
    viewRegisterText.setOnClickListener(null);
    viewRegisterText = null;
    viewBackImage.setOnClickListener(null);
    viewBackImage = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLoginButton.setOnClickListener(null);
    viewLoginButton = null;
  }
}
