/*
 * Connects AppointmentOrderDetailActivity to its layout: each of its twelve view fields is looked
 * up by id and cast, and the pay and cancel buttons get click listeners that call pay() and
 * cancel(). unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class AppointmentOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AppointmentOrderDetailActivity target;

  /**
   * viewCancel and viewPay are kept only so unbind can detach their click listeners.
   */
  private View viewCancel;

  private View viewPay;

  @UiThread
  public AppointmentOrderDetailActivity_ViewBinding(AppointmentOrderDetailActivity target) {
    // Searches the whole window, starting from the activity's decor view, so any id in the content
    // layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentOrderDetailActivity_ViewBinding(final AppointmentOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
    // names the field in that error.
    target.mNumberView = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mNumberView'", TextView.class);
    target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTimeView'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.tv_order_content, "field 'mContentView'", TextView.class);
    target.mDocView = Utils.findRequiredViewAsType(source, R.id.tv_order_doc, "field 'mDocView'", TextView.class);
    target.mDateView = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mDateView'", TextView.class);
    target.mPriceView = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'mPriceView'", TextView.class);
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mStatusView'", TextView.class);
    target.mImgView = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'mImgView'", ImageView.class);
    target.mFaliLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_fail, "field 'mFaliLayout'", LinearLayout.class);
    target.mFailView = Utils.findRequiredViewAsType(source, R.id.tv_order_fail, "field 'mFailView'", TextView.class);
    // The pay button is fetched once and used both as the mBtnView field and as the click source;
    // Butter Knife's DebouncingOnClickListener filters out immediate repeat clicks before calling
    // pay().
    view = Utils.findRequiredView(source, R.id.consult_confrim_button_pay, "field 'mBtnView' and method 'pay'");
    target.mBtnView = Utils.castView(view, R.id.consult_confrim_button_pay, "field 'mBtnView'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
    // Same pattern for the cancel button, whose click calls cancel().
    view = Utils.findRequiredView(source, R.id.consult_confrim_button_cancel, "field 'mBtnCancel' and method 'cancel'");
    target.mBtnCancel = Utils.castView(view, R.id.consult_confrim_button_cancel, "field 'mBtnCancel'", Button.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentOrderDetailActivity target = this.target;
    // A second call fails with IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.mNumberView = null;
    target.mTimeView = null;
    target.mContentView = null;
    target.mDocView = null;
    target.mDateView = null;
    target.mPriceView = null;
    target.mStatusView = null;
    target.mImgView = null;
    target.mFaliLayout = null;
    target.mFailView = null;
    target.mBtnView = null;
    target.mBtnCancel = null;

    // Removing the listeners stops the buttons from calling back into the activity after unbind.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
