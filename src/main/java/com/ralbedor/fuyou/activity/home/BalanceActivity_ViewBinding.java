/*
 * Binds three TextViews of BalanceActivity to views found by id in a source view, and unbind
 * clears them again. Utils.findRequiredViewAsType fails at bind time if an id is absent or has
 * another view type, so the layout must hold all three. unbind may run once only.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  private BalanceActivity target;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // The one-argument form searches the activity's whole window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target, View source) {
    this.target = target;

    target.mBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'mBalance'", TextView.class);
    target.tv_canpay = Utils.findRequiredViewAsType(source, R.id.tv_canpay, "field 'tv_canpay'", TextView.class);
    target.tv_freeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tv_freeze'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call reaches the exception above.
    this.target = null;

    target.mBalance = null;
    target.tv_canpay = null;
    target.tv_freeze = null;
  }
}
