/*
 * Looks up each view field of DoctorSpecialActivity under a root view, assigns it, and connects
 * the no-result view's tap to refreshAction; unbind undoes both. The one-argument constructor uses
 * the window's decor view as the root.
 */
package com.ralbedor.fuyou.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Binds the list, its refresh layout and the no-result view, whose tap retries.
 */
public class DoctorSpecialActivity_ViewBinding implements Unbinder {
  private DoctorSpecialActivity target;

  /**
   * Kept so unbind can remove the listener after the target's fields are cleared.
   */
  private View noResultView;

  @UiThread
  public DoctorSpecialActivity_ViewBinding(DoctorSpecialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSpecialActivity_ViewBinding(final DoctorSpecialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws naming the field when the id is missing or the view has
    // another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.doctor_special_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.doctor_special_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap starts
    // one reload.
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
    DoctorSpecialActivity target = this.target;
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listener stops the view from holding on to the activity.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
