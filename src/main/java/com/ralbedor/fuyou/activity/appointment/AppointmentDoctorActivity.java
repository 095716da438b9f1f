/*
 * Lists a department's doctors page by page. onCreate asks DoctorPresenter for the first page, and
 * each load-more request from the adapter asks again with the number of doctors already shown.
 * Replies arrive through showDoctors, which showData forwards to. The first non-empty reply
 * creates the adapter around the doctors list, and later replies append to that same list and tell
 * the adapter whether another page may exist. Errors go through showDoctorError, which shows the
 * no-result panel if no page has arrived yet and otherwise only ends load-more. Whether adapter is
 * null is what tells a first page from a later one.
 */
package com.ralbedor.fuyou.activity.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.appointment.AppointmentDoctorAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.view.appointment.AppointmentDoctorView;
import com.prirenia.basictools.view.LoadFooterView;
import com.prirenia.hospitalmodule.appointment.DoctorPresenter;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;

/**
 * Booking, third step: the doctors of a department (extras "appointment_department",
 * "appointment_hospitial", "deptid"), ten a page. A doctor row goes on to the doctor's schedule
 * (AppointmentDoctorAdapter).
 */
public class AppointmentDoctorActivity extends BaseToolBarActivity implements AppointmentDoctorView, BaseRecyclerAdapter.RequestLoadMoreListener {

    /**
     * A reply with this many rows or more means another page may exist; fewer rows end load-more.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.appointment_doctor_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    private AppointmentHospitalData hospital;
    private AppointmentDepartmentData department;
    private String deptId;
    /**
     * One presenter serves the first load and every later page.
     */
    private DoctorPresenter presenter;
    /**
     * Shared with the adapter: later pages are added to this list in place, and the adapter is
     * then notified.
     */
    private List<AppointmentDoctorModule.AppointmentDoctorData> doctors;
    private AppointmentDoctorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_doctor);
        ButterKnife.bind(this);
        hospital = (AppointmentHospitalData) getIntent().getSerializableExtra("appointment_hospitial");
        department = (AppointmentDepartmentData) getIntent().getSerializableExtra("appointment_department");
        deptId = getIntent().getStringExtra("deptid");
        setToolbarText(R.id.toolbar, R.id.toolbar_title, department.getDeptName());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new DoctorPresenter(this);
        waitDialog.show(getString(R.string.loading));
        // No doctors are shown yet, so the first page is requested.
        loadDoctors(0);
    }

    /**
     * The presenter turns the number of doctors already shown into the page to fetch. Its
     * parameters are sent, in this order, as the department code, the hospital's booking host, the
     * hospital id and the department group id.
     */
    private void loadDoctors(int shown) {
        presenter.loadDoctors(this, department.getDeptCode(), hospital.getMedicalUrl(), hospital.getAptId(), deptId, shown);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page starts after the rows already listed. For example, with 20 doctors shown
        // the presenter is given 20; before any data arrives it is given 0.
        loadDoctors(doctors == null ? 0 : doctors.size());
    }

    @Override
    public void showData(List<AppointmentDoctorModule.AppointmentDoctorData> data) {
        showDoctors(data);
    }

    @Override
    public void showDoctors(List<AppointmentDoctorModule.AppointmentDoctorData> data) {
        waitDialog.dismiss();
        // For example, a reply of 10 rows keeps load-more open, while a reply of 7 rows or null
        // closes it.
        boolean more = data != null && data.size() >= PAGE_SIZE;
        if (adapter == null) {
            // Only an empty first page shows the panel; an empty later page just closes load-more
            // in the branch below.
            if (data == null || data.size() == 0) {
                showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_result));
                return;
            }
            doctors = data;
            adapter = new AppointmentDoctorAdapter(this, doctors, department, hospital, deptId);
            // The footer view, listener and page size are set before the adapter goes on the list,
            // so reaching the end can ask for more straight away.
            adapter.setLoadingView(new LoadFooterView(this));
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(PAGE_SIZE, more);
            mRecyclerView.setAdapter(adapter);
        } else {
            // A null later page adds nothing; more is then false, so load-more stops.
            if (data != null) {
                doctors.addAll(data);
            }
            adapter.notifyDataChangedAfterLoadMore(more);
        }
    }

    @Override
    public void showError(String info) {
        showDoctorError(info);
    }

    @Override
    public void showDoctorError(String message) {
        waitDialog.dismiss();
        if (adapter == null) {
            showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
        } else {
            // After a later page fails, the rows already shown stay and load-more is closed rather
            // than retried.
            adapter.notifyDataChangedAfterLoadMore(false);
        }
        // The message, if any, is shown as a toast in both cases.
        if (message != null) {
            showToast(message);
        }
    }

    private void showNoResult(int imageRes, String text) {
        mRecyclerView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
