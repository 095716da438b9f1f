/*
 * Binds DoctorDetailHeaderView's annotated children: the constructor looks up each id in a source
 * view, assigns it to the matching field on the target, and attaches debounced click listeners to
 * the three plan rows and the introduction area, each calling the target's handler.
 * ButterKnife.bind(this, headerView) in the view's constructor creates this binding right after
 * inflation. unbind reverses the work by nulling every bound field and removing the four
 * listeners. It may be called only once.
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

public class DoctorDetailHeaderView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind. It is null afterwards, which is how a second unbind is
     * detected.
     */
    private DoctorDetailHeaderView target;

    /**
     * These four views are kept only so unbind can remove the listeners set on them.
     */
    private View singleLayout;
    private View weekLayout;
    private View monthLayout;
    private View messageLayout;

    @UiThread
    public DoctorDetailHeaderView_ViewBinding(DoctorDetailHeaderView target) {
        this(target, target);
    }

    @UiThread
    public DoctorDetailHeaderView_ViewBinding(final DoctorDetailHeaderView target, View source) {
        this.target = target;

        View view;
        target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_image, "field 'mHeadImage'", ImageView.class);
        target.mNameText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_name, "field 'mNameText'", TextView.class);
        target.mLevelText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_level, "field 'mLevelText'", TextView.class);
        target.mHospitalText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_hospital, "field 'mHospitalText'", TextView.class);
        target.mDepartmentText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_department, "field 'mDepartmentText'", TextView.class);
        target.mScoreText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_score, "field 'mScoreText'", TextView.class);
        target.mCountText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_count, "field 'mCountText'", TextView.class);
        target.mMessageText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_message, "field 'mMessageText'", TextView.class);
        target.mMessageDetailText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_message_detail, "field 'mMessageDetailText'", TextView.class);
        target.mGoodText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_good, "field 'mGoodText'", TextView.class);
        // The single-plan row is both a bound field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.doctor_detail_header_layout_single, "field 'mSingleView' and method 'singleServiceAction'");
        target.mSingleView = view;
        singleLayout = view;
        // The debouncing listener ignores rapid repeat taps before calling the handler, and the
        // handler then applies its own arrow-alpha check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.singleServiceAction();
            }
        });
        // The week row is bound the same way as the single row and calls weekServiceAction.
        view = Utils.findRequiredView(source, R.id.doctor_detail_header_layout_week, "field 'mWeekView' and method 'weekServiceAction'");
        target.mWeekView = view;
        weekLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.weekServiceAction();
            }
        });
        // The month row is bound the same way as the single row and calls monthServiceAction.
        view = Utils.findRequiredView(source, R.id.doctor_detail_header_layout_month, "field 'mMonthView' and method 'monthServiceAction'");
        target.mMonthView = view;
        monthLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.monthServiceAction();
            }
        });
        target.mEvaluationText = Utils.findRequiredViewAsType(source, R.id.consult_doctor_detail_header_text_comment_count, "field 'mEvaluationText'", TextView.class);
        target.mSingleText = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_text_single, "field 'mSingleText'", TextView.class);
        target.mSingleValueText = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_text_single_value, "field 'mSingleValueText'", TextView.class);
        target.mSingleArrowImage = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_image_single, "field 'mSingleArrowImage'", ImageView.class);
        target.mWeekText = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_text_week, "field 'mWeekText'", TextView.class);
        target.mWeekValueText = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_text_week_value, "field 'mWeekValueText'", TextView.class);
        target.mWeekArrowImage = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_image_week, "field 'mWeekArrowImage'", ImageView.class);
        target.mMonthText = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_text_month, "field 'mMonthText'", TextView.class);
        target.mMonthValueText = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_text_month_value, "field 'mMonthValueText'", TextView.class);
        target.mMonthArrowImage = Utils.findRequiredViewAsType(source, R.id.doctor_detail_header_image_month, "field 'mMonthArrowImage'", ImageView.class);
        // The introduction area has no field on the target. It is looked up only so
        // showMessageDetailAction can be attached to it.
        view = Utils.findRequiredView(source, R.id.consult_doctor_detail_header_layout_message, "method 'showMessageDetailAction'");
        messageLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showMessageDetailAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorDetailHeaderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the view's references to its children. Any call to the target's
        // setters after this would fail on these null fields.
        target.mHeadImage = null;
        target.mNameText = null;
        target.mLevelText = null;
        target.mHospitalText = null;
        target.mDepartmentText = null;
        target.mScoreText = null;
        target.mCountText = null;
        target.mMessageText = null;
        target.mMessageDetailText = null;
        target.mGoodText = null;
        target.mSingleView = null;
        target.mWeekView = null;
        target.mMonthView = null;
        target.mEvaluationText = null;
        target.mSingleText = null;
        target.mSingleValueText = null;
        target.mSingleArrowImage = null;
        target.mWeekText = null;
        target.mWeekValueText = null;
        target.mWeekArrowImage = null;
        target.mMonthText = null;
        target.mMonthValueText = null;
        target.mMonthArrowImage = null;

        // Listeners are removed through the views saved here rather than the target's fields,
        // because the introduction area has no field and the fields were already nulled above.
        singleLayout.setOnClickListener(null);
        singleLayout = null;
        weekLayout.setOnClickListener(null);
        weekLayout = null;
        monthLayout.setOnClickListener(null);
        monthLayout = null;
        messageLayout.setOnClickListener(null);
        messageLayout = null;
    }
}
