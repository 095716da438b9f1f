/*
 * Connects HomeTopPeBarView's annotated fields and click handlers to the views in its layout, and
 * undoes that on unbind. The constructor looks up each id under source, casts the view to the
 * field's type and stores it on the target. The three clickable views are also kept here so unbind
 * can remove their listeners. Clicks pass through DebouncingOnClickListener, which drops rapid
 * repeats, to showCompleteAction, openNewsAction and changeApp.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HomeTopPeBarView_ViewBinding implements Unbinder {
  private HomeTopPeBarView target;

  private View completeImageView;

  private View newsView;

  private View changeAppView;

  @UiThread
  public HomeTopPeBarView_ViewBinding(HomeTopPeBarView target) {
    // Uses the target itself as the search root, which matches a bar that inflates its layout into
    // itself.
    this(target, target);
  }

  @UiThread
  public HomeTopPeBarView_ViewBinding(final HomeTopPeBarView target, View source) {
    this.target = target;

    View view;
    target.mRemindText = Utils.findRequiredViewAsType(source, R.id.home_topview_unstatus_bar_text_remind, "field 'mRemindText'", TextView.class);
    // One lookup serves both the field and the click handler; if the id is missing, the error
    // carries this description string.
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
    // mRlStatus is bound as a field only and gets no click listener.
    target.mRlStatus = Utils.findRequiredViewAsType(source, R.id.home_topview_unstatus_bar_layout_status, "field 'mRlStatus'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_change_app, "field 'mChangeView' and method 'changeApp'");
    target.mChangeView = Utils.castView(view, R.id.iv_change_app, "field 'mChangeView'", ImageView.class);
    changeAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopPeBarView target = this.target;
    // A second unbind fails, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRemindText = null;
    target.mCompleteImage = null;
    target.mNewIconView = null;
    target.mRlStatus = null;
    target.mChangeView = null;

    // Listeners are removed before the held views are released, so those views stop calling back
    // into the bar.
    completeImageView.setOnClickListener(null);
    completeImageView = null;
    newsView.setOnClickListener(null);
    newsView = null;
    changeAppView.setOnClickListener(null);
    changeAppView = null;
  }
}
