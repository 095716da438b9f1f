/*
 * Finds the RecyclerView in HealthBookPregnant7DocActivity's layout and assigns it to
 * mRecyclerView, failing at once if the id is missing or the view is not a RecyclerView. unbind()
 * clears that field and may be called only once.
 */
package com.ralbedor.fuyou.activity.healthbook.pregnant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookPregnant7DocActivity_ViewBinding implements Unbinder {
  private HealthBookPregnant7DocActivity target;

  @UiThread
  public HealthBookPregnant7DocActivity_ViewBinding(HealthBookPregnant7DocActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookPregnant7DocActivity_ViewBinding(HealthBookPregnant7DocActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_pregnant7doc_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookPregnant7DocActivity target = this.target;
    // A second call throws because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
