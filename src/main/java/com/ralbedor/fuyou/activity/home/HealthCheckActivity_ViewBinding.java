/*
 * Connects HealthCheckActivity's content frame field to its view and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * Binds the layout that holds the health overview view.
 */
public class HealthCheckActivity_ViewBinding implements Unbinder {
  private HealthCheckActivity target;

  @UiThread
  public HealthCheckActivity_ViewBinding(HealthCheckActivity target) {
    // Searching the decor view means the layout must already be set, so this runs after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckActivity_ViewBinding(final HealthCheckActivity target, View source) {
    this.target = target;

    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.health_check_layout_content, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckActivity target = this.target;
    // target was set to null by the first unbind, so a second call fails here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLayout = null;
  }
}
