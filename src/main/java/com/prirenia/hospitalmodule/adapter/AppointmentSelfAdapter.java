/*
 * Lists the user's own appointments, one row per AppointmentSelfData. Each row shows the doctor,
 * department, hospital, visit date, cost, patient and a colored status label. When a replacement
 * doctor is present, a second block for that doctor is shown. The base adapter calls bindItem for
 * each item, which delegates to the holder's bind. Row taps and cancel taps are sent to listeners
 * that the hosting screen sets through the two setters. A row tap carries the adapter position,
 * and a cancel tap carries the bound data object.
 */
package com.prirenia.hospitalmodule.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.basictools.utils.ImageLoader;

import java.util.List;

import ldy.com.baserecyclerview.BaseRecyclerAdapter;
import ldy.com.baserecyclerview.BaseViewHolder;

public class AppointmentSelfAdapter extends BaseRecyclerAdapter<AppointmentSelfModule.AppointmentSelfData> {

    private Context context;

    private AppointmentSelfItemClickListener itemClickListener;
    private AppointmentSelfCancelListener cancelListener;

    /**
     * These three ColorStateLists are looked up once here and reused on every bind, so binding
     * never goes back to the resources for the status colors.
     */
    private ColorStateList grayColor;
    private ColorStateList primaryColor;
    private ColorStateList orangeColor;

    public AppointmentSelfAdapter(Context context, List<AppointmentSelfModule.AppointmentSelfData> data) {
        super(R.layout.appointment_self_item, data);
        this.context = context;

        this.grayColor = context.getResources().getColorStateList(R.color.colorDrakGray);
        this.primaryColor = context.getResources().getColorStateList(R.color.colorPrimary);
        this.orangeColor = context.getResources().getColorStateList(R.color.colorOrgane);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, AppointmentSelfModule.AppointmentSelfData chatMessageData) {
        // The cast holds because onCreateItemHolder only creates AppointmentSelfViewHolder.
        AppointmentSelfViewHolder viewHolder = (AppointmentSelfViewHolder) holder;
        viewHolder.bind(chatMessageData);
    }

