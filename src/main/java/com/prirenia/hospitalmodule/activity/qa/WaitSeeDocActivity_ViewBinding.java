/*
 * Butter Knife binding for WaitSeeDocActivity: the constructor finds each required view under a
 * root view and stores it in the activity's fields, and wires a click on the no-result layout to
 * the activity's refreshAction. unbind undoes this by nulling those fields and removing the click
 * listener. Construction must come first, and unbind may run only once.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class WaitSeeDocActivity_ViewBinding implements Unbinder {
  private WaitSeeDocActivity target;

  /**
   * Keeps the no-result view after binding so unbind can detach its click listener once the
   * activity's field has been cleared.
   */
  private View noResultView;

  @UiThread
  public WaitSeeDocActivity_ViewBinding(WaitSeeDocActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitSeeDocActivity_ViewBinding(final WaitSeeDocActivity target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.appointment_doctor_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.appointment_doctor_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws when the id is absent; the description names both the field and the
    // click method so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.appointment_doctor_layout_no_result, "field 'mNoResult' and method 'refreshAction'");
    target.mNoResult = Utils.castView(view, R.id.appointment_doctor_layout_no_result, "field 'mNoResult'", LinearLayout.class);
    noResultView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first one
    // has been handled, so refreshAction is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.appointment_doctor_image_no_result, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.appointment_doctor_text_no_result, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitSeeDocActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResult = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener drops the anonymous class's reference to the activity, which it
    // captured as the final target.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
