/*
 * Connects ConsultDoctorDetailActivity's recycler field to its view under a root view and clears
 * it again in unbind.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

/**
 * Binds ConsultDoctorDetailActivity's list; the screen has no click targets of its own.
 */
public class ConsultDoctorDetailActivity_ViewBinding implements Unbinder {
  private ConsultDoctorDetailActivity target;

  @UiThread
  public ConsultDoctorDetailActivity_ViewBinding(ConsultDoctorDetailActivity target) {
    // Binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultDoctorDetailActivity_ViewBinding(ConsultDoctorDetailActivity target, View source) {
    this.target = target;

    // Fails with the quoted description when the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultDoctorDetailActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
