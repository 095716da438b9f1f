/*
 * Copies the web screen's views from a view tree into the activity's fields and sets a click
 * listener on the no-result panel; unbind() later clears both. The constructor needs the content
 * view to be in place already, because each lookup is a required one, and the panel is kept in
 * viewNoResult so that unbind() can detach its listener.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the web page screen's web view, progress bar and no-result views; the no-result panel
 * reloads the page. Also serves NormalWebUrlActivity and HospitalWebActivity, which extend it.
 */
public class WebUrlActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(). A null value means the bindings are cleared,
   * which makes a second unbind() throw.
   */
  private WebUrlActivity target;

  /**
   * Kept only so that unbind() can remove the listener it set.
   */
  private View viewNoResult;

  @UiThread
  public WebUrlActivity_ViewBinding(WebUrlActivity target) {
    // Searches the window's decor view, so any id anywhere in the activity's content view is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebUrlActivity_ViewBinding(final WebUrlActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.weburl_webview, "field 'mWebView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.weburl_progressbar, "field 'mProgressBar'", ProgressBar.class);
    // The panel is looked up once and serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mNoResultView' and method 'refreshAction'");
    target.mNoResultView = view;
    viewNoResult = view;
    // Taps reach refreshAction through ButterKnife's debouncing listener, which drops taps that
    // come too fast one after another.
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
    WebUrlActivity target = this.target;
    // The target is read into a local and the field is cleared first, so a second unbind() fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.mProgressBar = null;
    target.mNoResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Detaching the listener drops the view's reference to the activity.
    viewNoResult.setOnClickListener(null);
    viewNoResult = null;
  }
}
