/*
 * Connects ConsultEvaluationActivity's profile views, rating bar and text field to views found by
 * id under a root view. Taps on the submit button are debounced and forwarded to submitAction.
 * unbind clears the fields and the listener, and may run only once.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;
import com.prirenia.hospitalmodule.util.RatingBarView;

/**
 * Binds ConsultEvaluationActivity's doctor views, stars and text, and its submit button.
 */
public class ConsultEvaluationActivity_ViewBinding implements Unbinder {
  private ConsultEvaluationActivity target;

  /**
   * The only view kept here, because unbind must remove its listener; the other views are reached
   * through the target's fields.
   */
  private View submitButtonView;

  @UiThread
  public ConsultEvaluationActivity_ViewBinding(ConsultEvaluationActivity target) {
    // Binds against the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultEvaluationActivity_ViewBinding(final ConsultEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its quoted description when the id is missing or the view has another
    // type.
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.consult_evaluation_image_header, "field 'mHeadImage'", ImageView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.consult_evaluation_text_name, "field 'mNameText'", TextView.class);
    target.mLevelText = Utils.findRequiredViewAsType(source, R.id.consult_evaluation_text_level, "field 'mLevelText'", TextView.class);
    target.mHospitalText = Utils.findRequiredViewAsType(source, R.id.consult_evaluation_text_hospital, "field 'mHospitalText'", TextView.class);
    target.mSkilfulText = Utils.findRequiredViewAsType(source, R.id.consult_evaluation_text_skilful, "field 'mSkilfulText'", TextView.class);
    // Looked up as the project's RatingBarView, so a layout with another view under this id fails
    // here at once.
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.consult_evaluation_rating, "field 'mRatingBar'", RatingBarView.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.consult_evaluation_edit_content, "field 'mContentEdit'", EditText.class);
    // The button has no field; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.consult_evaluation_button_submit, "method 'submitAction'");
    submitButtonView = view;
    // DebouncingOnClickListener ignores a tap that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitAction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultEvaluationActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImage = null;
    target.mNameText = null;
    target.mLevelText = null;
    target.mHospitalText = null;
    target.mSkilfulText = null;
    target.mRatingBar = null;
    target.mContentEdit = null;

    // Removing the listener drops the button's hold on the activity, which the anonymous listener
    // captured.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
