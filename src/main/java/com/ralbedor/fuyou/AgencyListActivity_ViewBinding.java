/*
 * Connects AgencyListActivity to its layout: it looks up the refresh layout and recycler view by
 * id and stores them in the activity's fields, and unbind clears them once.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class AgencyListActivity_ViewBinding implements Unbinder {
  private AgencyListActivity target;

  @UiThread
  public AgencyListActivity_ViewBinding(AgencyListActivity target) {
    // The decor view root lets the lookup reach any view in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgencyListActivity_ViewBinding(AgencyListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.agency_list_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.agency_list_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgencyListActivity target = this.target;
    // A repeated unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
