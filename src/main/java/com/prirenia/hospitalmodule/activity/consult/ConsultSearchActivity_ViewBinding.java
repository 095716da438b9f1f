/*
 * Binds ConsultSearchActivity's search box, result list and empty-state views into the activity's
 * fields, and sends taps on the empty state and on the search text to refreshAction and
 * searchAction. The constructor looks up every view under one root view and stores each into the
 * target. It keeps the two clickable views so that unbind can detach their listeners. Call unbind
 * at most once.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

/**
 * Binds ConsultSearchActivity's search box, list and empty state, and its two click targets.
 */
public class ConsultSearchActivity_ViewBinding implements Unbinder {
  private ConsultSearchActivity target;

  private View searchTextView;

  private View resultLayoutView;

  @UiThread
  public ConsultSearchActivity_ViewBinding(ConsultSearchActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultSearchActivity_ViewBinding(final ConsultSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mSearchEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The no-result layout is both a field and a click target, so it is also kept in
    // resultLayoutView for unbind.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mResultView' and method 'refreshAction'");
    target.mResultView = view;
    resultLayoutView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one tap
    // gives one refreshAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    // The search text view is only a click target and is never stored in the activity.
    view = Utils.findRequiredView(source, R.id.consult_search_text_search, "method 'searchAction'");
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultSearchActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mRecyclerView = null;
    target.mResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listeners drops the anonymous listeners, which hold the target activity.
    resultLayoutView.setOnClickListener(null);
    resultLayoutView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
  }
}
