/*
 * Fills the six child-view fields of the detail row by looking each id up in a source view, and
 * sets them back to null on unbind. Each lookup uses findRequiredViewAsType, which fails when the
 * id is absent or the view has another type. The target reference is held only between
 * construction and unbind.
 */
package com.ralbedor.fuyou.view.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookDetailDocItemView_ViewBinding implements Unbinder {
  private HealthBookDetailDocItemView target;

  @UiThread
  public HealthBookDetailDocItemView_ViewBinding(HealthBookDetailDocItemView target) {
    // Uses the row view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public HealthBookDetailDocItemView_ViewBinding(HealthBookDetailDocItemView target, View source) {
    this.target = target;

    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_text_title, "field 'mTitleText'", TextView.class);
    target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_image_arrow, "field 'mArrowImage'", ImageView.class);
    target.mRemindText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_text_remind, "field 'mRemindText'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_edit, "field 'mEditText'", EditText.class);
    target.mNeedInputText = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_text_need_input, "field 'mNeedInputText'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.health_book_detail_item_image, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookDetailDocItemView target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mArrowImage = null;
    target.mRemindText = null;
    target.mEditText = null;
    target.mNeedInputText = null;
    target.mImageView = null;
  }
}
