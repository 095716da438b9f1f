/*
 * Fills HealthCheckCareActivity's tab strip and pager fields from the window's views, and clears
 * both on unbind. Each lookup is required, so a layout missing either id fails at binding rather
 * than later in onCreate.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * Binds the tab strip and the pager of the measure, trend and list pages.
 */
public class HealthCheckCareActivity_ViewBinding implements Unbinder {
  private HealthCheckCareActivity target;

  @UiThread
  public HealthCheckCareActivity_ViewBinding(HealthCheckCareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthCheckCareActivity_ViewBinding(final HealthCheckCareActivity target, View source) {
    // target is kept so unbind can reach the fields; whether it is null also tells whether unbind
    // has already run.
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.health_check_care_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_check_care_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckCareActivity target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
