/*
 * Reads the hospital from the intent, asks DepartmentPresenter for its department groups and, when
 * they arrive in showData, fills the left list and shows the first group's departments on the
 * right. The groups list and groupAdapter are set together in showData and read by selectGroup, so
 * a group can only be selected after data has arrived. An empty reply and a failure each hide both
 * lists behind the no-result panel, with a different picture and text for each case.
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
import com.ralbedor.fuyou.adapter.appointment.AppointmentDepartmentAdapter;
import com.ralbedor.fuyou.adapter.appointment.AppointmentRoomAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDeptList;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.mvp.view.appointment.AppointmentDeptView;
import com.prirenia.hospitalmodule.appointment.DepartmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Booking, second step: the department groups of the hospital (extra "appointment_hospitial") on
 * the left, the departments of the selected group on the right. A department row goes on to its
 * doctors (AppointmentRoomAdapter).
 */
public class AppointmentDepartmentActivity extends BaseToolBarActivity implements AppointmentDeptView {

    @BindView(R.id.appointment_department_recyclerview_group)
    RecyclerView mGroupRecyclerView;
    @BindView(R.id.appointment_department_recyclerview_room)
    RecyclerView mRoomRecyclerView;
    @BindView(R.id.no_result_layout_main)
    View mNoResultView;
    @BindView(R.id.no_result_image)
    ImageView mNoResultImage;
    @BindView(R.id.no_result_text)
    TextView mNoResultText;

    /**
     * Handed to both adapters, so each row can carry the hospital on to the next step.
     */
    private AppointmentHospitalData hospital;
    /**
     * The same list the group adapter shows; selectGroup's position indexes into it.
     */
    private List<AppointmentDeptList> groups;
    private AppointmentDepartmentAdapter groupAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_department);
        ButterKnife.bind(this);
        hospital = (AppointmentHospitalData) getIntent().getSerializableExtra("appointment_hospitial");
        setToolbarText(R.id.toolbar, R.id.toolbar_title, hospital.getOrgName());
        mGroupRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRoomRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The dialog stays up until showData or showError dismisses it.
        waitDialog.show(getString(R.string.loading));
        // The presenter's first two parameters are sent as the hospital's booking host and its id.
        new DepartmentPresenter(this).loadDepartments(this, hospital.getMedicalUrl(), hospital.getAptId());
    }

    @Override
    public void showData(List<AppointmentDeptList> data) {
        waitDialog.dismiss();
        // Null and an empty list are treated alike: the panel shows the 'no result' picture and
        // text.
        if (data == null || data.size() == 0) {
            showNoResult(R.drawable.feedback_result_c, getString(R.string.result_no_result));
            return;
        }
        groups = data;
        groupAdapter = new AppointmentDepartmentAdapter(this, groups, hospital);
        // A tap on a group only swaps the right-hand list; the deptName from the callback is not
        // used here.
        groupAdapter.setItemClickListener(new AppointmentDepartmentAdapter.ItemClickListener() {
            @Override
            public void onClick(View view, int position, String deptName) {
                selectGroup(position);
            }
        });
        mGroupRecyclerView.setAdapter(groupAdapter);
        // data holds at least one group here, so the right-hand list is filled at once instead of
        // starting blank.
        selectGroup(0);
    }

    /**
     * Highlights the group and lists its departments on the right.
     */
    private void selectGroup(int position) {
        // Marks the row first, then builds a fresh room adapter each time. For example, tapping
        // position 2 shows the departments of groups.get(2).
        groupAdapter.setSelectedPosition(position);
        AppointmentDeptList group = groups.get(position);
        // A group without a department list gets an empty list, so the room adapter never receives
        // null.
        List<AppointmentDepartmentData> rooms = group.getDeptList() == null ? new ArrayList<AppointmentDepartmentData>() : group.getDeptList();
        AppointmentRoomAdapter roomAdapter = new AppointmentRoomAdapter(this, rooms, hospital);
        // The room adapter is told the id of the group its rooms belong to.
        roomAdapter.setDeptId(group.getDeptId());
        mRoomRecyclerView.setAdapter(roomAdapter);
    }

    @Override
    public void showError(String info) {
        waitDialog.dismiss();
        // The network picture and text are shown whatever info says; a non-null info is also shown
        // as a toast.
        showNoResult(R.drawable.feedback_result_a, getString(R.string.result_no_wifi));
        if (info != null) {
            showToast(info);
        }
    }

    private void showNoResult(int imageRes, String text) {
        // Both lists are hidden, since the panel takes their place.
        mGroupRecyclerView.setVisibility(View.GONE);
        mRoomRecyclerView.setVisibility(View.GONE);
        mNoResultView.setVisibility(View.VISIBLE);
        mNoResultImage.setImageResource(imageRes);
        mNoResultText.setText(text);
    }
}
