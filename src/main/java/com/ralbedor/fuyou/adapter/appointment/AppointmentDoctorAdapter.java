/*
 * Lists the doctors of one department. Each row shows name, level, department, speciality and
 * avatar, plus one of three states: already booked, bookable, or not bookable. Department,
 * hospital and deptId are fixed at construction and shared by all rows. A tap on an already-booked
 * doctor opens the self-appointment screen with no extras. Any other doctor opens the schedule
 * detail screen carrying doctor, department, hospital and deptId.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.appointment.AppointmentDetailActivity;
import com.prirenia.hospitalmodule.activity.appointment.AppointmentSelfActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.basictools.utils.ImageLoader;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AppointmentDoctorAdapter extends BaseRecyclerAdapter<AppointmentDoctorModule.AppointmentDoctorData> {

    private Context context;
    private AppointmentDepartmentData department;
    private AppointmentHospitalData hospital;
    /**
     * Not used for display; it is only forwarded unchanged as the "deptid" extra when a doctor is
     * tapped.
     */
    private String deptId;

    public AppointmentDoctorAdapter(Context context, List<AppointmentDoctorModule.AppointmentDoctorData> doctors, AppointmentDepartmentData department, AppointmentHospitalData hospital,String deptId) {
        super(R.layout.appointment_doctor_item, doctors);
        this.context = context;
        this.department = department;
        this.hospital = hospital;
        this.deptId= deptId;
    }

    /**
     * The cast holds because onCreateItemHolder only ever creates DoctorViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder viewHolder, AppointmentDoctorModule.AppointmentDoctorData appointmentDoctorData) {
        ((DoctorViewHolder)viewHolder).bind(appointmentDoctorData);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new DoctorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_doctor_item, parent, false));
    }

    public class DoctorViewHolder extends BaseViewHolder implements View.OnClickListener {


        private ImageView avatarImage;
        private TextView nameText;
        private TextView levelText;
        private TextView departmentText;
        private TextView problemText;
        private TextView actionText;
        private TextView unableText;
        private TextView alreadyText;
        /**
         * Holds the doctor most recently bound to this holder. onClick reads it to build the
         * intent.
         */
        private AppointmentDoctorModule.AppointmentDoctorData doctor = null;

        public DoctorViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            avatarImage = (ImageView) itemView.findViewById(R.id.appointment_doctor_item_image_header);
            nameText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_name);
            levelText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_level);
            departmentText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_department);
            problemText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_problem);
            actionText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_action);
            unableText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_unable);
            alreadyText=(TextView)itemView.findViewById(R.id.appointment_doctor_item_text_already);
        }

        public void bind(AppointmentDoctorModule.AppointmentDoctorData data) {
            if (data != null) {
                doctor = data;
                nameText.setText(doctor.getDoct_name());
                levelText.setText(doctor.getReg_level_name());
                departmentText.setText(doctor.getDept_name());
                // An empty or null speciality still shows the title, followed by a fixed
                // placeholder text.
                if (TextUtils.isEmpty(doctor.getSpeciality())) {
                    problemText.setText(context.getString(R.string.appointment_doctor_good_title) + "待完善");
                } else {
                    problemText.setText(context.getString(R.string.appointment_doctor_good_title) + doctor.getSpeciality());
                }
                // The already-booked flag wins over canOrder. A doctor with isOrder true and
                // canOrder true shows only alreadyText. All three visibilities are set on every
                // bind so a recycled holder drops the previous row's state.
                if (doctor.getIsOrder()) {
                    alreadyText.setVisibility(View.VISIBLE);
                    unableText.setVisibility(View.GONE);
                    actionText.setVisibility(View.GONE);
                } else {
                    if (doctor.canOrder()) {
                        alreadyText.setVisibility(View.GONE);
                        unableText.setVisibility(View.GONE);
                        actionText.setVisibility(View.VISIBLE);
                    } else {
                        alreadyText.setVisibility(View.GONE);
                        unableText.setVisibility(View.VISIBLE);
                        actionText.setVisibility(View.GONE);
                    }
                }
                // The avatar is only loaded when a URL exists; otherwise the default image is shown.
                if (!TextUtils.isEmpty(doctor.getDoct_pic())) {
                    // The picture is cropped to a circle, and the default drawable is shown if
                    // loading fails.
                    ImageLoader.with(context).load(doctor.getDoct_pic()).transform(new CircleTransform()).error(context.getResources().getDrawable(R.drawable.ic_doc_default)).into(avatarImage);
                } else {
                    // Any load still aimed at this recycled view is cancelled before the default
                    // is set, so a late result for an earlier doctor cannot replace it.
                    ImageLoader.with(context).cancelRequest(avatarImage);
                    avatarImage.setImageResource(R.drawable.ic_doc_default);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Department is not checked here and is put into the intent as it is.
            if (doctor != null && hospital != null) {
                // Already-booked doctors skip the schedule screen and go straight to the user's
                // own appointments.
                if(doctor.getIsOrder()){
                    Intent intent = new Intent(context, AppointmentSelfActivity.class);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, AppointmentDetailActivity.class);
                    intent.putExtra("appointment_doctor", doctor);
                    intent.putExtra("appointment_department",department);
                    intent.putExtra("appointment_hospitial",hospital);
                    intent.putExtra("deptid",deptId);
                    context.startActivity(intent);
                }
            } else {
                Log.e("leyun", "onClick: 部门的标识为空");
            }
        }
    }

}
