package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * Binds the layout that holds the health kiosk view.
 */
public class HealthMachineActivity_ViewBinding implements Unbinder {
  private HealthMachineActivity target;

  @UiThread
  public HealthMachineActivity_ViewBinding(HealthMachineActivity target) {
    // With no view given, lookups start at the window's decor view, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthMachineActivity_ViewBinding(final HealthMachineActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or is not a
    // FrameLayout.
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.health_machine_layout_content, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthMachineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so a second unbind hits the check above
    // and throws.
    this.target = null;

    target.mContentLayout = null;
  }
}
