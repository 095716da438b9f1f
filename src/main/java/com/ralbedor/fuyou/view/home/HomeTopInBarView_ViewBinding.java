/*
 * Binds HomeTopInBarView's five view fields and three click handlers from the inflated layout, and
 * releases them on unbind. The news and switch ids serve as both a field and a click target, so
 * the found view is cast and stored before its listener is set.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HomeTopInBarView_ViewBinding implements Unbinder {
  private HomeTopInBarView target;

  private View newsView;

  private View changeAppView;

  private View completeView;

  @UiThread

  public HomeTopInBarView_ViewBinding(HomeTopInBarView target) {
    // The bar itself is the root for every lookup.
    this(target, target);
  }

  @UiThread
  public HomeTopInBarView_ViewBinding(final HomeTopInBarView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout.
    target.mUnLoginView = Utils.findRequiredView(source, R.id.home_topview_middle_bar_layout_unlogin, "field 'mUnLoginView'");
    target.mLoginView = Utils.findRequiredView(source, R.id.home_topview_middle_bar_layout_login, "field 'mLoginView'");
    target.mWeekText = Utils.findRequiredViewAsType(source, R.id.home_topview_middle_bar_text_week, "field 'mWeekText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_topview_middle_bar_image_news, "field 'mNewIconView' and method 'openNewsAction'");
    // castView throws if the found view is not a NewIconView.
    target.mNewIconView = Utils.castView(view, R.id.home_topview_middle_bar_image_news, "field 'mNewIconView'", NewIconView.class);
    newsView = view;
    // The debouncing listener drops rapid repeat clicks before calling the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNewsAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_app, "field 'mChangeView' and method 'changeApp'");
    target.mChangeView = Utils.castView(view, R.id.iv_change_app, "field 'mChangeView'", ImageView.class);
    changeAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeApp();
      }
    });
    // This id has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.home_topview_middle_bar_image_complete, "method 'showCompleteAction'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCompleteAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopInBarView target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and listeners are cleared so the bar's views and the target no longer reference each
    // other.
    target.mUnLoginView = null;
    target.mLoginView = null;
    target.mWeekText = null;
    target.mNewIconView = null;
    target.mChangeView = null;

    newsView.setOnClickListener(null);
    newsView = null;
    changeAppView.setOnClickListener(null);
    changeAppView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
