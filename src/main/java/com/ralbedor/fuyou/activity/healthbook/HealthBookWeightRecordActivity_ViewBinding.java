/*
 * Binds the views of HealthBookWeightRecordActivity by id and clears them again. The constructor
 * with a source view finds each required view and assigns it to the activity. The no-result
 * container is stored both as mNoResultView and for its click, which calls refreshAction through a
 * debouncing listener. unbind nulls the fields, removes that listener and throws if called a
 * second time.
 */
package com.ralbedor.fuyou.activity.healthbook;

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

public class HealthBookWeightRecordActivity_ViewBinding implements Unbinder {
  private HealthBookWeightRecordActivity target;

  /**
   * Held apart from the activity field so unbind can still detach the listener after clearing the
   * fields.
   */
  private View viewNoResult;

  @UiThread
  public HealthBookWeightRecordActivity_ViewBinding(HealthBookWeightRecordActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookWeightRecordActivity_ViewBinding(final HealthBookWeightRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.health_book_weight_record_refresh_layout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_book_weight_record_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResult = view;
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
    HealthBookWeightRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    viewNoResult.setOnClickListener(null);
    viewNoResult = null;
  }
}
