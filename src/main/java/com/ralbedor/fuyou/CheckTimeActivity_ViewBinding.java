/*
 * Butter Knife binding for CheckTimeActivity: the constructor fills mRecyclerView from the root
 * view and throws if the id is missing or is not a RecyclerView, and unbind sets it back to null.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckTimeActivity_ViewBinding implements Unbinder {
  private CheckTimeActivity target;

  @UiThread
  public CheckTimeActivity_ViewBinding(CheckTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckTimeActivity_ViewBinding(CheckTimeActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.check_time_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTimeActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
