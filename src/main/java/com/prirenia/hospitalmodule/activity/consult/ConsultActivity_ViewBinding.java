/*
 * Connects ConsultActivity to its layout by looking up each required view under a root view,
 * storing it in the activity's fields, and attaching click listeners to six layouts that call the
 * activity's action methods. The click-target views are also kept in this object's own fields so
 * that unbind can detach their listeners later. The constructor must run before the activity uses
 * any bound field. unbind is then called once, and it clears both the activity's fields and the
 * listeners.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.hospitalmodule.R;
import com.prirenia.hospitalmodule.util.ConsultOptionView;

/**
 * Holds the activity and its clickable views between construction and unbind; each bound field of
 * the activity is written here and nowhere else in this document.
 */
public class ConsultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as "already cleared" and throws on a second
   * call.
   */
  private ConsultActivity target;

  /**
   * Kept only so unbind can remove its listener; the same view is also stored in the activity as
   * mResultView.
   */
  private View resultLayoutView;

  private View areaLayoutView;

  private View hospitalLayoutView;

  private View departmentLayoutView;

  private View sequenceLayoutView;

  private View searchLayoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs or the required lookups fail.
   */
  @UiThread
  public ConsultActivity_ViewBinding(ConsultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultActivity_ViewBinding(final ConsultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.consult_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mOptionView = Utils.findRequiredViewAsType(source, R.id.consult_layout_option_value, "field 'mOptionView'", ConsultOptionView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.consult_text_area, "field 'mCityText'", TextView.class);
    target.mHospitalText = Utils.findRequiredViewAsType(source, R.id.consult_text_hospital, "field 'mHospitalText'", TextView.class);
    target.mDepartmentText = Utils.findRequiredViewAsType(source, R.id.consult_text_department, "field 'mDepartmentText'", TextView.class);
    target.mSequenceText = Utils.findRequiredViewAsType(source, R.id.consult_text_sequence, "field 'mSequenceText'", TextView.class);
    target.mAreaImage = Utils.findRequiredViewAsType(source, R.id.consult_image_area, "field 'mAreaImage'", ImageView.class);
    target.mHospitalImage = Utils.findRequiredViewAsType(source, R.id.consult_image_hospital, "field 'mHospitalImage'", ImageView.class);
    target.mDepartmentImage = Utils.findRequiredViewAsType(source, R.id.consult_image_department, "field 'mDepartmentImage'", ImageView.class);
    target.mSequenceImage = Utils.findRequiredViewAsType(source, R.id.consult_image_sequence, "field 'mSequenceImage'", ImageView.class);
    target.mSequenceRedImage = Utils.findRequiredViewAsType(source, R.id.consult_image_sequence_red, "field 'mSequenceRedImage'", ImageView.class);
    // The empty-result layout is both a field and a click target, and its click triggers
    // refreshAction.
    view = Utils.findRequiredView(source, R.id.no_result_layout_main, "field 'mResultView' and method 'refreshAction'");
    target.mResultView = view;
    resultLayoutView = view;
    // ButterKnife's debouncing listener ignores a further click until the current one has been
    // handled, so a double tap calls refreshAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshAction();
      }
    });
    target.mNoResultImage = Utils.findRequiredViewAsType(source, R.id.no_result_image, "field 'mNoResultImage'", ImageView.class);
    target.mNoResultText = Utils.findRequiredViewAsType(source, R.id.no_result_text, "field 'mNoResultText'", TextView.class);
    // The area, hospital, department, sequence and search layouts are click targets only; the
    // activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.consult_layout_area, "method 'showAreaView'");
    areaLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAreaView();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_layout_hospital, "method 'showHospital'");
    hospitalLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showHospital();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_layout_department, "method 'showDepartment'");
    departmentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_layout_sequence, "method 'showSequenceView'");
    sequenceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSequenceView();
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_layout_search, "method 'showSerachAction'");
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSerachAction();
      }
    });
  }

  /**
   * Must be the last call on this object; the activity's view fields are null afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsultActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the already-nulled listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mOptionView = null;
    target.mCityText = null;
    target.mHospitalText = null;
    target.mDepartmentText = null;
    target.mSequenceText = null;
    target.mAreaImage = null;
    target.mHospitalImage = null;
    target.mDepartmentImage = null;
    target.mSequenceImage = null;
    target.mSequenceRedImage = null;
    target.mResultView = null;
    target.mNoResultImage = null;
    target.mNoResultText = null;

    // Removing each listener drops the anonymous listener, which captured the activity as target,
    // so the view no longer holds the activity.
    resultLayoutView.setOnClickListener(null);
    resultLayoutView = null;
    areaLayoutView.setOnClickListener(null);
    areaLayoutView = null;
    hospitalLayoutView.setOnClickListener(null);
    hospitalLayoutView = null;
    departmentLayoutView.setOnClickListener(null);
    departmentLayoutView = null;
    sequenceLayoutView.setOnClickListener(null);
    sequenceLayoutView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
