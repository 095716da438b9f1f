/*
 * Connects the activity's tab layout and view pager fields to views in its window by id, and
 * clears them again in unbind.
 */
package com.ralbedor.fuyou.activity.home.fhr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthFhrCareActivity_ViewBinding implements Unbinder {
  private HealthFhrCareActivity target;

  @UiThread
  public HealthFhrCareActivity_ViewBinding(HealthFhrCareActivity target) {
    // The decor view is the window's root, so ids from the layout set by setContentView are found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthFhrCareActivity_ViewBinding(HealthFhrCareActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.health_check_care_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.health_check_care_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthFhrCareActivity target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
