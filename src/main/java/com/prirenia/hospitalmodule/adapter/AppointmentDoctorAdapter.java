/*
 * Lists a patient's appointments in a RecyclerView. Each row shows the doctor's name, department,
 * hospital, the part of the visit date after index 10, and a round avatar. Tapping a row stores
 * the appointment's URL in UserManager and opens WaitSeeDocDetailActivity with the whole
 * appointment as an extra.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.basictools.utils.ImageLoader;
import com.prirenia.hospitalmodule.activity.qa.WaitSeeDocDetailActivity;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AppointmentDoctorAdapter extends BaseRecyclerAdapter<AppointmentSelfModule.AppointmentSelfData> {

    /**
     * Used to load images and to start the detail activity from a row click.
     */
    private Context context;

    List<AppointmentSelfModule.AppointmentSelfData> items;


    public AppointmentDoctorAdapter(Context context, List<AppointmentSelfModule.AppointmentSelfData> items) {

        // Passes the same layout that onCreateItemHolder inflates.
        super(R.layout.wait_seedoctor_item, items);

        this.context = context;
        this.items = items;

    }


    @Override
    protected void bindItem(BaseViewHolder viewHolder, AppointmentSelfModule.AppointmentSelfData dataBean) {
        AppointmentDoctorViewHolder holder = (AppointmentDoctorViewHolder) viewHolder;
        holder.bind(dataBean);

    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {

        return new AppointmentDoctorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.wait_seedoctor_item, parent, false));

    }


    public class AppointmentDoctorViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView headerImage;

        private TextView nameText,levelText, hospitalText;
        private TextView actionText;

        /**
         * Stays null until bind gets non-null data; onClick checks this field before doing
         * anything.
         */
        private AppointmentSelfModule.AppointmentSelfData appointment = null;


        public AppointmentDoctorViewHolder(View view) {

            super(view);

            view.setOnClickListener(this);
            headerImage = (ImageView) view.findViewById(R.id.appointment_doctor_item_image_header);
            nameText = (TextView) view.findViewById(R.id.appointment_doctor_item_text_name);
            levelText = (TextView) view.findViewById(R.id.appointment_doctor_item_text_level);
            hospitalText = (TextView) view.findViewById(R.id.appointment_doctor_item_text_hos);
            actionText = (TextView) view.findViewById(R.id.appointment_doctor_item_text_action);
        }

        public void bind(final AppointmentSelfModule.AppointmentSelfData data) {

            // With null data nothing is updated, so a recycled row keeps the views and appointment
            // from its previous item.
            if (data != null) {

                appointment = data;
                nameText.setText(appointment.getDoctorName());
                levelText.setText(appointment.getDeptName());
                hospitalText.setText(appointment.getHospitalName());
                // Only values longer than ten characters are cut. A 16-character value shows its
                // last six characters, those from index 10 on. Shorter or empty values leave
                // actionText as it was.
                if (!TextUtils.isEmpty(appointment.getSeeDate()) && appointment.getSeeDate().length() > 10) {
                    actionText.setText(appointment.getSeeDate().substring(10,appointment.getSeeDate().length()));
                }
                // Without a picture URL any pending load is cancelled and the default avatar is
                // shown.
                if (!TextUtils.isEmpty(appointment.getDoctPic())) {
                    // The avatar is cropped to a circle; the callback only logs whether the load
                    // worked.
                    ImageLoader.with(context).load(appointment.getDoctPic())
                            .transform(new CircleTransform()).into(headerImage, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            Log.i("App", "onSuccess: ");
                        }

                        @Override
                        public void onError() {

                            Log.i("App", "onError: ");

                        }
                    });
                } else {
                    ImageLoader.with(context).cancelRequest(headerImage);
                    headerImage.setImageResource(R.drawable.welcome_logo_head);
                }
            }
        }

        @Override
        public void onClick(View view) {

            // A row clicked before any non-null bind only logs an error.
            if (appointment == null) {

                Log.e("leyun", "onClick: 部门的标识为空");

            } else {

                // The service URL is saved before the activity starts, under the same click.
                UserManager.getInstance(context).setAppointmentService(appointment.getUrl());


                Intent intent = new Intent(context, WaitSeeDocDetailActivity.class);

                intent.putExtra("appointment_doctor", appointment);

                context.startActivity(intent);
            }

        }
    }

}
