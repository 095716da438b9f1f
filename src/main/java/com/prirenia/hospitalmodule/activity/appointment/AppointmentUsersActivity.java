package com.prirenia.hospitalmodule.activity.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentUserData;
import com.prirenia.basictools.mvp.view.appointment.AppointmentUserView;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.hospitalmodule.adapter.AppointmentUserAdapter;
import com.prirenia.hospitalmodule.appointment.AppointmentActionPresenter;

import java.util.List;

import ldy.com.baserecyclerview.refresh.PullToRefreshLayout;

/**
 * description:就诊人管理. Lists the patients saved for the hospital passed in
 * "appointment_hospitial"; rows set the default patient, delete or edit, and the commit button
 * adds a patient. The list is loaded again whenever the screen comes back to the front.
 */
public class AppointmentUsersActivity extends BaseToolBarActivity implements AppointmentUserView, PullToRefreshLayout.OnRefreshListener {
    @BindView(R2.id.app_users_swipeLayout)
    PullToRefreshLayout mSwipeRefreshLayout;
    @BindView(R2.id.app_users_rv)
    RecyclerView mRecyclerView;
    @BindView(R2.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R2.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R2.id.no_result_text)
    TextView mTextView;

    private AppointmentActionPresenter presenter;
    private AppointmentHospitalData hospital;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_users);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "就诊人管理");
        // The extra key keeps this spelling and must match the one put in by the add screen at the
        // commit button. A missing hospital leaves this null, and the screen then shows no list.
        hospital = (AppointmentHospitalData) getIntent().getSerializableExtra("appointment_hospitial");
        // the add screens bind cards at the hospital's booking host
        UserManager.getInstance(this).setAppointmentService(hospital == null ? null : hospital.getMedicalUrl());
        presenter = new AppointmentActionPresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the add or edit screen shows the saved changes.
        waitDialog.show(getString(R.string.loading));
        loadUsers();
    }

    /**
     * Patients are kept per hospital, so the hospital's appointment id is the key; without a
     * hospital nothing is loaded.
     */
    private void loadUsers() {
        if (hospital != null) {
            presenter.loadUserList(hospital.getAptId());
        } else {
            // Nothing is loaded here, so the dialog opened in onResume and any pull-to-refresh
            // spinner are closed here instead.
            waitDialog.dismiss();
            mSwipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh() {
        loadUsers();
    }

    @OnClick(R2.id.btn_commit)
    public void add() {
        Intent intent = new Intent(this, AppointmentUserAddActivity.class);
        intent.putExtra("appointment_hospitial", hospital);
        startActivity(intent);
    }

    @Override
    public void showData(List<AppointmentUserData> users) {
        waitDialog.dismiss();
        mSwipeRefreshLayout.finishRefresh();
        // An empty list shows the "no patient" view in place of the list.
        if (users == null || users.size() == 0) {
            showNoResult(R.drawable.feedback_result_c, "暂无就诊人，请添加");
            return;
        }
        mNoResultView.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every load. The presenter is handed over so that row actions
        // call back into this screen.
        final AppointmentUserAdapter adapter = new AppointmentUserAdapter(this, users, hospital, presenter);
        // a long press shows the row's delete button
        adapter.setUserLongClickListener(new AppointmentUserAdapter.UserLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position, String name) {
                adapter.selectUser(position);
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String message) {
        waitDialog.dismiss();
        mSwipeRefreshLayout.finishRefresh();
        showToast(message);
        // Rows already shown are replaced by the no-network view as well.
        showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
    }

    private void showNoResult(int imageRes, String text) {
        // Hiding the refresh layout also turns off pull-to-refresh. Only a new load through
        // onResume makes showData show the list again.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mTextView.setText(text);
    }

    @Override
    public void showUserResult(BaseModule module) {
        showToast(module.getMessage());
        loadUsers();
    }

    /**
     * A row was deleted; the list is loaded again so the rows and their positions stay in step
     * with the server.
     */
    @Override
    public void showUserResultAt(BaseModule module, int position) {
        showToast("删除成功");
        // The list is loaded again without the wait dialog; only the toast marks the deletion.
        loadUsers();
    }

    /**
     * A row became the default patient; loading again moves the default mark to it.
     */
    @Override
    public void showUserDeleteAt(BaseModule module, int position) {
        loadUsers();
    }

    @Override
    public void onUserError(String message) {
        // Only the dialog is closed, not the refresh spinner. A null or empty message shows no
        // toast.
        waitDialog.dismiss();
        if (!TextUtils.isEmpty(message)) {
            showToast(message);
        }
    }

    /**
     * The three callbacks below get the error text, or null when the answer had no body.
     */
    @Override
    public void onUserAdd(String tag) {
        onUserError(tag);
    }

    @Override
    public void onUserEdit(String tag) {
        onUserError(tag);
    }

    @Override
    public void onUserRemove(String tag) {
        onUserError(tag);
    }

    @Override
    public void onUserRefresh() {
        // The list is loaded again without showing the wait dialog.
        loadUsers();
    }
}
