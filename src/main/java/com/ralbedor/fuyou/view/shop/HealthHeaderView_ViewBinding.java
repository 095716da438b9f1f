/*
 * Connects HealthHeaderView's banner field to the view with id R.id.banner and clears it again on
 * unbind. ButterKnife.bind(this) in that view uses this class, with the view itself as the search
 * root.
 */
package com.ralbedor.fuyou.view.shop;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.CusConvenientBanner;

public class HealthHeaderView_ViewBinding implements Unbinder {
  private HealthHeaderView target;

  @UiThread
  public HealthHeaderView_ViewBinding(HealthHeaderView target) {
    this(target, target);
  }

  @UiThread
  public HealthHeaderView_ViewBinding(HealthHeaderView target, View source) {
    this.target = target;

    // The lookup is required: a missing view, or one that is not a CusConvenientBanner, raises an
    // error instead of leaving the field null.
    target.mCusConvenientBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mCusConvenientBanner'", CusConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthHeaderView target = this.target;
    // Calling unbind a second time throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCusConvenientBanner = null;
  }
}
