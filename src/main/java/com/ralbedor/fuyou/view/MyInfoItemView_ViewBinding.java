/*
 * Fills MyInfoItemView's five view fields by id and clears them again, with no click listeners.
 * unbind nulls the fields and may run only once; a second call throws.
 */
package com.ralbedor.fuyou.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class MyInfoItemView_ViewBinding implements Unbinder {
  private MyInfoItemView target;

  @UiThread
  public MyInfoItemView_ViewBinding(MyInfoItemView target) {
    this(target, target);
  }

  @UiThread
  public MyInfoItemView_ViewBinding(MyInfoItemView target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.myinfo_item_text_title, "field 'mTitleText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.myinfo_item_text_value, "field 'mContentText'", TextView.class);
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.myinfo_item_image_arrow, "field 'mArrowImage'", ImageView.class);
    // mRemindView is declared as View, so it is found without a type check.
    target.mRemindView = Utils.findRequiredView(source, R.id.myinfo_item_layout_remind, "field 'mRemindView'");
    target.mRemindText = Utils.findRequiredViewAsType(source, R.id.myinfo_item_text_remind, "field 'mRemindText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind throw at the check above.
    this.target = null;

    target.mTitleText = null;
    target.mContentText = null;
    target.mArrowImage = null;
    target.mRemindView = null;
    target.mRemindText = null;
  }
}
