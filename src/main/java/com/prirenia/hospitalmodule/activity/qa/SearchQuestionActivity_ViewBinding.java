/*
 * Binds SearchQuestionActivity's list, refresh layout, no-result views and search box to layout
 * views. It also wires three click targets: the no-result area to refreshAction, the back button
 * to back, and the search button to search. Unbind clears the six fields, removes the three
 * listeners and can run once; a second call throws.
 */
package com.prirenia.hospitalmodule.activity.qa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

import ldy.com.baserecyclerview.recyclerview.SwipeMenuRecyclerView;
import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class SearchQuestionActivity_ViewBinding implements Unbinder {
  private SearchQuestionActivity target;

  /**
   * The clicked views are held so unbind can detach their listeners. The no-result view is also
   * stored in the activity's mNoResultView.
   */
  private View noResultView;

  private View backView;

  private View searchView;

  @UiThread
  public SearchQuestionActivity_ViewBinding(SearchQuestionActivity target) {
    // With no source given, views are looked up under the window's decor view, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQuestionActivity_ViewBinding(final SearchQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.topic_self_pullrecyclerview, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topic_self_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    // The description names both the field and the method because this one view serves both. A
    // missing view throws with that text.
    view = Utils.findRequiredView(source, R.id.topic_self_layout_no_result, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    noResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.topic_self_image_no_result, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.topic_self_text_no_result, "field 'mNoResultText'", TextView.class);
    // The toolbar title id is bound as an EditText, so a layout with another view type there makes
    // this lookup throw.
    target.mTextSearch = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTextSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_title_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_title_search, "method 'search'");
    searchView = view;
    // Debounced like the other two listeners, so taps in quick succession trigger search only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;
    target.mTextSearch = null;

    noResultView.setOnClickListener(null);
    noResultView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
