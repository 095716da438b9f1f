/*
 * Binds BabyChangeActivity's annotated fields to views found under a root view and wires the
 * no-result layout's click to reLoadAction. The constructor must run before the activity touches
 * those fields. unbind reverses every assignment and detaches the listener, and it can run only
 * once.
 */
package com.ralbedor.fuyou.activity.tools;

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

public class BabyChangeActivity_ViewBinding implements Unbinder {
  private BabyChangeActivity target;

  /**
   * Kept here so unbind can still remove the click listener after the activity's own field is set
   * to null.
   */
  private View noResultView;

  @UiThread
  public BabyChangeActivity_ViewBinding(BabyChangeActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyChangeActivity_ViewBinding(final BabyChangeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.baby_change_swipeLayout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.baby_change_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRedLineView = Utils.findRequiredView(source, R.id.baby_change_line, "field 'mRedLineView'");
    target.mTimeLayout = Utils.findRequiredView(source, R.id.baby_change_layout_time, "field 'mTimeLayout'");
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.baby_change_text_time, "field 'mTimeText'", TextView.class);
    target.mResultView = Utils.findRequiredView(source, R.id.baby_change_layout_value, "field 'mResultView'");
    // One view serves both as a field and as the click target, which is why the error text names
    // both the field and the method.
    View view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'reLoadAction'");
    target.mNoResultView = view;
    noResultView = view;
    // ButterKnife's debouncing listener drops clicks that repeat too quickly, so a double tap does
    // not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reLoadAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BabyChangeActivity target = this.target;
    // Nulling target first makes a second unbind call fail here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshLayout = null;
    target.mRecyclerView = null;
    target.mRedLineView = null;
    target.mTimeLayout = null;
    target.mTimeText = null;
    target.mResultView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
