/*
 * Wires FetusChangeActivity's bound fields to views found under a root view and routes clicks on
 * the no-result layout to reLoadAction. The constructor must run before the activity uses the
 * fields. unbind nulls each field and detaches the listener, and a second call throws.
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

public class FetusChangeActivity_ViewBinding implements Unbinder {
  private FetusChangeActivity target;

  /**
   * Separate reference to the clickable view, so its listener can be removed in unbind after the
   * activity's field is cleared.
   */
  private View noResultView;

  @UiThread
  public FetusChangeActivity_ViewBinding(FetusChangeActivity target) {
    // The default root is the window's decor view, covering the full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FetusChangeActivity_ViewBinding(final FetusChangeActivity target, View source) {
    this.target = target;

    // Required lookups fail with an exception if a view is missing or of the wrong class. The
    // quoted label appears in that message.
    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fetus_change_swipeLayout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fetus_change_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mRedLineView = Utils.findRequiredView(source, R.id.fetus_change_line, "field 'mRedLineView'");
    target.mTimeLayout = Utils.findRequiredView(source, R.id.fetus_change_layout_time, "field 'mTimeLayout'");
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.fetus_change_text_time, "field 'mTimeText'", TextView.class);
    target.mResultView = Utils.findRequiredView(source, R.id.fetus_change_layout_value, "field 'mResultView'");
    // This one view is both a bound field and the click source for reLoadAction.
    View view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'reLoadAction'");
    target.mNoResultView = view;
    noResultView = view;
    // The debouncing listener drops quickly repeated clicks, so a double tap reloads only once.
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
    FetusChangeActivity target = this.target;
    // Clearing target first turns a repeated unbind into an error rather than a silent second
    // pass.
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

    // Detaching the listener drops its reference to the activity.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
