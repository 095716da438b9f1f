/*
 * Wires an AppointmentUsersActivity's view fields to views found by id under a root view, and
 * routes taps on the commit button to the activity's add method through a debouncing listener. The
 * one-argument constructor uses the window's decor view as that root, so it must run after the
 * activity's content view is set. unbind undoes both steps, and it may be called only once: the
 * first call nulls the target, so a second call throws.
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

public class AppointmentUsersActivity_ViewBinding implements Unbinder {
  private AppointmentUsersActivity target;

  /**
   * Holds the commit button so unbind can detach its click listener later.
   */
  private View view2131493171;

  @UiThread
  public AppointmentUsersActivity_ViewBinding(AppointmentUsersActivity target) {
    // getDecorView searches the whole window, so every id below must exist in the layout already
    // set on the activity, or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentUsersActivity_ViewBinding(final AppointmentUsersActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.app_users_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.app_users_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResultView = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView'");
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'add'");
    view2131493171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentUsersActivity target = this.target;
    // A null target means unbind already ran, and its views and listener are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mTextView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a retained
    // button no longer holds the activity.
    view2131493171.setOnClickListener(null);
    view2131493171 = null;
  }
}
