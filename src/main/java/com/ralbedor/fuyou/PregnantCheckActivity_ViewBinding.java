/*
 * Binds the tab row and pager of a PregnantCheckActivity onto its fields and clears both fields on
 * unbind.
 */
package com.ralbedor.fuyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PregnantCheckActivity_ViewBinding implements Unbinder {
  private PregnantCheckActivity target;

  @UiThread
  public PregnantCheckActivity_ViewBinding(PregnantCheckActivity target) {
    // Searches the window's decor view, so it must run after the content view is set, as
    // ButterKnife.bind(this) in onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PregnantCheckActivity_ViewBinding(PregnantCheckActivity target, View source) {
    this.target = target;

    // A missing or mistyped view fails here, with the field's name in the message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.pregnant_check_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pregnant_check_viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PregnantCheckActivity target = this.target;
    // Bindings are one-shot: a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
