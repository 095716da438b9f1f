/*
 * Lists a hospital's departments by name, using the same item layout as the department adapter. A
 * tap on a bound row opens the doctor list with the tapped department, the hospital given at
 * construction, and the current deptId as extras.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.appointment.AppointmentDoctorActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AppointmentRoomAdapter extends BaseRecyclerAdapter<AppointmentDepartmentData> {

    private Context context;
    private AppointmentHospitalData hospital;

    /**
     * Shared by every row and read at tap time, so the value set by the latest setDeptId call is
     * the one sent. It is empty until that call.
     */
    private String deptId = "";

    public AppointmentRoomAdapter(Context context, List<AppointmentDepartmentData> departments, AppointmentHospitalData hospital) {
        super(R.layout.appointment_department_item, departments);
        this.context = context;
        this.hospital = hospital;
    }

    /**
     * The cast holds because onCreateItemHolder only ever creates RoomViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder viewHolder, AppointmentDepartmentData appointmentDepartmentData) {
        ((RoomViewHolder)viewHolder).bind(appointmentDepartmentData);
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new RoomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_department_item, parent, false));
    }

    public class RoomViewHolder extends BaseViewHolder implements View.OnClickListener {

        private TextView nameText;
        private AppointmentDepartmentData department = null;

        public RoomViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameText = (TextView) itemView.findViewById(R.id.appointment_department_item_text_dep);
        }

        public void bind(AppointmentDepartmentData data) {
            if (data != null) {
                // Kept so onClick can put the tapped department into the intent.
                department = data;
                nameText.setText(department.getDeptName());
            }
        }

        @Override
        public void onClick(View v) {
            // Without a bound department or a hospital, the tap is only logged.
            if (department != null && hospital != null) {
                Intent intent = new Intent(context, AppointmentDoctorActivity.class);
                intent.putExtra("appointment_department", department);
                intent.putExtra("appointment_hospitial", hospital);
                intent.putExtra("deptid", deptId);
                context.startActivity(intent);
            } else {
                Log.e("leyun", "onClick: 部门的标识为空");
            }
        }
    }

}
