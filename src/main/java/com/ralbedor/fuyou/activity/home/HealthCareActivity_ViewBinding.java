/*
 * Connects the device care activity to its layout. It fills eighteen view fields: twelve text
 * views, four relative layouts and the data and no-data panels. It sets six click handlers that
 * call the activity's device-opening methods. Two of the clickable views are also fields, and the
 * other four are click targets only. Every clickable view is kept here so unbind can remove its
 * listener after nulling all eighteen fields.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * Binds the latest values of each device, their sections and the data/no-data panels, and routes
 * the taps on the sections and their links to the device screens.
 */
public class HealthCareActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private HealthCareActivity target;

  /**
   * One saved view per click handler, six in all, each used only by unbind.
   */
  private View viewHealthCheckMachineItemTextTizhong;

  private View viewViewshoubiao;

  private View viewViewxueya;

  private View viewViewfhr;

  private View viewHealthCheckMachineItemTextXueya1;

  private View viewHealthCheckMachineItemTextFhr1;

  @UiThread
  public HealthCareActivity_ViewBinding(HealthCareActivity target) {
    // Uses the decor view as the root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCareActivity_ViewBinding(final HealthCareActivity target, View source) {
    this.target = target;

    View view;
    // Each of these lookups throws if the id is missing or is not a TextView; the quoted text
    // names the field in that error.
    target.health_check_machine_item_1_text_value = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_1_text_value, "field 'health_check_machine_item_1_text_value'", TextView.class);
    target.health_check_machine_item_2_text_value = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_2_text_value, "field 'health_check_machine_item_2_text_value'", TextView.class);
    target.health_check_machine_item_3_text_value = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_3_text_value, "field 'health_check_machine_item_3_text_value'", TextView.class);
    target.health_check_machine_item_text_time = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_time, "field 'health_check_machine_item_text_time'", TextView.class);
    target.health_check_machine_item_1_text_value1 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_1_text_value1, "field 'health_check_machine_item_1_text_value1'", TextView.class);
    target.health_check_machine_item_2_text_value1 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_2_text_value1, "field 'health_check_machine_item_2_text_value1'", TextView.class);
    target.health_check_machine_item_3_text_value1 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_3_text_value1, "field 'health_check_machine_item_3_text_value1'", TextView.class);
    target.health_check_machine_item_text_time1 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_time1, "field 'health_check_machine_item_text_time1'", TextView.class);
    target.health_check_machine_item_1_text_value11 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_1_text_value11, "field 'health_check_machine_item_1_text_value11'", TextView.class);
    target.health_check_machine_item_text_time11 = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_time11, "field 'health_check_machine_item_text_time11'", TextView.class);
    target.health_check_machine_item_1_text_valuef = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_1_text_valuef, "field 'health_check_machine_item_1_text_valuef'", TextView.class);
    target.health_check_machine_item_text_time_fhr = Utils.findRequiredViewAsType(source, R.id.health_check_machine_item_text_time_fhr, "field 'health_check_machine_item_text_time_fhr'", TextView.class);
    // viewtizhong and view_fhr are bound only as fields, with no click handler. view_fhr is a
    // different id from the clickable viewfhr further down.
    target.viewtizhong = Utils.findRequiredViewAsType(source, R.id.viewtizhong, "field 'viewtizhong'", RelativeLayout.class);
    target.view_fhr = Utils.findRequiredViewAsType(source, R.id.view_fhr, "field 'view_fhr'", RelativeLayout.class);
    // The two panels are bound as plain views, so any view type in the layout is accepted.
    target.mDataView = Utils.findRequiredView(source, R.id.health_check_care_layout_data, "field 'mDataView'");
    target.mNoDataView = Utils.findRequiredView(source, R.id.health_check_care_layout_no_data, "field 'mNoDataView'");
    // This text view only triggers openWeightAction and is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.health_check_machine_item_text_tizhong, "method 'openWeightAction'");
    viewHealthCheckMachineItemTextTizhong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeightAction();
      }
    });
    // The same view becomes a field through castView and also a click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.viewshoubiao, "field 'viewshoubiao' and method 'openWatchAction'");
    target.viewshoubiao = Utils.castView(view, R.id.viewshoubiao, "field 'viewshoubiao'", RelativeLayout.class);
    viewViewshoubiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWatchAction();
      }
    });
    // openXyyAction comes from this layout and openXyyAction1 from a separate text view below;
    // each has its own id.
    view = Utils.findRequiredView(source, R.id.viewxueya, "field 'viewxueya' and method 'openXyyAction'");
    target.viewxueya = Utils.castView(view, R.id.viewxueya, "field 'viewxueya'", RelativeLayout.class);
    viewViewxueya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openXyyAction();
      }
    });
    // Only the clickable viewfhr calls openTxlAction; the field view_fhr has no handler.
    view = Utils.findRequiredView(source, R.id.viewfhr, "method 'openTxlAction'");
    viewViewfhr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openTxlAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_check_machine_item_text_xueya1, "method 'openXyyAction1'");
    viewHealthCheckMachineItemTextXueya1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openXyyAction1();
      }
    });
    // openfhr is a separate handler on its own text view, apart from openTxlAction.
    view = Utils.findRequiredView(source, R.id.health_check_machine_item_text_fhr1, "method 'openfhr'");
    viewHealthCheckMachineItemTextFhr1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openfhr();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCareActivity target = this.target;
    // target is cleared before the fields are nulled, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eighteen fields set in the constructor are nulled here, in a different order; a new
    // field needs a line in both places.
    target.health_check_machine_item_1_text_value = null;
    target.health_check_machine_item_2_text_value = null;
    target.health_check_machine_item_3_text_value = null;
    target.health_check_machine_item_text_time = null;
    target.health_check_machine_item_1_text_value1 = null;
    target.health_check_machine_item_2_text_value1 = null;
    target.health_check_machine_item_3_text_value1 = null;
    target.health_check_machine_item_text_time1 = null;
    target.health_check_machine_item_1_text_value11 = null;
    target.health_check_machine_item_text_time11 = null;
    target.health_check_machine_item_1_text_valuef = null;
    target.health_check_machine_item_text_time_fhr = null;
    target.viewxueya = null;
    target.viewshoubiao = null;
    target.viewtizhong = null;
    target.view_fhr = null;
    target.mDataView = null;
    target.mNoDataView = null;

    // Each listener captures the activity; removing all six releases it from the views.
    viewHealthCheckMachineItemTextTizhong.setOnClickListener(null);
    viewHealthCheckMachineItemTextTizhong = null;

    viewViewshoubiao.setOnClickListener(null);
    viewViewshoubiao = null;

    viewViewxueya.setOnClickListener(null);
    viewViewxueya = null;

    viewViewfhr.setOnClickListener(null);
    viewViewfhr = null;

    viewHealthCheckMachineItemTextXueya1.setOnClickListener(null);
    viewHealthCheckMachineItemTextXueya1 = null;

    viewHealthCheckMachineItemTextFhr1.setOnClickListener(null);
    viewHealthCheckMachineItemTextFhr1 = null;
  }
}
