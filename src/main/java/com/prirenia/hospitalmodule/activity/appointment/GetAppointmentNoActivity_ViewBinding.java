/*
 * Binds GetAppointmentNoActivity's tv field to the TextView with id tv under a root view, which
 * defaults to the window's decor view, and clears it again in unbind. A second unbind throws,
 * because the first one nulls the target reference.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class GetAppointmentNoActivity_ViewBinding implements Unbinder {
  private GetAppointmentNoActivity target;

  @UiThread
  public GetAppointmentNoActivity_ViewBinding(GetAppointmentNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetAppointmentNoActivity_ViewBinding(GetAppointmentNoActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAppointmentNoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
