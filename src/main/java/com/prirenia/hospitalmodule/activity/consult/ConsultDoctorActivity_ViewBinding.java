/*
 * Connects ConsultDoctorActivity's fields to views found by id under a root view. Taps on the
 * result panel are debounced and forwarded to refreshAction, and unbind undoes all of it; unbind
 * may run only once.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

/**
 * Binds ConsultDoctorActivity's list and empty-state views; the empty state retries on a tap.
 */
public class ConsultDoctorActivity_ViewBinding implements Unbinder {
  private ConsultDoctorActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View resultLayoutView;

  @UiThread
  public ConsultDoctorActivity_ViewBinding(ConsultDoctorActivity target) {
    // Binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultDoctorActivity_ViewBinding(final ConsultDoctorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_my_doctor_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mResultView' and method 'refreshAction'");
    target.mResultView = view;
    resultLayoutView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultDoctorActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener drops its hold on the activity, which the anonymous listener captured.
    resultLayoutView.setOnClickListener(null);
    resultLayoutView = null;
  }
}