    @Override
    protected BaseViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new AppointmentSelfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_self_item, parent, false));
    }

    /**
     * The listener is read when the click happens, not when the row is bound, so it can be set or
     * replaced after rows are already showing.
     */
    public void setItemClickListener(AppointmentSelfItemClickListener listener){
        this.itemClickListener = listener;
    }

    public void setCancelListener(AppointmentSelfCancelListener listener){
        this.cancelListener = listener;
    }

    public class AppointmentSelfViewHolder extends BaseViewHolder implements View.OnClickListener {

        private ImageView headerImage;

        /**
         * Holds the item from the latest bind, so that a cancel tap reports the appointment the
         * row shows right now.
         */
        private AppointmentSelfModule.AppointmentSelfData data = null;

        private TextView cancelButton;
        private TextView departmentText;
        private TextView nameText;
        private TextView hospitalText;
        private TextView replaceNameText;
        private TextView replaceDepartmentText;
        private TextView replaceHospitalText;
        private TextView hospitalSpendText;
        private TextView spendText;
        private TextView personText;
        private TextView statusText;

        private RelativeLayout replaceLayout;

        public AppointmentSelfViewHolder(View itemView) {
            super(itemView);

            headerImage = itemView.findViewById(R.id.appointment_self_item_image_header);

            cancelButton = itemView.findViewById(R.id.appointment_self_item_text_cancel);
            nameText = itemView.findViewById(R.id.appointment_self_item_text_name);
            departmentText = itemView.findViewById(R.id.appointment_self_item_text_department);

            hospitalText = itemView.findViewById(R.id.appointment_self_item_text_hospital);
            replaceNameText = itemView.findViewById(R.id.appointment_self_item_text_rname);//医生替换相关
            replaceDepartmentText = itemView.findViewById(R.id.appointment_self_item_text_rdepartment);
            replaceHospitalText = itemView.findViewById(R.id.appointment_self_item_text_rhospital);

            hospitalSpendText = itemView.findViewById(R.id.appointment_self_text_hospital);
            spendText = itemView.findViewById(R.id.appointment_self_text_spend);
            personText = itemView.findViewById(R.id.appointment_self_text_person);
            statusText = itemView.findViewById(R.id.appointment_self_text_status);

            replaceLayout = itemView.findViewById(R.id.rl_replace);

            // Only the cancel button goes to this holder's onClick; taps on the rest of the row go
            // to the separate listener below.
            cancelButton.setOnClickListener(this);

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // The holder's adapter position is passed to the listener as
                        // the item index.
                        itemClickListener.onClick(v, getAdapterPosition());
                    }
                }
            });
        }

        public void bind(AppointmentSelfModule.AppointmentSelfData item) {

            if (item != null) {
                this.data = item;

                // The button is hidden first because rows are recycled. It is shown only for
                // status 1 or 8 when getCanCanel is true, so status 8 with getCanCanel false stays
                // hidden.
                cancelButton.setVisibility(View.GONE);
                if ((data.getStatus() == 1 || data.getStatus() == 8) && data.getCanCanel()) {
                    cancelButton.setVisibility(View.VISIBLE);
                }

                // Maps each status code from -1 to 11 to a label and a color. A code outside that
                // range leaves whatever text and color the recycled row showed before.
                switch (data.getStatus()) {
                    case -1:
                        statusText.setText("待付款");
                        statusText.setTextColor(orangeColor);
                        break;
                    case 0:
                        statusText.setText(context.getString(R.string.appointment_status_ing));
                        statusText.setTextColor(orangeColor);
                        break;
                    case 1:
                        statusText.setText(context.getString(R.string.appointment_status_success));
                        statusText.setTextColor(grayColor);
                        break;
                    case 2:
                        statusText.setText(context.getString(R.string.appointment_status_cancel));
                        statusText.setTextColor(grayColor);
                        break;
                    case 3:
                        statusText.setText(context.getString(R.string.appointment_status_fail));
                        statusText.setTextColor(primaryColor);
                        break;
                    case 4:
                        statusText.setText("停诊");
                        statusText.setTextColor(primaryColor);
                        break;
                    case 5:
                        statusText.setText("退款中");
                        statusText.setTextColor(orangeColor);
                        break;

                    case 6:

                        statusText.setText("退款成功");
                        statusText.setTextColor(grayColor);
                        break;

                    case 7:
                        statusText.setText("爽约");
                        statusText.setTextColor(primaryColor);
                        break;

                    case 8:
                        statusText.setText("待支付");
                        statusText.setTextColor(orangeColor);
                        break;

                    case 9:
                        statusText.setText("就诊成功");
                        statusText.setTextColor(grayColor);
                        break;
                    case 10:
                        statusText.setText("替诊");
                        statusText.setTextColor(grayColor);
                        break;

                    case 11:
                        statusText.setText("已取号");
                        statusText.setTextColor(grayColor);
                        break;
                }
                //判断该订单是否退款过
                if ("0".equals(data.getIsRefund())) {
                    // The refund flag overrides the switch. For example, status 1 with flag "1"
                    // ends up showing 退款成功 in gray. Any other flag value, null included, keeps the
                    // label chosen by the switch, because equals is called on the literal.
                    statusText.setText("退款中");
                    statusText.setTextColor(orangeColor);
                } else if ("1".equals(data.getIsRefund())) {
                    statusText.setText("退款成功");
                    statusText.setTextColor(grayColor);
                }
                departmentText.setText(data.getDeptName());
                // Spaces are stripped from the doctor name before it is shown.
                nameText.setText(data.getDoctorName().replace(" ", ""));
                hospitalText.setText(data.getHospitalName());

                // A non-empty replacement doctor name marks the original doctor as stopped. The
                // replacement is shown in its own block, reusing the original department and
                // hospital.
                if (!TextUtils.isEmpty(data.getrDoctorName())) {
                    replaceDepartmentText.setText(data.getDeptName());
                    replaceNameText.setText(data.getrDoctorName().replace(" ", "") + " (替诊医生)");
                    replaceHospitalText.setText(data.getHospitalName());

                    nameText.setText(data.getDoctorName().replace(" ", "") + " (已停诊)");
                    nameText.setTextColor(context.getResources().getColor(R.color.colorLightGray));
                    replaceLayout.setVisibility(View.VISIBLE);
                } else {
                    // Hiding the block in this branch keeps a recycled row from showing the
                    // previous item's replacement doctor.
                    replaceLayout.setVisibility(View.GONE);
                }

                hospitalSpendText.setText(data.getSeeDate());
                // The cost is shown with the 元 suffix appended directly, so a cost of 50 shows as
                // "50元".
                spendText.setText(data.getCost() + "元");
                personText.setText(data.getMemberName());

                // With no picture URL any pending load is cancelled and the default photo is
                // shown.
                if (!TextUtils.isEmpty(data.getDoctPic())) {
                    // Avatars are cropped to a circle by CircleTransform while they load into the
                    // header image.
                    ImageLoader.with(context).load(data.getDoctPic()).transform(new CircleTransform()).into(headerImage);
                } else {
                    ImageLoader.with(context).cancelRequest(headerImage);
                    headerImage.setImageResource(R.drawable.welcome_logo_head);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Only the cancel button is checked here, since it is the only view given this holder
            // as its click listener.
            if (v == cancelButton) {

                if (cancelListener != null) {
                    // Sends the bound data object, not a position, so the receiver does not depend
                    // on the row's current index.
                    cancelListener.onCancel(data);
                }
            }
        }
    }

    /**
     * Receives the appointment whose cancel button was tapped.
     */
    public interface AppointmentSelfCancelListener{
        void onCancel(AppointmentSelfModule.AppointmentSelfData data);
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface AppointmentSelfItemClickListener{
        void onClick(View view, int index);
    }
}
