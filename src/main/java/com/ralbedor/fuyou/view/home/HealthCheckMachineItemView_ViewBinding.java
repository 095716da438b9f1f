/*
 * Binds the eight views of a HealthCheckMachineItemView to its fields and clears them on unbind.
 * Every view is required and type-checked, so the row layout must provide an ImageView and seven
 * TextViews under these ids.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthCheckMachineItemView_ViewBinding implements Unbinder {
  private HealthCheckMachineItemView target;

  @UiThread
  public HealthCheckMachineItemView_ViewBinding(HealthCheckMachineItemView target) {
    // The view is both the target and the root searched for ids.
    this(target, target);
  }

  @UiThread
  public HealthCheckMachineItemView_ViewBinding(HealthCheckMachineItemView target, View source) {
    this.target = target;

    // These lookups run when ButterKnife.bind is called, which the view's constructor does right
    // after inflating, so the fields are ready before it reads its attributes.
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_image, "field 'mIconImage'", ImageView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_text_title, "field 'mTitleText'", TextView.class);
    target.mUnitText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_text_unit, "field 'mUnitText'", TextView.class);
    target.mLastValueText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_text_last_value, "field 'mLastValueText'", TextView.class);
    target.mHignTitleText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_text_high_title, "field 'mHignTitleText'", TextView.class);
    target.mHighValueText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_text_high_value, "field 'mHighValueText'", TextView.class);
    target.mLowTitleText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_text_low_title, "field 'mLowTitleText'", TextView.class);
    target.mLowValueText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_data_item_text_low_value, "field 'mLowValueText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckMachineItemView target = this.target;
    // Calling unbind a second time throws rather than clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, setValues or any other use of the fields fails with a
    // NullPointerException.
    target.mIconImage = null;
    target.mTitleText = null;
    target.mUnitText = null;
    target.mLastValueText = null;
    target.mHignTitleText = null;
    target.mHighValueText = null;
    target.mLowTitleText = null;
    target.mLowValueText = null;
  }
}
