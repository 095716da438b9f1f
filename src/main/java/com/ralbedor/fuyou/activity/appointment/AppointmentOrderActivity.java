/*
 * Takes the last booking choices for one doctor's day and submits the order. onCreate reads the
 * hospital, department, doctor and day extras, shows the summary and asks AppointmentPresenter for
 * the day's time slots. onResume reloads the patient list each time the screen comes back. The
 * presenter answers through the AppointmentTimeView callbacks: showData for the slots, showUsers
 * or onTimeSelect for the patients, and showOrder or onTimeError for the submit. commit checks
 * that the slot answer has arrived and that a patient is chosen before it submits. showOrder
 * passes the order number and summary to the confirm screen and closes this one.
 */
package com.ralbedor.fuyou.activity.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.appointment.AppointmentTimeAdapter;
import com.ralbedor.fuyou.adapter.appointment.AppointmentUserAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentOrderModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentTimeModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;
import com.prirenia.basictools.mvp.view.appointment.AppointmentTimeView;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentConfirmActivity;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentUsersActivity;
import com.prirenia.hospitalmodule.appointment.AppointmentPresenter;

import java.util.List;

/**
 * Booking, last step: for the chosen day (extra "appointment_time") of a doctor (extras
 * "appointment_doctor", "appointment_department", "appointment_hospitial"), pick a time slot when
 * the day has any and a patient, then submit the order and go on to pay it
 * (AppointmentConfirmActivity).
 */
public class AppointmentOrderActivity extends BaseToolBarActivity implements AppointmentTimeView {

    @BindView(R.id.appointment_order_text_info)
    TextView mInfoText;
    @BindView(R.id.appointment_order_text_price)
    TextView mPriceText;
    @BindView(R.id.appointment_order_time_recyclerview)
    RecyclerView mTimeRecyclerView;
    @BindView(R.id.appointment_order_text_time)
    TextView mTimeText;
    @BindView(R.id.appointment_order_user_listview)
    ListView mUserListView;
    @BindView(R.id.appointment_order_text_user)
    TextView mUserText;

    private AppointmentHospitalData hospital;
    private AppointmentDepartmentData department;
    private AppointmentDoctorModule.AppointmentDoctorData doctor;
    private AppointmentDetailModule.AppointmentDetailData detail;
    private AppointmentPresenter presenter;

