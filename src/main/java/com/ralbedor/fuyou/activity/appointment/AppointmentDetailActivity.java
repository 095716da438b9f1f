/*
 * Reads the hospital, department, doctor and group id from the intent, fills the doctor's header
 * at once, and asks AppointmentDetailPresenter for the doctor's schedule. The reply comes back
 * through showData, which hands the rows and the three objects to a new adapter, or through
 * showError. Both close the wait dialog opened in onCreate. An empty schedule and a failed load
 * each replace the list with the no-result panel, with their own picture and text.
 */
package com.ralbedor.fuyou.activity.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.appointment.AppointmentDetailAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.view.appointment.AppointmentDetailView;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.basictools.utils.ImageLoader;
import com.prirenia.hospitalmodule.appointment.AppointmentDetailPresenter;

import java.util.List;

/**
 * Booking, fourth step: a doctor (extras "appointment_doctor", "appointment_department",
 * "appointment_hospitial", "deptid") and the doctor's schedule. A bookable day goes on to the
 * order (AppointmentDetailAdapter).
 */
public class AppointmentDetailActivity extends BaseToolBarActivity implements AppointmentDetailView {

    @BindView(R.id.appointment_detail_image_header)
    ImageView mHeaderImage;
    @BindView(R.id.appointment_detail_text_name)
    TextView mNameText;
    @BindView(R.id.appointment_detail_text_level)
    TextView mLevelText;
    @BindView(R.id.appointment_detail_text_good)
    TextView mGoodText;
    @BindView(R.id.appointment_detail_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    /**
     * The three extras are kept in fields because showData passes them to the adapter after the
     * load returns.
     */
    private AppointmentHospitalData hospital;
    private AppointmentDepartmentData department;
    private AppointmentDoctorModule.AppointmentDoctorData doctor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_detail);
        ButterKnife.bind(this);
        hospital = (AppointmentHospitalData) getIntent().getSerializableExtra("appointment_hospitial");
        department = (AppointmentDepartmentData) getIntent().getSerializableExtra("appointment_department");
        doctor = (AppointmentDoctorModule.AppointmentDoctorData) getIntent().getSerializableExtra("appointment_doctor");
        // The group id is only forwarded to the presenter, so it is not kept in a field.
        String deptId = getIntent().getStringExtra("deptid");
        setToolbarText(R.id.toolbar, R.id.toolbar_title, doctor.getDoct_name());
        mNameText.setText(doctor.getDoct_name());
        mLevelText.setText(doctor.getReg_level_name());
        // A null or empty speciality shows the fixed placeholder 待完善 after the title instead.
        mGoodText.setText(getString(R.string.appointment_doctor_good_title) + (TextUtils.isEmpty(doctor.getSpeciality()) ? "待完善" : doctor.getSpeciality()));
        // Without a picture URL the header keeps the layout's image. With one, the image is
        // cropped round and falls back to the default doctor drawable on error.
        if (!TextUtils.isEmpty(doctor.getDoct_pic())) {
            ImageLoader.with(this).load(doctor.getDoct_pic()).transform(new CircleTransform()).error(getResources().getDrawable(R.drawable.ic_doc_default)).into(mHeaderImage);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        waitDialog.show(getString(R.string.loading));
        // The presenter's parameters are sent, in this order, as the department code, the
        // hospital's booking host, the doctor code, the hospital id and the department group id.
        new AppointmentDetailPresenter(this).loadAppointmentDetail(this, department.getDeptCode(), hospital.getMedicalUrl(), doctor.getDoct_code(), hospital.getAptId(), deptId);
    }

    @Override
    public void showData(List<AppointmentDetailModule.AppointmentDetailData> data) {
        waitDialog.dismiss();
        // A null or empty schedule shows the 'no result' panel instead of an empty list.
        if (data == null || data.size() == 0) {
            showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_result));
            return;
        }
        // A new adapter is set for each reply, so rows are not merged with any earlier ones.
        mRecyclerView.setAdapter(new AppointmentDetailAdapter(this, data, department, hospital, doctor));
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        // The network picture is shown whatever the cause; a non-null info is also shown as a
        // toast.
        showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
        if (info != null) {
            showToast(info);
        }
    }

    private void showNoResult(int imageRes, String text) {
        // Only the schedule list is hidden; the doctor header stays as it is above the panel.
        mRecyclerView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
