/*
 * Binds ShopWebActivity's web view, progress bar, root layout, HealthBookAddRecyclerView and
 * no-result views into its fields, finding each by id and requiring its type. It also wires a
 * debounced click on the no-result panel to refreshAction. That panel is also kept in viewNoResult
 * so unbind can remove its listener. unbind nulls every bound field and throws
 * IllegalStateException on a second call.
 */
package com.ralbedor.fuyou.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.weight.HealthBookAddRecyclerView;

public class ShopWebActivity_ViewBinding implements Unbinder {
  private ShopWebActivity target;

  private View viewNoResult;

  @UiThread
  public ShopWebActivity_ViewBinding(ShopWebActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopWebActivity_ViewBinding(final ShopWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view is not of the given class; the
    // quoted string names the field in that failure.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.weburl_webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResult = view;
    // Debounced, so taps in quick succession trigger refreshAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.weburl_progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", RelativeLayout.class);
    // The view with id map_recycleview is typed as HealthBookAddRecyclerView, so the layout must
    // declare that class there.
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.map_recycleview, "field 'mAddRecyclerView'", HealthBookAddRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null on the first unbind, which makes a second call throw.
    this.target = null;

    target.mWebView = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;
    target.mProgressBar = null;
    target.mRootView = null;
    target.mAddRecyclerView = null;

    // Removing the listener drops the panel's reference to the listener that holds the activity.
    viewNoResult.setOnClickListener(null);
    viewNoResult = null;
  }
}
