/*
 * Connects EatSearchActivity's input, list and no-result fields and its back and search click
 * handlers to views found by id, and clears them in unbind. The back and search views are kept
 * only in private fields so their listeners can be removed later. Clicks are routed through
 * DebouncingOnClickListener, and a second unbind call throws.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class EatSearchActivity_ViewBinding implements Unbinder {
  private EatSearchActivity target;

  /**
   * Held only so unbind can detach the listener on the back view.
   */
  private View backView;

  private View searchView;

  @UiThread
  public EatSearchActivity_ViewBinding(EatSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatSearchActivity_ViewBinding(final EatSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mInputEditText = Utils.findRequiredViewAsType(source, R.id.eat_search_edit_keyword, "field 'mInputEditText'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.eat_search_pullrecyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoResultView = Utils.findRequiredView(source, R.id.eat_search_layout_no_result, "field 'mNoResultView'");
    view = Utils.findRequiredView(source, R.id.eat_search_image_back, "method 'backAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.eat_search_text_search, "method 'searchAction'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EatSearchActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputEditText = null;
    target.mRecyclerView = null;
    target.mNoResultView = null;

    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
