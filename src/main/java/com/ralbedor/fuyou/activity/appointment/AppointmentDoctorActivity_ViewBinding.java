/*
 * Binds AppointmentDoctorActivity's doctor list and its three no-result views by id, and sets them
 * back to null in unbind(). It attaches no listeners; the load-more hook is set by the activity on
 * its own adapter. A missing view, or one of the wrong type, makes the constructor fail and name
 * the field.
 */
package com.ralbedor.fuyou.activity.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * ButterKnife binder of AppointmentDoctorActivity: finds its views by id and wires its click
 * handlers; unbind() clears them again.
 */
public class AppointmentDoctorActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which then refuses to run again.
   */
  private AppointmentDoctorActivity target;

  @UiThread
  public AppointmentDoctorActivity_ViewBinding(AppointmentDoctorActivity target) {
    // Looks up views in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDoctorActivity_ViewBinding(final AppointmentDoctorActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_doctor_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResultView = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView'");
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;
  }
}
