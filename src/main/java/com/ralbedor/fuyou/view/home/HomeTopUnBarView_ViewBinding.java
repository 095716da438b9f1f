/*
 * Connects HomeTopUnBarView's annotated fields and click handlers to its layout views, and undoes
 * that on unbind. The constructor finds each id under source, casts the views held in fields to
 * their types and stores them on the target. The four clickable views are kept here so unbind can
 * detach their listeners. Clicks pass through DebouncingOnClickListener, which drops rapid
 * repeats, to showCompleteAction, openNewsAction, changeApp and openStatusSelectAction.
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

public class HomeTopUnBarView_ViewBinding implements Unbinder {
  private HomeTopUnBarView target;

  private View completeImageView;

  private View newsView;

  private View changeAppView;

  private View statusLayoutView;

  @UiThread
  public HomeTopUnBarView_ViewBinding(HomeTopUnBarView target) {
    // Searches the bar itself as the root.
    this(target, target);
  }

  @UiThread
  public HomeTopUnBarView_ViewBinding(final HomeTopUnBarView target, View source) {
    this.target = target;

    View view;
    target.mRemindText = Utils.findRequiredViewAsType(source, R.id.home_topview_unstatus_bar_text_remind, "field 'mRemindText'", TextView.class);
    // One lookup feeds both the field and its click handler; a missing id fails with this
    // description.
    view = Utils.findRequiredView(source, R.id.home_topview_unstatus_bar_image_complete, "field 'mCompleteImage' and method 'showCompleteAction'");
    target.mCompleteImage = Utils.castView(view, R.id.home_topview_unstatus_bar_image_complete, "field 'mCompleteImage'", ImageView.class);
    completeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCompleteAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_topview_unstatus_bar_image_news, "field 'mNewIconView' and method 'openNewsAction'");
    target.mNewIconView = Utils.castView(view, R.id.home_topview_unstatus_bar_image_news, "field 'mNewIconView'", NewIconView.class);
    newsView = view;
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
    // The status layout only gets a click handler; the bar has no field for it, so unbind clears
    // just its listener.
    view = Utils.findRequiredView(source, R.id.home_topview_unstatus_bar_layout_status, "method 'openStatusSelectAction'");
    statusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openStatusSelectAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopUnBarView target = this.target;
    // A second unbind fails, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemindText = null;
    target.mCompleteImage = null;
    target.mNewIconView = null;
    target.mChangeView = null;

    // Listeners are detached before the views are released, so no click reaches a bar that has
    // been unbound.
    completeImageView.setOnClickListener(null);
    completeImageView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    changeAppView.setOnClickListener(null);
    changeAppView = null;
    statusLayoutView.setOnClickListener(null);
    statusLayoutView = null;
  }
}
