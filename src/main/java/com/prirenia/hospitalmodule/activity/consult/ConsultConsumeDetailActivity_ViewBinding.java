/*
 * Fills ConsultConsumeDetailActivity's six TextView fields from its layout and clears them again
 * in unbind. The class wires no click listeners, so binding is limited to plain view lookups.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

public class ConsultConsumeDetailActivity_ViewBinding implements Unbinder {
  private ConsultConsumeDetailActivity target;

  @UiThread
  public ConsultConsumeDetailActivity_ViewBinding(ConsultConsumeDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultConsumeDetailActivity_ViewBinding(ConsultConsumeDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws an exception that names the field, so a
    // layout change that drops a view fails at bind time.
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.consult_consume_detail_text_price, "field 'mPriceText'", TextView.class);
    target.mStyleText = Utils.findRequiredViewAsType(source, R.id.consult_consume_detail_text_style, "field 'mStyleText'", TextView.class);
    target.mProjectText = Utils.findRequiredViewAsType(source, R.id.consult_consume_detail_text_project, "field 'mProjectText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.consult_consume_detail_text_time, "field 'mTimeText'", TextView.class);
    target.mOrdNumText = Utils.findRequiredViewAsType(source, R.id.consult_consume_detail_text_order_num, "field 'mOrdNumText'", TextView.class);
    target.mStateText = Utils.findRequiredViewAsType(source, R.id.consult_consume_detail_text_state, "field 'mStateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultConsumeDetailActivity target = this.target;
    // unbind may run once. After it nulls target, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views alive after unbinding.
    target.mPriceText = null;
    target.mStyleText = null;
    target.mProjectText = null;
    target.mTimeText = null;
    target.mOrdNumText = null;
    target.mStateText = null;
  }
}
