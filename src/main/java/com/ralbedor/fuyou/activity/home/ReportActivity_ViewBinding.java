/*
 * Fills ReportActivity's ButterKnife-annotated view fields from a root view and sends taps on the
 * no-result view to refreshAction. unbind() nulls those fields, removes the listener and may run
 * only once.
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

/**
 * Binds the report and ad lists and the no-result views, and routes taps on the no-result view
 * to refreshAction.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept here as well as in the activity, so unbind() can still remove the listener after the
   * activity's field is nulled.
   */
  private View viewNoResultLayoutMain;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this binder is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.mReportRecycler = Utils.findRequiredViewAsType(source, R.id.report_recycler, "field 'mReportRecycler'", RecyclerView.class);
    target.mAdvRecycler = Utils.findRequiredViewAsType(source, R.id.report_adv_recycler, "field 'mAdvRecycler'", RecyclerView.class);
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    // One lookup serves both the mNoResultView field and the click target. findRequiredView throws
    // with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResultLayoutMain = view;
    // ButterKnife's debouncing listener drops taps that arrive while a previous tap is still being
    // handled, so a quick double tap starts one reload.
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
    ReportActivity target = this.target;
    // A second unbind() fails here instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReportRecycler = null;
    target.mAdvRecycler = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    viewNoResultLayoutMain.setOnClickListener(null);
    viewNoResultLayoutMain = null;
  }
}
