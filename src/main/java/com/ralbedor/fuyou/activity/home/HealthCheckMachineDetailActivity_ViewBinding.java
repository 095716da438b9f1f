/*
 * Connects HealthCheckMachineDetailActivity to its layout. Each @BindView field is filled by a
 * required lookup on the source view: the web view is cast to DealWebView, the labels to TextView
 * and the slot layouts stay plain View. The expand image gets a debounced listener that calls
 * openTrendAction. unbind clears target first, so a second call throws, then nulls every bound
 * field and removes the click listener.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.DealWebView;

public class HealthCheckMachineDetailActivity_ViewBinding implements Unbinder {
  private HealthCheckMachineDetailActivity target;

  /**
   * Holds the expand image so unbind can remove the listener set on it.
   */
  private View expandView;

  @UiThread
  public HealthCheckMachineDetailActivity_ViewBinding(HealthCheckMachineDetailActivity target) {
    // Uses the window's decor view, so setContentView must run before binding or every required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckMachineDetailActivity_ViewBinding(final HealthCheckMachineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not in the layout. The AsType form also throws if the view
    // is not the stated class, and the message names the field.
    target.mRootView = Utils.findRequiredView(source, R.id.health_check_machine_item_layout_root, "field 'mRootView'");
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_time, "field 'mTimeText'", TextView.class);
    target.mTrendText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_trend, "field 'mTrendText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_webview, "field 'mWebView'", DealWebView.class);
    target.mFirstView = Utils.findRequiredView(source, R.id.health_check_machine_item_layout_1, "field 'mFirstView'");
    target.mSecondView = Utils.findRequiredView(source, R.id.health_check_machine_item_layout_2, "field 'mSecondView'");
    target.mThirdView = Utils.findRequiredView(source, R.id.health_check_machine_item_layout_3, "field 'mThirdView'");
    target.mValueFirstText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_1_text_value, "field 'mValueFirstText'", TextView.class);
    target.mValueSecondText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_2_text_value, "field 'mValueSecondText'", TextView.class);
    target.mValueThirdText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_3_text_value, "field 'mValueThirdText'", TextView.class);
    // The _value_N ids hold the caption (mUnitCN fields) and the _value_N_unit ids hold the unit,
    // while the _N_text_value ids hold the numbers. These ids differ only in word order, so a
    // mix-up shows captions in the value slots.
    target.mUnitCNFirstText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_1, "field 'mUnitCNFirstText'", TextView.class);
    target.mUnitCNSecondText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_2, "field 'mUnitCNSecondText'", TextView.class);
    target.mUnitCNThirdText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_3, "field 'mUnitCNThirdText'", TextView.class);
    target.mUnitFirstText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_1_unit, "field 'mUnitFirstText'", TextView.class);
    target.mUnitSecondText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_2_unit, "field 'mUnitSecondText'", TextView.class);
    target.mUnitThirdText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_value_3_unit, "field 'mUnitThirdText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.health_check_machine_item_image_expand, "method 'openTrendAction'");
    expandView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap starts the trend screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTrendAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckMachineDetailActivity target = this.target;
    // Reads the field into a local copy so the activity's fields can still be nulled after target
    // is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTimeText = null;
    target.mTrendText = null;
    target.mWebView = null;
    target.mFirstView = null;
    target.mSecondView = null;
    target.mThirdView = null;
    target.mValueFirstText = null;
    target.mValueSecondText = null;
    target.mValueThirdText = null;
    target.mUnitCNFirstText = null;
    target.mUnitCNSecondText = null;
    target.mUnitCNThirdText = null;
    target.mUnitFirstText = null;
    target.mUnitSecondText = null;
    target.mUnitThirdText = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    expandView.setOnClickListener(null);
    expandView = null;
  }
}
