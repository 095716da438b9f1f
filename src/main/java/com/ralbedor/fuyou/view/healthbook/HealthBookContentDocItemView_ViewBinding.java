/*
 * Binds the four annotated views of HealthBookContentDocItemView by id and clears them again on
 * unbind. ButterKnife.bind reaches the two-argument constructor, which looks up each view under
 * the given source view.
 */
package com.ralbedor.fuyou.view.healthbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.TextViewSpace;

public class HealthBookContentDocItemView_ViewBinding implements Unbinder {
  private HealthBookContentDocItemView target;

  @UiThread
  public HealthBookContentDocItemView_ViewBinding(HealthBookContentDocItemView target) {
    // The target view itself serves as the root to search.
    this(target, target);
  }

  @UiThread
  public HealthBookContentDocItemView_ViewBinding(HealthBookContentDocItemView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout mismatch surfaces at bind time.
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.health_book_content_item_image, "field 'mIconImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.health_book_content_item_text_title, "field 'mTitleText'", TextViewSpace.class);
    target.mSrcImage = Utils.findRequiredViewAsType(source, R.id.health_book_content_item_image_pic, "field 'mSrcImage'", ImageView.class);
    target.mRecordText = Utils.findRequiredViewAsType(source, R.id.health_book_content_item_text_record, "field 'mRecordText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookContentDocItemView target = this.target;
    // Unbinding works once: the target reference is cleared first, so a second call throws instead
    // of touching the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconImage = null;
    target.mTitleText = null;
    target.mSrcImage = null;
    target.mRecordText = null;
  }
}
