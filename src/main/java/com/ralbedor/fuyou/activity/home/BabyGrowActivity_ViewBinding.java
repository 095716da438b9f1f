/*
 * Binds BabyGrowActivity's annotated view fields from a root view and routes clicks on the
 * no-result layout to reLoadAction. unbind undoes both. Each lookup uses ButterKnife's
 * Utils.findRequired helpers, which throw if an id is missing or has the wrong type, so the layout
 * must contain all six views. Bindings can be cleared only once.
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

public class BabyGrowActivity_ViewBinding implements Unbinder {
  private BabyGrowActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View clickView;

  @UiThread
  public BabyGrowActivity_ViewBinding(BabyGrowActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BabyGrowActivity_ViewBinding(final BabyGrowActivity target, View source) {
    this.target = target;

    target.mRefreshlayout = Utils.findRequiredViewAsType(source, R.id.baby_grow_pulltorefresh, "field 'mRefreshlayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.baby_grow_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mResultView = Utils.findRequiredView(source, R.id.baby_grow_layout_result, "field 'mResultView'");
    // One view is both the mNoResultView field and the click source, so it is looked up once and
    // shared.
    clickView = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'reLoadAction'");
    target.mNoResultView = clickView;
    // DebouncingOnClickListener filters rapid repeated clicks, so a double tap does not start two
    // reloads.
    clickView.setOnClickListener(new DebouncingOnClickListener() {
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
    BabyGrowActivity target = this.target;
    // A null target marks the bindings as already cleared, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshlayout = null;
    target.mRecyclerView = null;
    target.mResultView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener drops the anonymous class's reference to the activity before the field
    // is cleared.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