    /** Time slots of the day; the order needs one only when the day has any. */
    private List<AppointmentTimeModule.AppointmentTimeData> times;
    /**
     * Null until a slot is tapped, and it stays null when the day has no slots; showOrder then
     * shows the schedule name in place of a slot time.
     */
    private AppointmentTimeModule.AppointmentTimeData currentTime;
    /**
     * Set either by a tap on a row or by the default patient in showUsers, and cleared on every
     * reload of the list.
     */
    private AppointmentUserData currentUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_order);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "预约挂号");
        hospital = (AppointmentHospitalData) getIntent().getSerializableExtra("appointment_hospitial");
        department = (AppointmentDepartmentData) getIntent().getSerializableExtra("appointment_department");
        doctor = (AppointmentDoctorModule.AppointmentDoctorData) getIntent().getSerializableExtra("appointment_doctor");
        detail = (AppointmentDetailModule.AppointmentDetailData) getIntent().getSerializableExtra("appointment_time");
        // Two-line summary, for example "<hospital> <department> <doctor>" and then "<date>
        // <schedule>" on the next line.
        mInfoText.setText(hospital.getOrgName() + " " + department.getDeptName() + " " + doctor.getDoct_name() + "\n" + detail.getOutpDate() + " " + detail.getScheduleName());
        mPriceText.setText(detail.getRegistrationfee() + "元");
        mTimeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Single choice keeps exactly one checked row, so the checked row and currentUser agree
        // after a tap or after showUsers checks the default patient.
        mUserListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mUserListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter set in showUsers, so it is that row's
                // AppointmentUserData.
                currentUser = (AppointmentUserData) parent.getItemAtPosition(position);
                mUserText.setText(currentUser.getName());
            }
        });
        presenter = new AppointmentPresenter(this);
        // The presenter's parameters are sent, in this order, as the department code, the
        // hospital's booking host, the doctor code, the hospital id and the schedule id.
        presenter.loadTimes(this, department.getDeptCode(), hospital.getMedicalUrl(), doctor.getDoct_code(), hospital.getAptId(), detail.getScheduleid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Patients added on the patient screen show up on return.
        presenter.loadUsers(hospital.getAptId());
    }

    @Override
    public void showData(List<AppointmentTimeModule.AppointmentTimeData> data) {
        // Kept even when null, so commit can tell a missing answer (null) from a day that has no
        // slots (empty list).
        times = data;
        // With no slots, the slot strip and its text are hidden, and commit later books the day
        // without a slot (pay type 1).
        if (data == null || data.size() == 0) {
            mTimeRecyclerView.setVisibility(View.GONE);
            mTimeText.setVisibility(View.GONE);
            return;
        }
        AppointmentTimeAdapter adapter = new AppointmentTimeAdapter(this, data);
        adapter.setListener(new AppointmentTimeAdapter.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(AppointmentTimeModule.AppointmentTimeData data) {
                // Only the last tapped slot is kept and submitted.
                currentTime = data;
                mTimeText.setText(data.getSETime());
            }
        });
        mTimeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String info) {
        if (info != null) {
            showToast(info);
        }
    }

    @Override
    public void showUsers(List<AppointmentUserData> users) {
        // Cleared first so that a patient picked from the previous list cannot be submitted. The
        // reload from onResume therefore drops a manual pick and falls back to the default
        // patient, if there is one.
        currentUser = null;
        mUserText.setText("");
        // A null list keeps the old adapter on screen, but no patient stays chosen, so commit asks
        // for one.
        if (users == null) {
            return;
        }
        mUserListView.setAdapter(new AppointmentUserAdapter(this, users));
        // The loop does not stop at the first match, so if several patients are marked default the
        // last one wins; for example, with defaults at rows 1 and 3, row 3 ends up checked and
        // chosen.
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getIsDefault() == 1) {
                mUserListView.setItemChecked(i, true);
                currentUser = users.get(i);
                mUserText.setText(currentUser.getName());
            }
        }
    }

    @Override
    public void onTimeSelect(String tag) {
        // The patient list could not be loaded.
        if (tag != null) {
            showToast(tag);
        }
    }

    @OnClick(R.id.appointment_order_text_add_user)
    public void addUser() {
        // The hospital goes under the same key this screen was started with; patients added there
        // appear through the onResume reload.
        startActivity(new Intent(this, AppointmentUsersActivity.class).putExtra("appointment_hospitial", hospital));
    }

    @OnClick(R.id.appointment_order_button_commit)
    public void commit() {
        // For example, an empty slot list gives false here, so the order is sent without a slot
        // and with pay type 1.
        boolean hasTimes = times != null && times.size() > 0;
        // Until the day's slots are in (or when they failed to load) it isn't known whether one must be picked.
        if (times == null || hasTimes && currentTime == null) {
            showToast("请选择就诊时段");
            return;
        }
        if (currentUser == null) {
            showToast("请选择就诊人");
            return;
        }
        // The dialog is dismissed by whichever answer comes back: showOrder or onTimeError.
        waitDialog.show(getString(R.string.loading));
        // Pay type 1 books the day without a time slot. The patient's fields go, in the
        // presenter's order, into the hospital id, id card, name, sex, birthday, card number and
        // mobile of the order.
        presenter.submitOrder(hospital, doctor, department, detail, currentTime, hospital.getAptId(), currentUser.getIdCard(), currentUser.getName(),
                currentUser.getGender(), currentUser.getBirthday(), currentUser.getCardNo(), currentUser.getCell(), hasTimes ? 0 : 1, this);
    }

    @Override
    public void showOrder(AppointmentOrderModule orderModule) {
        waitDialog.dismiss();
        // Fails on a missing module, a false result or missing order data; a missing module gets
        // the generic text, and the other two cases show the server's message.
        if (orderModule == null || !orderModule.getResult() || orderModule.getData() == null) {
            showToast(orderModule == null ? "预约失败" : orderModule.getMessage());
            return;
        }
        // For example, a day booked without a slot passes its schedule name as the time shown on
        // the confirm screen.
        String time = currentTime == null ? detail.getScheduleName() : currentTime.getSETime();
        Intent intent = new Intent(this, AppointmentConfirmActivity.class);
        intent.putExtra("consult_order", orderModule.getData().getOrderNo());
        intent.putExtra("consult_content", hospital.getOrgName() + " " + department.getDeptName());
        intent.putExtra("consult_date", detail.getOutpDate());
        intent.putExtra("consult_price", detail.getRegistrationfee());
        intent.putExtra("id", orderModule.getData().getId());
        intent.putExtra("appointment_doctor", doctor.getDoct_name());
        intent.putExtra("appointment_tiem", time);
        startActivity(intent);
        // Closing this screen keeps back from the confirm screen from returning to an order that
        // has already been placed.
        finish();
    }

    @Override
    public void onTimeError(String message) {
        // The submit failed, so the dialog shown by commit is taken down here.
        waitDialog.dismiss();
        showToast(message == null ? "预约失败" : message);
    }
}
