/*
 * Connects PayForHosActivity's amount input and pay-way list to their fields, and turns taps on
 * the balance text and the pay button into balanceAction and payAction. The two tap views have no
 * field in the activity, so they are kept here for unbind to remove their listeners. unbind clears
 * fields and listeners once; a second call throws.
 */
package com.ralbedor.fuyou.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

/**
 * Binds the amount input and the pay-way list, and routes the balance and pay taps to
 * balanceAction and payAction.
 */
public class PayForHosActivity_ViewBinding implements Unbinder {
  private PayForHosActivity target;

  /**
   * A tap source only; held so unbind can detach its listener.
   */
  private View viewPayForHosTextBalance;

  private View viewPayForHosButtonPay;

  @UiThread
  public PayForHosActivity_ViewBinding(PayForHosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayForHosActivity_ViewBinding(final PayForHosActivity target, View source) {
    this.target = target;

    View view;
    target.mAmountEdit = Utils.findRequiredViewAsType(source, R.id.pay_for_hos_edit_amount, "field 'mAmountEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pay_for_hos_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The local view is reused for both tap sources; each is saved to its own field before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.pay_for_hos_text_balance, "method 'balanceAction'");
    viewPayForHosTextBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.balanceAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_for_hos_button_pay, "method 'payAction'");
    viewPayForHosButtonPay = view;
    // Debounced: a second tap on pay that arrives before the first has been handled is ignored.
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
    PayForHosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAmountEdit = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops their hold on the activity.
    viewPayForHosTextBalance.setOnClickListener(null);
    viewPayForHosTextBalance = null;

    viewPayForHosButtonPay.setOnClickListener(null);
    viewPayForHosButtonPay = null;
  }
}
