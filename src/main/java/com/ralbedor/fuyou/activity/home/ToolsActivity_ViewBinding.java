/*
 * Fills ToolsActivity's ButterKnife-annotated views from a root view and routes taps on the
 * no-result view to refreshAction. unbind() nulls the fields, detaches the listener and throws if
 * it is called a second time.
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
 * Binds the tool grid and the no-result views, and routes taps on the no-result view to
 * refreshAction.
 */
public class ToolsActivity_ViewBinding implements Unbinder {
  private ToolsActivity target;

  /**
   * Held here as well, so unbind() can remove the listener after the activity's own field has been
   * cleared.
   */
  private View viewNoResultLayoutMain;

  @UiThread
  public ToolsActivity_ViewBinding(ToolsActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolsActivity_ViewBinding(final ToolsActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tools_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    // The same view becomes both the mNoResultView field and the click source. findRequiredView
    // throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResultLayoutMain = view;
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
    ToolsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Detaching the listener drops the reference it holds to the activity through the captured
    // target.
    viewNoResultLayoutMain.setOnClickListener(null);
    viewNoResultLayoutMain = null;
  }
}
