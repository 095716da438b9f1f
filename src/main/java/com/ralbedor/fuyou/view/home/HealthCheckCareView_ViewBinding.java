/*
 * Connects a HealthCheckCareView to the views of its layout with ButterKnife. The constructor
 * looks up each required view by id and stores it in the target's package-visible fields. It also
 * attaches debounced click listeners that call the target's open action methods, and unbind undoes
 * all of this. The binding keeps the target and the four clickable views in its own fields so
 * unbind can later detach the listeners it set. It must be built after the target's layout holds
 * these ids, and unbind may run only once.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthCheckCareView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind; a null value marks the binding as
   * already released.
   */
  private HealthCheckCareView target;

  /**
   * The views that got click listeners, held so unbind can remove those listeners; three of them
   * are not stored on the target at all.
   */
  private View xueyaClickView;
  private View weightClickView;
  private View watchClickView;
  private View xyyClickView;

  @UiThread
  public HealthCheckCareView_ViewBinding(HealthCheckCareView target) {
    // Uses the target itself as the search root, so every id must be found inside the view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public HealthCheckCareView_ViewBinding(final HealthCheckCareView target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source, and the quoted text goes into that
    // error to name the field or method that needed it. A layout missing any one of these ids
    // therefore fails here, not later with a null field.
    target.mNoDataView = Utils.findRequiredView(source, R.id.health_check_care_layout_no_data, "field 'mNoDataView'");
    target.mDataView = Utils.findRequiredView(source, R.id.health_check_care_layout_data, "field 'mDataView'");
    // findRequiredViewAsType also casts the found view, so a view of another class under the same
    // id fails at bind time.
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
    // This id serves both a field and a click method, so the view is found once and reused for
    // both roles.
    View view = Utils.findRequiredView(source, R.id.viewxueya, "field 'viewxueya' and method 'openXyyAction1'");
    target.viewxueya = Utils.castView(view, R.id.viewxueya, "field 'viewxueya'", RelativeLayout.class);
    xueyaClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread runs the re-enable
    // step it posts after each handled click. A quick double tap therefore calls openXyyAction1
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openXyyAction1();
      }
    });
    target.viewshoubiao = Utils.findRequiredViewAsType(source, R.id.viewshoubiao, "field 'viewshoubiao'", RelativeLayout.class);
    target.viewtizhong = Utils.findRequiredViewAsType(source, R.id.viewtizhong, "field 'viewtizhong'", RelativeLayout.class);
    // The three no-data views below are wired only for clicks; the target gets no field for them,
    // so the binding's own fields are the only references used to unhook them.
    view = Utils.findRequiredView(source, R.id.health_check_care_layout_no_data_tizhi, "method 'openWeightAction'");
    weightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWeightAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_check_care_layout_no_data_watch, "method 'openWatchAction'");
    watchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWatchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_check_care_layout_no_data_xyy, "method 'openXyyAction'");
    xyyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openXyyAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckCareView target = this.target;
    // A second unbind throws instead of doing nothing, so callers must track whether they already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // holds the view even if a later step throws.
    this.target = null;

    target.mNoDataView = null;
    target.mDataView = null;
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
    target.viewxueya = null;
    target.viewshoubiao = null;
    target.viewtizhong = null;

    // Listeners are removed before the references are dropped; otherwise each view would keep an
    // anonymous listener that still points at the target.
    xueyaClickView.setOnClickListener(null);
    xueyaClickView = null;
    weightClickView.setOnClickListener(null);
    weightClickView = null;
    watchClickView.setOnClickListener(null);
    watchClickView = null;
    xyyClickView.setOnClickListener(null);
    xyyClickView = null;
  }
}
