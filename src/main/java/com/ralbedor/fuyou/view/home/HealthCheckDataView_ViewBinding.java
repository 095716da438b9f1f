/*
 * Fills the bound fields of a HealthCheckDataView from its view tree and clears them again on
 * unbind. All thirteen ids are required, and the TextView fields are also checked by type; the
 * three row layouts are kept as plain View.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthCheckDataView_ViewBinding implements Unbinder {
  private HealthCheckDataView target;

  @UiThread
  public HealthCheckDataView_ViewBinding(HealthCheckDataView target) {
    // Uses the view as its own search root, the same root that ButterKnife.bind(this) supplies.
    this(target, target);
  }

  @UiThread
  public HealthCheckDataView_ViewBinding(HealthCheckDataView target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, naming the field in the message, so a
    // layout change that drops or retypes a view fails as soon as the view is built.
    target.mTimetext = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_time, "field 'mTimetext'", TextView.class);
    target.mFirstView = Utils.findRequiredView(source, R.id.health_check_machine_item_layout_1, "field 'mFirstView'");
    target.mSecondView = Utils.findRequiredView(source, R.id.health_check_machine_item_layout_2, "field 'mSecondView'");
    target.mThirdView = Utils.findRequiredView(source, R.id.health_check_machine_item_layout_3, "field 'mThirdView'");
    target.mFirstValueText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_1_text_value, "field 'mFirstValueText'", TextView.class);
    target.mSecondValueText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_2_text_value, "field 'mSecondValueText'", TextView.class);
    target.mThirdValueText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_3_text_value, "field 'mThirdValueText'", TextView.class);
    target.mFirstCNUnitText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_1, "field 'mFirstCNUnitText'", TextView.class);
    target.mSecondCNUnitText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_2, "field 'mSecondCNUnitText'", TextView.class);
    target.mThirdCNUnitText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_3, "field 'mThirdCNUnitText'", TextView.class);
    target.mFirstUnitText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_1_unit, "field 'mFirstUnitText'", TextView.class);
    target.mSecondUnitText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_2_unit, "field 'mSecondUnitText'", TextView.class);
    target.mThirdUnitText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_3_unit, "field 'mThirdUnitText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckDataView target = this.target;
    // Unbinding twice throws; the null target is the only record that this binding has been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view's fields are null again, so any code that touches them after unbind gets
    // a NullPointerException.
    target.mTimetext = null;
    target.mFirstView = null;
    target.mSecondView = null;
    target.mThirdView = null;
    target.mFirstValueText = null;
    target.mSecondValueText = null;
    target.mThirdValueText = null;
    target.mFirstCNUnitText = null;
    target.mSecondCNUnitText = null;
    target.mThirdCNUnitText = null;
    target.mFirstUnitText = null;
    target.mSecondUnitText = null;
    target.mThirdUnitText = null;
  }
}
