/*
 * Binds ScoreDetailActivity's score text, its two tab texts, the detail recycler and the history
 * list. Clicks on either tab go to tabAction with the tapped view, and the activity uses that view
 * to tell the tabs apart. unbind clears every field and both tab listeners, and it throws if
 * called twice.
 */
package com.ralbedor.fuyou.activity.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class ScoreDetailActivity_ViewBinding implements Unbinder {
  private ScoreDetailActivity target;

  /**
   * The tab views are kept here as well as in the activity's fields because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View viewTabDetail;

  private View viewTabHistory;

  @UiThread
  public ScoreDetailActivity_ViewBinding(ScoreDetailActivity target) {
    // Uses the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreDetailActivity_ViewBinding(final ScoreDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mScoreText = Utils.findRequiredViewAsType(source, R.id.score_detail_text_score, "field 'mScoreText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.score_detail_text_tab_detail, "field 'mDetailTab' and method 'tabAction'");
    // findRequiredView followed by castView lets one lookup serve a view that is both a field and
    // a click target. A view of another type makes castView throw.
    target.mDetailTab = Utils.castView(view, R.id.score_detail_text_tab_detail, "field 'mDetailTab'", TextView.class);
    viewTabDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 on lets tabAction compare its id with the detail tab's id.
        target.tabAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.score_detail_text_tab_history, "field 'mHistoryTab' and method 'tabAction'");
    target.mHistoryTab = Utils.castView(view, R.id.score_detail_text_tab_history, "field 'mHistoryTab'", TextView.class);
    viewTabHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tabAction(p0);
      }
    });
    target.mDetailRecycler = Utils.findRequiredViewAsType(source, R.id.score_detail_recycler, "field 'mDetailRecycler'", RecyclerView.class);
    target.mHistoryList = Utils.findRequiredViewAsType(source, R.id.score_detail_list_history, "field 'mHistoryList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScoreText = null;
    target.mDetailTab = null;
    target.mHistoryTab = null;
    target.mDetailRecycler = null;
    target.mHistoryList = null;

    viewTabDetail.setOnClickListener(null);
    viewTabDetail = null;
    viewTabHistory.setOnClickListener(null);
    viewTabHistory = null;
  }
}
