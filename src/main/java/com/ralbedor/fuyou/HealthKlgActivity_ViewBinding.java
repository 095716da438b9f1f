/*
 * Finds the health-knowledge screen's refresh layout and list in a source view and stores them in
 * the activity's fields, with no click handlers. unbind clears both fields and the activity
 * reference, and throws if it is called again.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class HealthKlgActivity_ViewBinding implements Unbinder {
  private HealthKlgActivity target;

  @UiThread
  public HealthKlgActivity_ViewBinding(HealthKlgActivity target) {
    // The decor view covers the whole window, so both ids are searched in the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthKlgActivity_ViewBinding(HealthKlgActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_klg_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_klg_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthKlgActivity target = this.target;
    // target is null only once unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
