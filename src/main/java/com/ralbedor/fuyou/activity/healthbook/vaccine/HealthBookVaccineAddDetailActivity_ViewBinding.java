/*
 * Ties HealthBookVaccineAddDetailActivity's eight view fields to views found by id under a root
 * view, and routes clicks on the status area to statusChickAction. The one-argument constructor
 * uses the activity window's decor view as the root. unbind nulls the fields and removes the click
 * listener. It may run only once, since the second call finds target null and throws
 * IllegalStateException.
 */
package com.ralbedor.fuyou.activity.healthbook.vaccine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbedor.fuyou.R;

public class HealthBookVaccineAddDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the activity's fields can be cleared; null afterwards.
   */
  private HealthBookVaccineAddDetailActivity target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View statusView;

  @UiThread
  public HealthBookVaccineAddDetailActivity_ViewBinding(HealthBookVaccineAddDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookVaccineAddDetailActivity_ViewBinding(final HealthBookVaccineAddDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name appears in the message.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_name, "field 'mNameText'", TextView.class);
    target.mMustText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_must, "field 'mMustText'", TextView.class);
    target.mPayText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_pay, "field 'mPayText'", TextView.class);
    target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_image_status, "field 'mStatusImage'", ImageView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_status, "field 'mStatusText'", TextView.class);
    target.mAvoidDiseaseText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_avid_disease, "field 'mAvoidDiseaseText'", TextView.class);
    target.mAgeText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_age, "field 'mAgeText'", TextView.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_introduce, "field 'mIntroduceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.health_book_vaccine_detail_layout_status, "method 'statusChickAction'");
    statusView = view;
    // Quick repeated taps are debounced, so one double tap flips the status and submits once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusChickAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookVaccineAddDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above instead of touching nulled
    // views.
    this.target = null;

    target.mNameText = null;
    target.mMustText = null;
    target.mPayText = null;
    target.mStatusImage = null;
    target.mStatusText = null;
    target.mAvoidDiseaseText = null;
    target.mAgeText = null;
    target.mIntroduceText = null;

    // Detaching the listener stops the view from holding the anonymous class that references the
    // activity.
    statusView.setOnClickListener(null);
    statusView = null;
  }
}
