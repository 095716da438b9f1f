/*
 * Connects HealthCheckMachineActivity to its layout. The constructor looks up the root layout, the
 * time-range label and the recycler by id and stores them in the activity's fields. It also puts a
 * debounced click listener on the time-range layout that calls changeDataForTime. unbind undoes
 * this once; a second call throws because target is already null.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthCheckMachineActivity_ViewBinding implements Unbinder {
  private HealthCheckMachineActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View timeRangeView;

  @UiThread
  public HealthCheckMachineActivity_ViewBinding(HealthCheckMachineActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckMachineActivity_ViewBinding(final HealthCheckMachineActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredView(source, R.id.health_check_machine_layout_root, "field 'mRootView'");
    target.mRanrText = Utils.findRequiredViewAsType(source, R.id.health_check_machine_text_time_range, "field 'mRanrText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_check_machine_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.health_check_machine_layout_time_range, "method 'changeDataForTime'");
    timeRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDataForTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckMachineActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail fast rather than null the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRanrText = null;
    target.mRecyclerView = null;

    timeRangeView.setOnClickListener(null);
    timeRangeView = null;
  }
}
