/*
 * Lists hospitals with their address and level label, and can highlight a search keyword inside
 * each name. A tap first stores the hospital's medical URL for the current user. It then reads the
 * "bind_auto" preference: when true it opens the department screen for that hospital directly.
 * Otherwise it opens the intent built by the navigator for the hospital, and that branch is also
 * taken when the preference is missing.
 */
package com.ralbedor.fuyou.adapter.appointment;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.appointment.AppointmentDepartmentActivity;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.appointment.AppointmentHospitalData;
import com.prirenia.basictools.utils.SpUtils;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AppointmentHospitalAdapter extends BaseRecyclerAdapter<AppointmentHospitalData> {

    private Context context;
    /**
     * Null or empty means names are shown without highlighting.
     */
    private String keyword = null;

    public AppointmentHospitalAdapter(Context context, List<AppointmentHospitalData> hospitals) {
        super(R.layout.appointment_hospital_item, hospitals);
        this.context = context;
    }

    /**
     * Only stores the value. Rows already on screen keep their old styling until the adapter is
     * told to rebind them.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, AppointmentHospitalData appointmentHospitalData) {
        ((HospitalViewHolder) viewHolder).bind(appointmentHospitalData);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new HospitalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_hospital_item, parent, false));
    }

    public class HospitalViewHolder extends BaseViewHolder implements View.OnClickListener {

        private TextView nameText;
        private TextView levelText;
        private TextView addressText;
        private AppointmentHospitalData hospital = null;

        public HospitalViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            nameText = (TextView) v.findViewById(R.id.appointment_hospital_item_text_hos);
            levelText = (TextView) v.findViewById(R.id.appointment_hospital_item_text_level);
            addressText = (TextView) v.findViewById(R.id.appointment_hospital_item_text_address);
        }

        public void bind(AppointmentHospitalData hospital) {
            if (hospital != null) {
                this.hospital = hospital;
                addressText.setText(hospital.getOrgAddress());
                levelText.setText(hospital.getLabel());
                if (TextUtils.isEmpty(keyword)) {
                    nameText.setText(hospital.getOrgName());
                } else {
                    String hosName = hospital.getOrgName();
                    // The plain name is set first, so a row with no match does not keep the styled
                    // text of a previously bound row.
                    nameText.setText(hosName);
                    if (!TextUtils.isEmpty(hosName)) {
                        // Only the first occurrence is highlighted, and the match is
                        // case-sensitive. For example, name "City Hospital" with keyword "Hos"
                        // gives index 5, and characters 5 to 7 are coloured.
                        int index = hosName.indexOf(keyword);
                        // If the keyword is not found, or the name is empty, the plain name set
                        // above is shown.
                        if (index != -1) {
                            SpannableStringBuilder style = new SpannableStringBuilder(hosName);
                            // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end would
                            // take the colour, while text inserted at its start would not.
                            style.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary)), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            nameText.setText(style);
                        }
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            if (hospital == null) {
                Log.e("leyun", "onClick: 医院信息为空");
            } else {
                // The URL is saved before either branch, so it is stored whichever screen opens
                // next.
                UserManager.getInstance(context).saveMedicalUrl(hospital.getMedicalUrl());
                // When the preference is missing, the default is false, which sends the user to
                // the navigator's screen.
                if (SpUtils.getBoolean(context, "bind_auto", false)) {
                    Intent intent = new Intent(context, AppointmentDepartmentActivity.class);
                    intent.putExtra("appointment_hospitial", hospital);
                    context.startActivity(intent);
                } else {
                    Intent bindIntent = HealthBookNavigator.appointmentHospitalIntent(context, hospital);
                    context.startActivity(bindIntent);
                }
            }
        }
    }

}
