/*
 * Connects ConsultConsumeActivity's layout to its fields. The constructor finds the four order
 * TextViews and the pay button, stores them in the activity's fields and sends pay button clicks
 * to payAction. unbind reverses this work and may run only once.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class ConsultConfirmActivity_ViewBinding implements Unbinder {
  private ConsultConfirmActivity target;

  private View payButtonView;

  @UiThread
  public ConsultConfirmActivity_ViewBinding(ConsultConfirmActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultConfirmActivity_ViewBinding(final ConsultConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field if the id is absent or the
    // view has a different type.
    target.mOrderNumText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_order_num, "field 'mOrderNumText'", TextView.class);
    target.mContentText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_content_value, "field 'mContentText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_price_value, "field 'mPriceText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.consult_confrim_text_time, "field 'mTimeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consult_confrim_button_pay, "method 'payAction'");
    payButtonView = view;
    // The debouncing listener drops clicks that come right after an accepted one, on top of the
    // activity's own isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.payAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultConfirmActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderNumText = null;
    target.mContentText = null;
    target.mPriceText = null;
    target.mTimeText = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
