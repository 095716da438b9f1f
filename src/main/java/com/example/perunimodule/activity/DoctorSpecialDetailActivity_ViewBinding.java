/*
 * Finds the eight views of DoctorSpecialDetailActivity under a root view (the list, refresh layout
 * and empty view, plus a header of title, subtitle and image) and writes them into its
 * package-visible fields. A debounced click on the empty view calls refreshAction. The
 * one-argument constructor searches the window's decor view, so setContentView has to come first;
 * unbind clears every field and the listener, only once.
 */
package com.example.perunimodule.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.perunimodule.R;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * Binds the views and the retry click of DoctorSpecialDetailActivity; it is reached through
 * ButterKnife.bind(this) in onCreate.
 */
public class DoctorSpecialDetailActivity_ViewBinding implements Unbinder {
  private DoctorSpecialDetailActivity target;

  private View noResultClickView;

  @UiThread
  public DoctorSpecialDetailActivity_ViewBinding(DoctorSpecialDetailActivity target) {
    // Every id, the header ones included, is looked up under the decor view, the root of the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSpecialDetailActivity_ViewBinding(final DoctorSpecialDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_pullRefreshRecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
    // One lookup feeds both the field and the click target; the quoted text names both in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultClickView = view;
    // Repeated taps before the main thread has run again are dropped, so a double tap starts one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSpecialDetailActivity target = this.target;
    // Clearing the target first makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.tv_title = null;
    target.tv_sub_title = null;
    target.mTextView = null;
    target.iv_header = null;

    // The listener is detached last so a tap on the view can no longer reach the unbound activity.
    noResultClickView.setOnClickListener(null);
    noResultClickView = null;
  }
}
