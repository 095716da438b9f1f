/*
 * Connects DoctorSayActivity's annotated fields to views found under a source view, and routes
 * clicks on the no-result panel to refreshAction. The one-argument constructor uses the activity's
 * decor view as that source. Each lookup is a required one, given a text naming the field or
 * method it serves. unbind nulls the fields and detaches the click listener, and it can run only
 * once, because it clears target first and a second call throws IllegalStateException.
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

public class DoctorSayActivity_ViewBinding implements Unbinder {
  private DoctorSayActivity target;

  /**
   * Kept only so that unbind can remove the click listener it sets.
   */
  private View noResultClickView;

  @UiThread
  public DoctorSayActivity_ViewBinding(DoctorSayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSayActivity_ViewBinding(final DoctorSayActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_swipeLayout, "field 'mSwipeRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pregnant_forum_pullRefreshRecycler, "field 'mRecyclerView'", RecyclerView.class);
    // One view serves both as the mNoResultView field and as the click source for refreshAction.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows too closely on another
    // one, so a double tap does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSayActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mTextView = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    noResultClickView.setOnClickListener(null);
    noResultClickView = null;
  }
}
