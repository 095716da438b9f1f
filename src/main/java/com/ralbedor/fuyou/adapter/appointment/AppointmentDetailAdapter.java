/*
 * Lists the schedule slots for one doctor. Each row shows the date, weekday, time period, visit
 * type, fee, and either a booking action or a status text. The first row also shows a header
 * block, and the last row shows a rules link. Department, hospital and doctor are fixed at
 * construction and shared by every row. A tap on the rules link opens the rules screen. A tap on a
 * bookable row starts the order screen with doctor, department, hospital and the tapped slot as
 * extras. Rows that cannot be booked ignore taps.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.appointment.AppointmentOrderActivity;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDepartmentData;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDetailModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentDoctorModule;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AppointmentDetailAdapter extends BaseRecyclerAdapter<AppointmentDetailModule.AppointmentDetailData> {

    private Context context;
    private AppointmentDepartmentData department;
    private AppointmentHospitalData hospital;
    private AppointmentDoctorModule.AppointmentDoctorData doctor;
    /**
     * The same list reference is handed to the base adapter. It is kept here so bind can compare a
     * row's position with size() - 1 to find the last row.
     */
    private List<AppointmentDetailModule.AppointmentDetailData> details = null;

    public AppointmentDetailAdapter(Context context, List<AppointmentDetailModule.AppointmentDetailData> details, AppointmentDepartmentData department, AppointmentHospitalData hospital, AppointmentDoctorModule.AppointmentDoctorData doctor) {
        super(R.layout.appointment_detail_item, details);
        this.context = context;
        this.department = department;
        this.hospital = hospital;
        this.doctor = doctor;
        this.details = details;
    }

    /**
     * The adapter position is passed along because bind decides header and footer visibility from
     * it. The cast holds because onCreateItemHolder only ever creates DetailViewHolder.
     */
    @Override
    protected void bindItem(BaseViewHolder viewHolder, AppointmentDetailModule.AppointmentDetailData appointmentDetailData) {
        ((DetailViewHolder) viewHolder).bind(appointmentDetailData,viewHolder.getAdapterPosition());
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new DetailViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_detail_item, parent, false));
    }

    public class DetailViewHolder extends BaseViewHolder implements View.OnClickListener {

        private TextView timeText;
        private TextView weekText;
        private TextView dayText;
        private TextView levelText;
        private TextView priceText;
        private TextView actionText;
        private TextView unableText;
        /**
         * Visible only on position 0.
         */
        private View topLayout;
        /**
         * Visible only on the last position.
         */
        private View ruleLayout;
        /**
         * Holds the slot most recently bound to this holder. onClick reads it, so a tap acts on
         * whatever row the holder currently shows.
         */
        private AppointmentDetailModule.AppointmentDetailData detail = null;

        public DetailViewHolder(View itemView) {
            super(itemView);
            // The item view and ruleLayout share this listener, and onClick tells them apart by
            // comparing the clicked view with ruleLayout.
            itemView.setOnClickListener(this);
            topLayout = itemView.findViewById(R.id.appointment_detail_item_layout_top);
            timeText = (TextView) itemView.findViewById(R.id.appointment_detail_item_text_time);
            weekText = (TextView) itemView.findViewById(R.id.appointment_detail_item_text_week);
            dayText = (TextView) itemView.findViewById(R.id.appointment_detail_item_text_day);
            levelText = (TextView) itemView.findViewById(R.id.appointment_detail_item_text_level);
            actionText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_action);
            unableText = (TextView) itemView.findViewById(R.id.appointment_doctor_item_text_unable);
            ruleLayout = itemView.findViewById(R.id.appointment_detail_item_layout_rule);
            priceText = (TextView) itemView.findViewById(R.id.appointment_detail_item_text_price);
            ruleLayout.setOnClickListener(this);
        }

        public void bind(AppointmentDetailModule.AppointmentDetailData data,int position) {
            // This is decided before the null check, so the last row shows the rules link even
            // when its data is null. With three slots, only position 2 shows it. With one slot,
            // position 0 shows both the header and the rules link.
            if(position==details.size()-1){
                ruleLayout.setVisibility(View.VISIBLE);
            }else{
                ruleLayout.setVisibility(View.GONE);
            }
            if (data != null) {
                if (position == 0) {
                    topLayout.setVisibility(View.VISIBLE);
                } else {
                    topLayout.setVisibility(View.GONE);
                }
                detail = data;
                timeText.setText(detail.getOutpDate());
                // The display text for the time period is preferred, and the schedule name is used
                // when it is null or empty.
                if (!TextUtils.isEmpty(detail.getTimeCH())) {
                    dayText.setText(detail.getTimeCH());
                } else {
                    dayText.setText(detail.getScheduleName());
                }
                levelText.setText(detail.getOutptypename());
                priceText.setText(detail.getRegistrationfee() + "元");
                // Days 1 to 7 map to the seven weekday strings. Any other value matches no case
                // and leaves weekText as it was.
                switch (detail.getDay()) {
                    case 1:
                        weekText.setText(context.getString(R.string.week_day_first));
                        break;
                    case 2:
                        weekText.setText(context.getString(R.string.week_day_second));
                        break;
                    case 3:
                        weekText.setText(context.getString(R.string.week_day_third));
                        break;
                    case 4:
                        weekText.setText(context.getString(R.string.week_day_forth));
                        break;
                    case 5:
                        weekText.setText(context.getString(R.string.week_day_fifth));
                        break;
                    case 6:
                        weekText.setText(context.getString(R.string.week_day_six));
                        break;
                    case 7:
                        weekText.setText(context.getString(R.string.week_day_senven));
                        break;
                }
                // Exactly one of the two texts is visible after each bind. A slot that cannot be
                // booked shows the status text that orderStatus() returns.
                if (detail.canOrder()) {
                    actionText.setVisibility(View.VISIBLE);
                    unableText.setVisibility(View.GONE);
                } else {
                    actionText.setVisibility(View.GONE);
                    unableText.setVisibility(View.VISIBLE);
                    unableText.setText(detail.orderStatus());
                }
            }
        }

        @Override
        public void onClick(View v) {
            // All four objects must be present even for a tap on the rules link. Otherwise the tap
            // is only logged.
            if (detail != null && department != null && hospital != null && doctor != null) {
                // This is an identity comparison. Only a tap on the rules link itself takes this
                // branch, and a tap elsewhere in the row falls through to the booking check.
                if(ruleLayout == v){
                    Intent ruleIntent = HealthBookNavigator.appointmentRuleIntent(context);
                    context.startActivity(ruleIntent);
                }else if (detail.canOrder()) {
                    Intent intent = new Intent(context, AppointmentOrderActivity.class);
                    // These extra keys are the same ones the doctor and room adapters put into
                    // their intents.
                    intent.putExtra("appointment_doctor", doctor);
                    intent.putExtra("appointment_department", department);
                    intent.putExtra("appointment_hospitial", hospital);
                    intent.putExtra("appointment_time", detail);
                    context.startActivity(intent);
                }
            } else {
                Log.e("leyun", "onClick: 预约的时间段为空");
            }
        }
    }


}
