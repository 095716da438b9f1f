/*
 * Attaches debounced click listeners for HealthCheckPairActivity. Five required views are looked
 * up by id and each is kept in its own field. Each one forwards a click to the matching activity
 * method. The activity has no bound view fields, so unbind only clears target, which makes a
 * second call throw, and then removes each listener and drops the view reference.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthCheckPairActivity_ViewBinding implements Unbinder {
  private HealthCheckPairActivity target;

  /**
   * One field per clicked view, so unbind can detach exactly the listeners the constructor set.
   */
  private View pairIconView;

  private View weightView;

  private View watchView;

  private View xyyView;

  private View txlView;

  @UiThread
  public HealthCheckPairActivity_ViewBinding(HealthCheckPairActivity target) {
    // Uses the decor view, so the activity's content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckPairActivity_ViewBinding(final HealthCheckPairActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.check_care_image_icon, "method 'startPairAction'");
    pairIconView = view;
    // The listener captures the final target, not the local view, so reusing view for the next
    // lookup does not change which method each click calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startPairAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_care_layout_no_data_tizhi, "method 'openWeightAction'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWeightAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_care_layout_no_data_watch, "method 'openWatchAction'");
    watchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openWatchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_care_layout_no_data_xyy, "method 'openXyyAction'");
    xyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openXyyAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_check_care_layout_no_data_txl, "method 'openTxlAction'");
    txlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openTxlAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // No activity fields need nulling here, so target is checked and cleared directly without a
    // local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    pairIconView.setOnClickListener(null);
    pairIconView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    watchView.setOnClickListener(null);
    watchView = null;
    xyyView.setOnClickListener(null);
    xyyView = null;
    txlView.setOnClickListener(null);
    txlView = null;
  }
}
