/*
 * Fills AppointmentDepartmentActivity's five bound view fields from a view tree and sets them back
 * to null in unbind(). It attaches no listeners, so clearing the fields is all that unbind()
 * undoes. Each lookup is a required one keyed by id, and the string passed with it names the field
 * in the error raised when the view is missing.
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
 * ButterKnife binder of AppointmentDepartmentActivity: finds its views by id and wires its click
 * handlers; unbind() clears them again.
 */
public class AppointmentDepartmentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); null marks cleared bindings.
   */
  private AppointmentDepartmentActivity target;

  @UiThread
  public AppointmentDepartmentActivity_ViewBinding(AppointmentDepartmentActivity target) {
    // Searches the window's decor view, which holds the content view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentDepartmentActivity_ViewBinding(final AppointmentDepartmentActivity target, View source) {
    this.target = target;

    target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_department_recyclerview_group, "field 'mGroupRecyclerView'", RecyclerView.class);
    target.mRoomRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_department_recyclerview_room, "field 'mRoomRecyclerView'", RecyclerView.class);
    target.mNoResultView = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView'");
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentDepartmentActivity target = this.target;
    // A second unbind() throws here, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupRecyclerView = null;
    target.mRoomRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;
  }
}
