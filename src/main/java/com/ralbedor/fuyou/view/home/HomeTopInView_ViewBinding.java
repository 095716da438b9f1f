/*
 * Binds HomeTopInView's six view fields and two button handlers from its layout, and clears them
 * on unbind. The baby button calls clickMotherAction and the mother button calls clickBabyAction,
 * matching the ids in the target's annotations.
 */
package com.ralbedor.fuyou.view.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HomeTopInView_ViewBinding implements Unbinder {
  private HomeTopInView target;

  private View babyButtonView;

  private View motherButtonView;

  @UiThread

  public HomeTopInView_ViewBinding(HomeTopInView target) {
    // The view itself is the root for every lookup.
    this(target, target);
  }

  @UiThread
  public HomeTopInView_ViewBinding(final HomeTopInView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.getmIconBgImage = Utils.findRequiredViewAsType(source, R.id.home_topview_middle_image_bg, "field 'getmIconBgImage'", ImageView.class);
    target.mIconImage = Utils.findRequiredViewAsType(source, R.id.home_topview_middle_image, "field 'mIconImage'", ImageView.class);
    target.mHeightText = Utils.findRequiredViewAsType(source, R.id.home_topview_middle_text_length, "field 'mHeightText'", TextView.class);
    target.mToBirthText = Utils.findRequiredViewAsType(source, R.id.home_topview_middle_text_to_birth, "field 'mToBirthText'", TextView.class);
    target.mWeightText = Utils.findRequiredViewAsType(source, R.id.home_topview_middle_text_to_weight, "field 'mWeightText'", TextView.class);
    target.tv_home_status = Utils.findRequiredViewAsType(source, R.id.tv_home_status, "field 'tv_home_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_topview_middle_button_baby, "method 'clickMotherAction'");
    babyButtonView = view;
    // The debouncing listener drops rapid repeat taps, then calls the target's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMotherAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_topview_middle_button_mother, "method 'clickBabyAction'");
    motherButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBabyAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTopInView target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners breaks the references between the views and the target.
    target.getmIconBgImage = null;
    target.mIconImage = null;
    target.mHeightText = null;
    target.mToBirthText = null;
    target.mWeightText = null;
    target.tv_home_status = null;

    babyButtonView.setOnClickListener(null);
    babyButtonView = null;
    motherButtonView.setOnClickListener(null);
    motherButtonView = null;
  }
}
