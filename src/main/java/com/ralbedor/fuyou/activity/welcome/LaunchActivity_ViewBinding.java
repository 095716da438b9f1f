/*
 * Connects LaunchActivity's annotated fields and click handlers to the views in its layout, and
 * removes that link in unbind. The constructor looks up each view under the given root, failing if
 * one is missing, and keeps the ad image and skip button so their listeners can be removed later.
 * Their clicks go through debouncing listeners to gotoADDetailAction and jumpToNext.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  private View viewAdImage;

  private View viewJumpButton;

  @UiThread
  public LaunchActivity_ViewBinding(LaunchActivity target) {
    // Uses the window's decor view as the root for finding the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    target.mWelcomeView = Utils.findRequiredView(source, R.id.launch_layout_welcome, "field 'mWelcomeView'");
    view = Utils.findRequiredView(source, R.id.launch_image_ad, "field 'mAdImage' and method 'gotoADDetailAction'");
    target.mAdImage = Utils.castView(view, R.id.launch_image_ad, "field 'mAdImage'", ImageView.class);
    viewAdImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoADDetailAction();
      }
    });
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.launch_text_time_value, "field 'mTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.launch_button_jump, "method 'jumpToNext'");
    viewJumpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpToNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchActivity target = this.target;
    // A second unbind fails, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWelcomeView = null;
    target.mAdImage = null;
    target.mTimeText = null;

    // Removing the listeners drops their references to the activity.
    viewAdImage.setOnClickListener(null);
    viewAdImage = null;
    viewJumpButton.setOnClickListener(null);
    viewJumpButton = null;
  }
}
