/*
 * Binds MyQuestionActivity's list, refresh layout and empty-state views through ButterKnife, and
 * sends clicks on the empty-state layout to refreshAction. unbind clears every field the
 * constructor set and detaches that click listener. The one-argument constructor looks up views
 * from the window's decor view.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class MyQuestionActivity_ViewBinding implements Unbinder {
  private MyQuestionActivity target;

  private View noResultView;

  @UiThread
  public MyQuestionActivity_ViewBinding(MyQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQuestionActivity_ViewBinding(final MyQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in the message when the id is missing or
    // the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_self_pullrecyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_self_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // One view serves as both the mNoResultView field and the click target, which is why the
    // lookup description names both.
    view = Utils.findRequiredView(source, R.id.topic_self_layout_no_result, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    // Debouncing drops repeat clicks until the next frame, so a quick double tap starts only one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.topic_self_image_no_result, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.topic_self_text_no_result, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuestionActivity target = this.target;
    // Throws if unbind has already run, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // The listener is removed so the released view no longer refers to the activity.
    noResultView.setOnClickListener(null);
    noResultView = null;
  }
}
