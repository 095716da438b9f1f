/*
 * Connects PastRumourActivity's refresh layout, list and no-result views to their fields, and
 * makes a tap on the no-result layout call refreshAction. That layout is both a field and a click
 * source, so it is looked up once and also kept in viewNoResultLayoutMain. unbind nulls every
 * field, removes the click listener and may run only once.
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

/**
 * Binds the pull-to-refresh list and the no-result views, and routes taps on the no-result view
 * to refreshAction.
 */
public class PastRumourActivity_ViewBinding implements Unbinder {
  private PastRumourActivity target;

  /**
   * Held so unbind can remove the listener after the activity's own field has been nulled.
   */
  private View viewNoResultLayoutMain;

  @UiThread
  public PastRumourActivity_ViewBinding(PastRumourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PastRumourActivity_ViewBinding(final PastRumourActivity target, View source) {
    this.target = target;

    View view;
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.past_rumour_swipeLayout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.past_rumour_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    // The description names both the field and the method, since a missing view would break both.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResultLayoutMain = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PastRumourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // The listener reaches the activity through target, so it is detached before the view
    // reference is dropped.
    viewNoResultLayoutMain.setOnClickListener(null);
    viewNoResultLayoutMain = null;
  }
}
