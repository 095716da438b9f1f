/*
 * Connects PasswordEditActivity's fields to views in its layout and routes clicks to its handler
 * methods, then undoes all of it in unbind. The constructor finds each view by id and stores it on
 * the activity. For each clickable view it keeps a reference here so that unbind can remove the
 * listener. The code button and the two eye icons are both fields and click targets; the back
 * image and the confirm button are click targets only. Each listener is a
 * DebouncingOnClickListener, which ignores quick repeat clicks.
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

/**
 * Login-修改密码
 */
public class PasswordEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which marks the bindings as cleared.
   */
  private PasswordEditActivity target;
  /**
   * These five view references are kept only so unbind can remove their click listeners.
   */
  private View codeButtonView;
  private View eyeImageView;
  private View eyeImage1View;
  private View backView;
  private View sureView;

  @UiThread
  public PasswordEditActivity_ViewBinding(PasswordEditActivity target) {
    // The search starts at the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordEditActivity_ViewBinding(PasswordEditActivity target, View source) {
    this.target = target;

	// findRequiredViewAsType fails on a missing id or a wrong view type, instead of leaving the
	// field null.
	target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_edit_code, "field 'mCodeEditText'", EditText.class);
    target.mOldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit_edit_old, "field 'mOldPasswordEdit'", EditText.class);
    target.mNewPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit_edit_new, "field 'mNewPasswordEdit'", EditText.class);
	View view;
	// The description names both the field and the method, so a lookup failure says which binding
	// needed the view.
	view = Utils.findRequiredView(source, R.id.password_edit_button_code, "field 'mCodeButton' and method 'acquirePasswordAction'");
    // The view is found once and then cast, since it serves as both a field and a click target.
    target.mCodeButton = Utils.castView(view, R.id.password_edit_button_code, "field 'mCodeButton'", Button.class);
	codeButtonView = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(View p0) {
	    target.acquirePasswordAction();
	  }
	});
	view = Utils.findRequiredView(source, R.id.iv_show, "field 'mEyeImage' and method 'exchagePasswordView'");
	target.mEyeImage = Utils.castView(view, R.id.iv_show, "field 'mEyeImage'", ImageView.class);
	eyeImageView = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(View p0) {
	    target.exchagePasswordView();
	  }
	});
	view = Utils.findRequiredView(source, R.id.iv_show1, "field 'mEyeImage1' and method 'exchagePassword1View'");
	target.mEyeImage1 = Utils.castView(view, R.id.iv_show1, "field 'mEyeImage1'", ImageView.class);
	eyeImage1View = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(View p0) {
	    target.exchagePassword1View();
	  }
	});
	// The back image is not stored on the activity; only its listener is bound.
	view = Utils.findRequiredView(source, R.id.password_edit_image_back, "method 'backAction'");
	backView = view;
	view.setOnClickListener(new DebouncingOnClickListener() {
	  @Override
	  public void doClick(View p0) {
	    target.backAction();
	  }
	});
    view = Utils.findRequiredView(source, R.id.password_edit_edit_button_sure, "method 'editPasswordAction'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editPasswordAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordEditActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

	target.mCodeEditText = null;
    target.mOldPasswordEdit = null;
    target.mNewPasswordEdit = null;
    target.mCodeButton = null;
	target.mEyeImage = null;
	target.mEyeImage1 = null;
    // Removing the listeners means the views no longer refer to the activity through the anonymous
    // listeners.
    codeButtonView.setOnClickListener(null);
    codeButtonView = null;
	eyeImageView.setOnClickListener(null);
	eyeImageView = null;
	eyeImage1View.setOnClickListener(null);
	eyeImage1View = null;
	backView.setOnClickListener(null);
	backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
