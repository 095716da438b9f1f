/*
 * Binds the organisation screen's keyword field, two type tabs, refresh layout and list from a
 * source view. It also attaches three click listeners: both tabs call typeAction with the tapped
 * view, and the search button calls searchAction. Each view that gets a listener is also kept
 * here, so unbind can detach all three after clearing the activity's fields. The binding holds the
 * activity until unbind, and a second unbind throws.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

public class FindAgencyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private FindAgencyActivity target;

  /**
   * Kept for unbind; it is the same view as the activity's mTypeOneText.
   */
  private View viewType1;

  private View viewType2;

  /**
   * The search button is not a field of the activity, so this is the only reference unbind has to
   * it.
   */
  private View viewSearch;

  @UiThread
  public FindAgencyActivity_ViewBinding(FindAgencyActivity target) {
    // Uses the whole window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindAgencyActivity_ViewBinding(final FindAgencyActivity target, View source) {
    this.target = target;

    View view;
    target.mKeywordEdit = Utils.findRequiredViewAsType(source, R.id.find_agency_edit_keyword, "field 'mKeywordEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.find_agency_text_type1, "field 'mTypeOneText' and method 'typeAction'");
    // castView checks that the view found above is a TextView, and throws with the field named if
    // it is not.
    target.mTypeOneText = Utils.castView(view, R.id.find_agency_text_type1, "field 'mTypeOneText'", TextView.class);
    viewType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets typeAction tell the two tabs apart by id.
        target.typeAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.find_agency_text_type2, "field 'mTypeTwoText' and method 'typeAction'");
    target.mTypeTwoText = Utils.castView(view, R.id.find_agency_text_type2, "field 'mTypeTwoText'", TextView.class);
    viewType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs use the same handler; only the view's id differs.
        target.typeAction(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.find_agency_swipeLayout, "field 'mRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.find_agency_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The search button is looked up only so it can take a click.
    view = Utils.findRequiredView(source, R.id.find_agency_btn_search, "method 'searchAction'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAgencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mKeywordEdit = null;
    target.mTypeOneText = null;
    target.mTypeTwoText = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    // Each listener is removed so that no view keeps the activity reachable after unbind.
    viewType1.setOnClickListener(null);
    viewType1 = null;
    viewType2.setOnClickListener(null);
    viewType2 = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
