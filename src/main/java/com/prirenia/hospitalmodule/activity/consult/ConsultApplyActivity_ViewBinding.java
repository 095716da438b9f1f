/*
 * Connects ConsultApplyActivity to its layout by looking up each required view, storing it in the
 * activity's fields, and wiring the sex row, the add-photo placeholder and the submit button to
 * the activity's click methods. The clickable views are kept here too so that unbind can remove
 * their listeners. unbind then nulls every bound field and throws if run twice.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class ConsultApplyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its already-unbound check.
   */
  private ConsultApplyActivity target;

  private View sexLayoutView;

  private View addLayoutView;

  private View submitButtonView;

  /**
   * The decor view is only a valid root once the activity's content view has been set.
   */
  @UiThread
  public ConsultApplyActivity_ViewBinding(ConsultApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultApplyActivity_ViewBinding(final ConsultApplyActivity target, View source) {
    this.target = target;

    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.consult_apply_text_name, "field 'mNameText'", EditText.class);
    target.mAgeText = Utils.findRequiredViewAsType(source, R.id.consult_apply_text_age, "field 'mAgeText'", EditText.class);
    // The sex row is both the mSexLayout field and the trigger for selectSexAction.
    view = Utils.findRequiredView(source, R.id.consult_apply_layout_sex, "field 'mSexLayout' and method 'selectSexAction'");
    target.mSexLayout = view;
    sexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectSexAction();
      }
    });
    target.mInputEdit = Utils.findRequiredViewAsType(source, R.id.consult_apply_edit_input, "field 'mInputEdit'", EditText.class);
    // The empty add placeholder is both a field the activity toggles and the trigger for addPic.
    view = Utils.findRequiredView(source, R.id.consult_apply_layout_add, "field 'mEmptyAddView' and method 'addPic'");
    target.mEmptyAddView = view;
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPic();
      }
    });
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_apply_recyclerview, "field 'mAddRecyclerView'", RecyclerView.class);
    // The root is looked up without a type check because the activity only needs it as a popup
    // anchor.
    target.mRootView = Utils.findRequiredView(source, R.id.consult_apply_root, "field 'mRootView'");
    target.mSexText = Utils.findRequiredViewAsType(source, R.id.consult_apply_text_sex, "field 'mSexText'", TextView.class);
    target.mSexImage = Utils.findRequiredViewAsType(source, R.id.consult_apply_image_sex_arrow, "field 'mSexImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.consult_apply_button_submit, "method 'submitApplyAction'");
    submitButtonView = view;
    // The debouncing listener keeps a rapid double tap from calling submitApplyAction twice in one
    // pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitApplyAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultApplyActivity target = this.target;
    // A repeated unbind throws here before touching the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mAgeText = null;
    target.mSexLayout = null;
    target.mInputEdit = null;
    target.mEmptyAddView = null;
    target.mAddRecyclerView = null;
    target.mRootView = null;
    target.mSexText = null;
    target.mSexImage = null;

    // Detaching each listener releases the anonymous listener that captured the activity.
    sexLayoutView.setOnClickListener(null);
    sexLayoutView = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
