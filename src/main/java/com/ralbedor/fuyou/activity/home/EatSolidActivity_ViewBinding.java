/*
 * Connects EatSolidActivity's refresh layout, list and no-result views to views found by id, and
 * wires a tap on the no-result layout to refreshAction. That layout is kept in a private field as
 * well as the activity's field so unbind can remove its click listener. Clicks go through
 * DebouncingOnClickListener. unbind clears every field, and calling it a second time throws.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class EatSolidActivity_ViewBinding implements Unbinder {
  private EatSolidActivity target;

  /**
   * Separate from target.mNoResultView so the listener can still be removed after the activity
   * field is nulled.
   */
  private View noResultView;

  @UiThread
  public EatSolidActivity_ViewBinding(EatSolidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatSolidActivity_ViewBinding(final EatSolidActivity target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.eat_solid_swipeLayout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eat_solid_pullrecyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatSolidActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
