/*
 * Binds ShopValueActivity's recycler view and its three no-result views by id, and wires a
 * debounced click on the no-result panel to refreshAction. unbind nulls those fields, removes the
 * click listener, and throws IllegalStateException if called a second time.
 */
package com.ralbedor.fuyou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class ShopValueActivity_ViewBinding implements Unbinder {
  private ShopValueActivity target;

  private View viewNoResult;

  @UiThread
  public ShopValueActivity_ViewBinding(ShopValueActivity target) {
    // Uses the decor view as the search root, so this needs the layout set by setContentView
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopValueActivity_ViewBinding(final ShopValueActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.shop_value_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // One view fills mNoResultView and also receives refreshAction clicks.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResult = view;
    // The debounced listener ignores rapid repeat taps, so a retry is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopValueActivity target = this.target;
    // target is cleared on the first call, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Detaches the listener that holds the activity.
    viewNoResult.setOnClickListener(null);
    viewNoResult = null;
  }
}
