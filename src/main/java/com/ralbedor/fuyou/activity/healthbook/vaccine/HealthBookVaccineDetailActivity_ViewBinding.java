/*
 * Ties HealthBookVaccineDetailActivity's ten view fields to views found by id under a root view.
 * It also routes clicks on the status area to statusChickAction and on the time area to
 * timePickerAction. The one-argument constructor uses the activity window's decor view as the
 * root. unbind nulls every field and removes both listeners. It may run once only: a second call
 * sees target null and throws IllegalStateException.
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

public class HealthBookVaccineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the activity's fields can be cleared; null afterwards.
   */
  private HealthBookVaccineDetailActivity target;

  /**
   * Both clickable views are kept only so unbind can detach their listeners.
   */
  private View statusView;

  private View timeView;

  @UiThread
  public HealthBookVaccineDetailActivity_ViewBinding(HealthBookVaccineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HealthBookVaccineDetailActivity_ViewBinding(final HealthBookVaccineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, naming the quoted
    // field. The layout must therefore contain all ten ids.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_name, "field 'mNameText'", TextView.class);
    target.mMustText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_must, "field 'mMustText'", TextView.class);
    target.mFreeText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_free, "field 'mFreeText'", TextView.class);
    target.mPayText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_pay, "field 'mPayText'", TextView.class);
    target.mStatusImage = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_image_status, "field 'mStatusImage'", ImageView.class);
    target.mStatusText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_status, "field 'mStatusText'", TextView.class);
    target.mTimeText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_time, "field 'mTimeText'", TextView.class);
    target.mAvoidDiseaseText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_avid_disease, "field 'mAvoidDiseaseText'", TextView.class);
    target.mAgeText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_age, "field 'mAgeText'", TextView.class);
    target.mIntroduceText = Utils.findRequiredViewAsType(source, R.id.health_book_vaccine_detail_text_introduce, "field 'mIntroduceText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.health_book_vaccine_detail_layout_status, "method 'statusChickAction'");
    statusView = view;
    // Debouncing means a quick double tap on the status area toggles the date once, not set then
    // cleared.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statusChickAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.health_book_vaccine_detail_layout_time, "method 'timePickerAction'");
    timeView = view;
    // A tap here opens the picker whether or not a date is already recorded, so the date can be
    // changed without clearing it first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timePickerAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthBookVaccineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so calling unbind again fails at the check above.
    this.target = null;

    target.mNameText = null;
    target.mMustText = null;
    target.mFreeText = null;
    target.mPayText = null;
    target.mStatusImage = null;
    target.mStatusText = null;
    target.mTimeText = null;
    target.mAvoidDiseaseText = null;
    target.mAgeText = null;
    target.mIntroduceText = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the anonymous classes that point at the activity.
    statusView.setOnClickListener(null);
    statusView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
