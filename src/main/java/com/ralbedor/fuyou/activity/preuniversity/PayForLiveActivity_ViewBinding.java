/*
 * Binds PayForLiveActivity's title text, price text and recycler to its fields, and sends clicks
 * on the pay button to payAction through a debouncing listener. The one-argument constructor
 * searches the window's decor view, so setContentView must already have run. unbind clears the
 * fields and the button's listener, and a second unbind throws.
 */
package com.ralbedor.fuyou.activity.preuniversity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class PayForLiveActivity_ViewBinding implements Unbinder {
  private PayForLiveActivity target;

  /**
   * Kept only so unbind can detach the pay button's listener, because the button has no field in
   * the activity.
   */
  private View viewPay;

  @UiThread
  public PayForLiveActivity_ViewBinding(PayForLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayForLiveActivity_ViewBinding(final PayForLiveActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.pay_for_live_text_title, "field 'mTitleText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.pay_for_live_text_price, "field 'mPriceText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pay_for_live_recycler, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pay_for_live_button_pay, "method 'payAction'");
    viewPay = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls payAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayForLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mPriceText = null;
    target.mRecyclerView = null;

    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
