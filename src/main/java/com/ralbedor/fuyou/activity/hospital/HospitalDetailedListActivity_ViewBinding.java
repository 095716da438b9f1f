/*
 * Looks up HospitalDetailedListActivity's tab strip and pager inside a root view and assigns them
 * to its fields. unbind() sets both back to null and refuses a second call. No listeners are
 * attached.
 */
package com.ralbedor.fuyou.activity.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * ButterKnife binder of HospitalDetailedListActivity: finds its views by id and wires its click
 * handlers; unbind() clears them again.
 */
public class HospitalDetailedListActivity_ViewBinding implements Unbinder {
  private HospitalDetailedListActivity target;

  @UiThread
  public HospitalDetailedListActivity_ViewBinding(HospitalDetailedListActivity target) {
    // The decor view is the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalDetailedListActivity_ViewBinding(final HospitalDetailedListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and names the field in its message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.hospital_detailed_list_tab, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.hospital_detailed_list_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDetailedListActivity target = this.target;
    // Guards against a repeated unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
