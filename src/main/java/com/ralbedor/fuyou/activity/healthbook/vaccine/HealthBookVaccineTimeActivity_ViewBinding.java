/*
 * Points HealthBookVaccineTimeActivity's mRecyclerView at the view with id
 * health_book_vaccine_time_recycler, and clears that field again on unbind.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookVaccineTimeActivity_ViewBinding implements Unbinder {
  private HealthBookVaccineTimeActivity target;

  @UiThread
  public HealthBookVaccineTimeActivity_ViewBinding(HealthBookVaccineTimeActivity target) {
    // The one-argument form looks the view up under the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookVaccineTimeActivity_ViewBinding(HealthBookVaccineTimeActivity target,
      View source) {
    this.target = target;

    // Throws if the view is missing or has another type, with the field name in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_time_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookVaccineTimeActivity target = this.target;
    // A second unbind throws; target is nulled first so the binder stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
