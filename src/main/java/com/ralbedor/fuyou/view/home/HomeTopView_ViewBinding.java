/*
 * Connects HomeTopView's five bar fields to views found by id in a source view, and clears them
 * again on unbind. Each lookup is required and typed, so a missing id or a view of the wrong class
 * makes the binding fail in the constructor rather than later. unbind may run only once; a second
 * call throws because the target reference is already cleared.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HomeTopView_ViewBinding implements Unbinder {
  private HomeTopView target;

  @UiThread
  public HomeTopView_ViewBinding(HomeTopView target) {
    // With no separate source, the view itself is searched, which works because HomeTopView
    // inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public HomeTopView_ViewBinding(HomeTopView target, View source) {
    this.target = target;

    target.mHomeTopPeView = Utils.findRequiredViewAsType(source, R.id.home_topview_bar_people, "field 'mHomeTopPeView'", HomeTopPeBarView.class);
    target.mHomeTopBeView = Utils.findRequiredViewAsType(source, R.id.home_topview_bar_before, "field 'mHomeTopBeView'", HomeTopBeBarView.class);
    target.mHomeTopInView = Utils.findRequiredViewAsType(source, R.id.home_topview_bar_middle, "field 'mHomeTopInView'", HomeTopInBarView.class);
    target.mHomeTopAfView = Utils.findRequiredViewAsType(source, R.id.home_topview_bar_after, "field 'mHomeTopAfView'", HomeTopAfBarView.class);
    target.mUnbindView = Utils.findRequiredViewAsType(source, R.id.home_topview_bar_unbind, "field 'mUnbindView'", HomeTopUnBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopView target = this.target;
    // The target reference is cleared before the fields, which enforces the once-only rule.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeTopPeView = null;
    target.mHomeTopBeView = null;
    target.mHomeTopInView = null;
    target.mHomeTopAfView = null;
    target.mUnbindView = null;
  }
}
