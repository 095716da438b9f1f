/*
 * Connects DoctorSayDetailActivity's comment input and input bar fields to views under a source
 * view, and routes confirm-button clicks to addComment through a debouncing listener. The
 * one-argument constructor searches the activity's decor view. The player, back view and comment
 * list are looked up by the activity itself in onCreate. unbind nulls both fields and removes the
 * listener, and it can run only once, since a second call finds target null and throws.
 */
package com.example.perunimodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.perunimodule.R;

public class DoctorSayDetailActivity_ViewBinding implements Unbinder {
  private DoctorSayDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener; the activity has no field for this button.
   */
  private View confirmButton;

  @UiThread
  public DoctorSayDetailActivity_ViewBinding(DoctorSayDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSayDetailActivity_ViewBinding(final DoctorSayDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mCommentView = Utils.findRequiredViewAsType(source, R.id.et_input_message, "field 'mCommentView'", EditText.class);
    target.mllInputView = Utils.findRequiredViewAsType(source, R.id.ll_inputdlg_view, "field 'mllInputView'", LinearLayout.class);
    // The button is looked up only to take its clicks, so its description names the method alone.
    view = Utils.findRequiredView(source, R.id.confrim_btn, "method 'addComment'");
    confirmButton = view;
    // Debouncing keeps a quick double tap from posting the same comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSayDetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentView = null;
    target.mllInputView = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
