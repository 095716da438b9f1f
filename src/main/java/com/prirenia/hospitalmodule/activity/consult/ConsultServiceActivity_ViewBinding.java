/*
 * Binds ConsultServiceActivity's doctor and service views into its fields and sends taps on the
 * buy button to buyAction. The constructor looks up each view under one root and stores it into
 * the target. It keeps the buy button so that unbind can detach its listener. Call unbind at most
 * once.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;

/**
 * Binds ConsultServiceActivity's doctor and service views and its buy button.
 */
public class ConsultServiceActivity_ViewBinding implements Unbinder {
  private ConsultServiceActivity target;

  private View buyButtonView;

  @UiThread
  public ConsultServiceActivity_ViewBinding(ConsultServiceActivity target) {
    // The decor view as root means setContentView must already have run, or the lookups below
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultServiceActivity_ViewBinding(final ConsultServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.consult_service_image_header, "field 'mHeadImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.consult_service_text_name, "field 'mNameText'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.consult_service_text_level, "field 'mLevelText'", TextView.class);
    target.mHospitalText = Utils.findRequiredViewAsType(source, R.id.consult_service_text_hospital, "field 'mHospitalText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.consult_service_text_title, "field 'mTitleText'", TextView.class);
    target.mPriceText = Utils.findRequiredViewAsType(source, R.id.consult_service_text_price, "field 'mPriceText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.consult_service_text_time, "field 'mTimeText'", TextView.class);
    // The buy button is only a click target; the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.consult_service_button_buy, "method 'buyAction'");
    buyButtonView = view;
    // Debouncing drops quick repeat taps, alongside the ClickUtils check inside buyAction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultServiceActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImage = null;
    target.mNameText = null;
    target.mLevelText = null;
    target.mHospitalText = null;
    target.mTitleText = null;
    target.mPriceText = null;
    target.mTimeText = null;

    // Detaching the listener drops the anonymous listener, which holds the target activity.
    buyButtonView.setOnClickListener(null);
    buyButtonView = null;
  }
}
