/*
 * Wires MotherChangeActivity's annotated fields to views in its layout and forwards clicks on the
 * no-result placeholder to reLoadAction. The one-argument constructor searches the activity's
 * decor view. unbind nulls every field and detaches the click listener, and it may run only once.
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

public class MotherChangeActivity_ViewBinding implements Unbinder {
  private MotherChangeActivity target;

  private View noResultView;

  @UiThread
  public MotherChangeActivity_ViewBinding(MotherChangeActivity target) {
    // Searching the decor view means the content view must be set before binding, which onCreate
    // does by calling setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotherChangeActivity_ViewBinding(final MotherChangeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: Utils throws if the id is missing from the layout, and the string
    // names the field in that error.
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mother_change_swipeLayout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mother_change_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRedLineView = Utils.findRequiredView(source, R.id.mother_change_line, "field 'mRedLineView'");
    target.mTimeLayout = Utils.findRequiredView(source, R.id.mother_change_layout_time, "field 'mTimeLayout'");
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.mother_change_text_time, "field 'mTimeText'", TextView.class);
    target.mResultView = Utils.findRequiredView(source, R.id.mother_change_layout_value, "field 'mResultView'");
    // The same view backs both a field and a click handler, so it is also kept in noResultView to
    // remove the listener on unbind.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'reLoadAction'");
    target.mNoResultView = view;
    noResultView = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not start two
    // reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reLoadAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MotherChangeActivity target = this.target;
    // A second call throws, because the first call already cleared target.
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

    // Detaching the listener drops the view's reference to the activity held by the click
    // callback.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
