/*
 * Connects an AppointmentSelfActivity to the views in its layout. The constructor finds the
 * refresh layout, recycler view, no-result container, image and text by id and stores each in the
 * matching activity field. It also routes taps on the no-result container to the activity's
 * refreshAction. unbind reverses this by nulling every field and detaching the listener, and it
 * can succeed only once per binding.
 */
package com.prirenia.hospitalmodule.activity.appointment;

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

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class AppointmentSelfActivity_ViewBinding implements Unbinder {
  private AppointmentSelfActivity target;

  /**
   * Kept here as well as in the activity so that unbind can still detach the click listener after
   * it has cleared the activity's mNoResult field.
   */
  private View noResultView;

  @UiThread
  public AppointmentSelfActivity_ViewBinding(AppointmentSelfActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentSelfActivity_ViewBinding(final AppointmentSelfActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appointment_self_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_self_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    noResultView = Utils.findRequiredView(source, R.id.appointment_self_layout_no_result, "field 'mNoResult' and method 'refreshAction'");
    target.mNoResult = noResultView;
    // DebouncingOnClickListener collapses rapid repeated taps into one, so a burst of taps on the
    // empty-state area does not start several refreshes.
    noResultView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.appointment_self_image_no_result, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.appointment_self_text_no_result, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentSelfActivity target = this.target;
    // The first call sets target to null, so a second unbind throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResult = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
