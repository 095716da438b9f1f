/*
 * Connects ShopSearchActivity to its layout. The constructor finds each required view by id under
 * the source view, assigns it to the matching activity field, and attaches debounced click
 * listeners that call refreshAction, searchAction and backAction. It keeps the three clickable
 * views so unbind can detach their listeners and null every field it set. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.ralbedor.fuyou.activity.shop;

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

import com.ralbedor.fuyou.R;

public class ShopSearchActivity_ViewBinding implements Unbinder {
  private ShopSearchActivity target;

  private View viewSearch;

  private View viewBack;

  private View viewNoResult;

  @UiThread
  public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
    // Searches from the window's decor view, so it must run after setContentView has installed the
    // layout, as ShopSearchActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopSearchActivity_ViewBinding(final ShopSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent or has the wrong type; the quoted string names
    // the field in that failure.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.shop_search_edittext, "field 'mSearchEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_search_recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mHistoryView = Utils.findRequiredView(source, R.id.shop_search_history_root, "field 'mHistoryView'");
    target.mHistoryRecycler = Utils.findRequiredViewAsType(source, R.id.shop_search_history_recyclerview, "field 'mHistoryRecycler'", RecyclerView.class);
    // This single view is both the mNoResultView field and the target of refreshAction clicks.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResult = view;
    // DebouncingOnClickListener ignores clicks that follow another too quickly, so a double tap
    // does not start two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    // The search button is not stored as a field; only viewSearch keeps it, so unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.shop_search_text_search, "method 'searchAction'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_search_image_back, "method 'backAction'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopSearchActivity target = this.target;
    // target is nulled on the first unbind, which turns any repeat call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mRecyclerView = null;
    target.mHistoryView = null;
    target.mHistoryRecycler = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing the listeners drops the views' references to the anonymous listeners that hold the
    // activity.
    viewNoResult.setOnClickListener(null);
    viewNoResult = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
