/*
 * Shows a doctor's profile header and the three consultation plans (single, week and month) after
 * inflating its own layout and binding child views through ButterKnife. setDoctorData stores the
 * doctor and fills the text fields. Both setDoctorData and setServiceInfo copy a service map's
 * "type" and "status" into serviceType and serviceStatus, and updateServiceStatus then highlights
 * the plan named by the type and dims the other two by setting their arrows to 0.5 alpha. Each
 * plan's click handler uses its arrow alpha as the gate, then routes on serviceStatus to the
 * apply, confirm or chat screen, the applying dialog, or the plan screen. setDoctorData must run
 * before any click, because those paths read doctorData without a null check; setServiceInfo does
 * nothing until then.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.hospitalmodule.util.ConsultApplyingDialog;
import com.prirenia.hospitalmodule.util.ConsultMessageDetailDialog;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

public class DoctorDetailHeaderView extends LinearLayout {

    /**
     * Set only by setDoctorData with a non-null argument. setServiceInfo later replaces its
     * service map, and every click path reads it to build intents.
     */
    private ConsultDoctorModule.DoctorData doctorData;

    /**
     * Both dialogs are created once in the constructor and reused for every tap.
     */
    private ConsultMessageDetailDialog messageDetailDialog;
    private ConsultApplyingDialog applyingDialog;

    // 头像
    @BindView(R.id.consult_doctor_detail_header_image)
    ImageView mHeadImage;
    // 名字
    @BindView(R.id.consult_doctor_detail_header_text_name)
    TextView mNameText;
    // 级别
    @BindView(R.id.consult_doctor_detail_header_text_level)
    TextView mLevelText;
    // 医院
    @BindView(R.id.consult_doctor_detail_header_text_hospital)
    TextView mHospitalText;
    // 科室
    @BindView(R.id.consult_doctor_detail_header_text_department)
    TextView mDepartmentText;
    // 评分
    @BindView(R.id.consult_doctor_detail_header_text_score)
    TextView mScoreText;
    // 接诊
    @BindView(R.id.consult_doctor_detail_header_text_count)
    TextView mCountText;
    // 简介
    @BindView(R.id.consult_doctor_detail_header_text_message)
    TextView mMessageText;
    // 更多按钮
    @BindView(R.id.consult_doctor_detail_header_text_message_detail)
    TextView mMessageDetailText;
    // 擅长
    @BindView(R.id.consult_doctor_detail_header_text_good)
    TextView mGoodText;
    // 单次咨询布局
    @BindView(R.id.doctor_detail_header_layout_single)
    View mSingleView;
    // 一周咨询布局
    @BindView(R.id.doctor_detail_header_layout_week)
    View mWeekView;
    // 一个月咨询布局
    @BindView(R.id.doctor_detail_header_layout_month)
    View mMonthView;
    // 评价
    @BindView(R.id.consult_doctor_detail_header_text_comment_count)
    TextView mEvaluationText;
    // 单次咨询文字
    @BindView(R.id.doctor_detail_header_text_single)
    TextView mSingleText;
    // 单次咨询价格
    @BindView(R.id.doctor_detail_header_text_single_value)
    TextView mSingleValueText;
    // 单次咨询指向
    @BindView(R.id.doctor_detail_header_image_single)
    ImageView mSingleArrowImage;
    // 一周咨询文字
    @BindView(R.id.doctor_detail_header_text_week)
    TextView mWeekText;
    // 一周咨询价格
    @BindView(R.id.doctor_detail_header_text_week_value)
    TextView mWeekValueText;
    // 一周咨询指向
    @BindView(R.id.doctor_detail_header_image_week)
    ImageView mWeekArrowImage;
    // 一个月咨询文字
    @BindView(R.id.doctor_detail_header_text_month)
    TextView mMonthText;
    // 一个月咨询价格
    @BindView(R.id.doctor_detail_header_text_month_value)
    TextView mMonthValueText;
    // 一个月咨询指向
    @BindView(R.id.doctor_detail_header_image_month)
    ImageView mMonthArrowImage;

    // 灰白色字体颜色
    private ColorStateList lightGrayColor;
    // 深灰色色字体颜色
    private ColorStateList darkGrayColor;

    public DoctorDetailHeaderView(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
        // Inflating with this view as root attaches the layout's children to it, so the bind on
        // the next line can find every @BindView id among them.
        View headerView = LayoutInflater.from(context).inflate(R.layout.consult_doctor_detail_header, this);
        ButterKnife.bind(this, headerView);
        messageDetailDialog = new ConsultMessageDetailDialog(context);
        applyingDialog = new ConsultApplyingDialog(context);

        // Dark text marks a plan that can be tapped and light text a dimmed one, matching the
        // arrow alpha that updateServiceStatus sets.
        lightGrayColor = context.getResources().getColorStateList(R.color.colorLightGray);
        darkGrayColor = context.getResources().getColorStateList(R.color.colorDrakGray);
    }

    /**
     * A view created in code takes the same inflate-and-bind path, with no attributes.
     */
    public DoctorDetailHeaderView(Context context){
        this(context, null);
    }

    // 单次咨询服务
    @OnClick(R.id.doctor_detail_header_layout_single)
    public void singleServiceAction(){
        // 箭头的透明度作为服务是否可用的判断条件
        if(mSingleArrowImage.getAlpha() == 1.0f){
            // Branches are tested in order and all three plans share one serviceStatus. "1" opens
            // the apply screen, "0" the confirm screen, "2" shows the applying dialog and "4"
            // opens chat with buy type 0. Any other status, including null when there is no
            // service, opens the plan screen.
            if("1".equals(serviceStatus)){
                // 待提交
                openApplyActivity();
            }else if("0".equals(serviceStatus)){
                openConfirmActivity();
            }else if("1".equals(serviceStatus)){
                openApplyActivity();
            }else if("2".equals(serviceStatus)){
                applyingDialog.showDialog();
            }else if("4".equals(serviceStatus)){
                // 进入聊天
                openChatActivity(0);
            }else {
                // 进入服务界面
                Intent intent = new Intent(getContext(),ConsultServiceActivity.class);
                // The "type" extra names the plan for ConsultServiceActivity, and the doctor
                // object travels with it as "object".
                intent.putExtra("type","service_single");
                intent.putExtra("object",doctorData);
                getContext().startActivity(intent);
            }

        }
    }

    // 一周咨询服务
    @OnClick(R.id.doctor_detail_header_layout_week)
    public void weekServiceAction(){
        // 箭头的透明度作为服务是否可用的判断条件
        if(mWeekArrowImage.getAlpha() == 1.0f){
            // Routing is the same as for the single plan, but chat uses buy type 1 and the plan
            // screen gets service_week.
            if("0".equals(serviceStatus)){
                openConfirmActivity();
            }else if("1".equals(serviceStatus)){
                openApplyActivity();
            }else if("2".equals(serviceStatus)){
                applyingDialog.showDialog();
            }else if("4".equals(serviceStatus)){
                // 进入聊天
                openChatActivity(1);
            }else {
                // 进入服务界面
                Intent intent = new Intent(getContext(),ConsultServiceActivity.class);
                intent.putExtra("type","service_week");
                intent.putExtra("object",doctorData);
                getContext().startActivity(intent);
            }

        }
    }

    // 一个月咨询服务
    @OnClick(R.id.doctor_detail_header_layout_month)
    public void monthServiceAction(){
        // 箭头的透明度作为服务是否可用的判断条件
        if(mMonthArrowImage.getAlpha() == 1.0f){
            // Routing is the same as for the single plan, but chat uses buy type 2 and the plan
            // screen gets service_month.
            if("0".equals(serviceStatus)){
                openConfirmActivity();
            }else if("1".equals(serviceStatus)){
                openApplyActivity();
            }else if("2".equals(serviceStatus)){
                applyingDialog.showDialog();
            }else if("4".equals(serviceStatus)){
                // 进入聊天
                openChatActivity(2);
            }else {
                // 进入服务界面
                Intent intent = new Intent(getContext(),ConsultServiceActivity.class);
                intent.putExtra("type","service_month");
                intent.putExtra("object",doctorData);
                getContext().startActivity(intent);
            }

        }
    }

    // 弹出申请窗口
    private void openApplyActivity(){
        // With no service map nothing happens. With a map, the order id under "id" is required; an
        // empty or missing id only logs an error and no screen opens.
        if(doctorData.getIsService() != null) {
            // 开启申请界面
            String id = doctorData.getIsService().get("id");
            if (TextUtils.isEmpty(id)) {
                Log.e("App","没有订单的id");
            } else {
                Intent intent = new Intent(getContext(), ConsultApplyActivity.class);
                intent.putExtra("id", id);
                getContext().startActivity(intent);
            }
        }
    }

    // 弹出确认窗口
    private void openConfirmActivity(){
        // The intent is built first, but it is started only when the doctor has a service map.
        // Without one the method returns having opened nothing.
        Intent intent = new Intent(getContext(),ConsultConfirmActivity.class);
        HashMap<String,String> serviceMap = doctorData.getIsService();
        if(serviceMap != null) {
            intent.putExtra("consult_order", serviceMap.get("orderNo"));
            intent.putExtra("consult_content", serviceMap.get("buyContent"));
            intent.putExtra("consult_price", serviceMap.get("orderAmount"));
            intent.putExtra("id", serviceMap.get("id"));
            String type = null;
            // The type is passed on only when it is "0", "1" or "2". Any other value, or a missing
            // key, sends a null type extra.
            if ("0".equals(serviceMap.get("type"))) {
                type = "0";
            } else if ("1".equals(serviceMap.get("type"))) {
                type = "1";
            } else if ("2".equals(serviceMap.get("type"))) {
                type = "2";
            }
            intent.putExtra("type", type);
            getContext().startActivity(intent);
        }
    }

    // 进入聊天界面
    private void openChatActivity(int buyType){
        // buyType is 0, 1 or 2 for single, week or month, as passed by the three handlers. The
        // chat type is fixed at "4", and the appraise flag is fixed at 0.
        Intent intent = new Intent(getContext(),ConsultChatActivity.class);
        intent.putExtra("name",doctorData.getName());
        intent.putExtra("consult_doctor_header",doctorData.getHeadPicUrl());
        intent.putExtra("consult_doctor_level",doctorData.getTitle());
        intent.putExtra("consult_hospital",doctorData.getHospital());
        intent.putExtra("consult_department",doctorData.getDepartment());
        intent.putExtra("consult_skilful",doctorData.getSkilful());
        intent.putExtra("type","4");
        intent.putExtra("consult_buy_type",buyType);
        intent.putExtra("consult_appraise",0);
        intent.putExtra("id",""+doctorData.getId());
        HashMap<String, String> serviceMap = doctorData.getIsService();
        // The chat screen opens only when a service map exists, because the consult id, doctor id
        // and end time come from that map alone.
        if(serviceMap == null){
            Log.e("App","医生列表中的状态信息不完整");
        }else {
            // Concatenating with "" turns a missing map value into the text "null" rather than a
            // null extra.
            intent.putExtra("consult_consult_id", "" + serviceMap.get("id"));
            intent.putExtra("consult_doctor_id", "" + serviceMap.get("d_id"));
            intent.putExtra("consult_doctor_end_time", "" + serviceMap.get("endTime"));
            getContext().startActivity(intent);
        }
    }

    // 显示咨询介绍
    @OnClick(R.id.consult_doctor_detail_header_layout_message)
    public void showMessageDetailAction(){
        // The "more" label is visible only when setDoctorData shortened the introduction, so a
        // short or empty introduction opens no dialog. The dialog always receives the full, uncut
        // text.
        if(mMessageDetailText.getVisibility() == VISIBLE){
            messageDetailDialog.showMessage(doctorData.getIntroduce());
        }
    }

    // 服务类型
    private String serviceType;
    // 服务状态
    private String serviceStatus;

    // 设置数据
    public void setDoctorData(ConsultDoctorModule.DoctorData doctorData){
        // A null argument is ignored, leaving the previous doctor and all views as they were.
        if(doctorData != null){
            this.doctorData = doctorData;
            // 设置是否提供服务
            // 提供单次咨询服务
            if(doctorData.getIsEvery()==0){
                mSingleView.setVisibility(GONE);
            }
            else{
                mSingleView.setVisibility(VISIBLE);
            }

            // 提供一周咨询服务
            if(doctorData.getIsWeek()==0){
                mWeekView.setVisibility(GONE);
            }
            else{
                mWeekView.setVisibility(VISIBLE);
            }

            // 提供一个月咨询服务
            if(doctorData.getIsMonth()==0){
                mMonthView.setVisibility(GONE);
            }
            else{
                mMonthView.setVisibility(VISIBLE);
            }

            // With no service map, serviceType and serviceStatus keep whatever values they already
            // held, and the plan rows keep their current styling.
            if(this.doctorData.getIsService() != null) {
                HashMap<String, String> hashMap = this.doctorData.getIsService();
                serviceType = hashMap.get("type");
                serviceStatus = hashMap.get("status");
                // 更新服务状态
                updateServiceStatus(serviceType,serviceStatus);
            }

            // An empty or null URL leaves the head image as it was. Otherwise Picasso loads the
            // image, crops it to a circle and sets it into the view.
            if(!TextUtils.isEmpty(doctorData.getHeadPicUrl())) {
                // 设置头像
                Picasso.with(getContext())
                        .load(doctorData.getHeadPicUrl())
                        .transform(new CircleTransform())
                        .into(mHeadImage);
            }

            // 名字
            mNameText.setText(doctorData.getName());
            // 级别
            mLevelText.setText(doctorData.getTitle());
            // 医院
            mHospitalText.setText(doctorData.getHospital());
            // 科室
            mDepartmentText.setText(doctorData.getDepartment());
            // 评分
            if(TextUtils.isEmpty(doctorData.getScore())){
                // An empty or null score shows the common_default string.
                mScoreText.setText(getContext().getString(R.string.common_default));
            }else{
                mScoreText.setText("" + doctorData.getScore());
            }
            // 接诊
            mCountText.setText(""+doctorData.getCount());
            // 简介
            String message = doctorData.getIntroduce();
            // An empty introduction shows a placeholder and hides the "more" label.
            if(TextUtils.isEmpty(message)){
                message = "暂无介绍";
                mMessageDetailText.setVisibility(View.GONE);
            }else {
                // Longer introductions are cut so the "more" label can open the full text. A
                // 55-character introduction shows its first 40 characters plus "...", while one of
                // exactly 40 shows in full with no label.
                if(message.length() > 40){
                    // 长度限制
                    message = message.substring(0,40) + "...";
                    mMessageDetailText.setVisibility(View.VISIBLE);
                }else {
                    mMessageDetailText.setVisibility(View.GONE);
                }
            }
            mMessageText.setText(message);
            // 擅长
            mGoodText.setText(doctorData.getSkilful());
        }
    }

    /**
     * Replaces the active service and restyles the plan rows. A null or empty map means no
     * service: all labels turn dark, status labels are hidden, all arrows go to full alpha so
     * every plan can be tapped, and the status fields are cleared so every click falls through to
     * the plan screen.
     */
    public void setServiceInfo(HashMap<String, String> hashMap){
        if(doctorData != null){
            if(hashMap == null || hashMap.size() == 0){
                // 无服务
                mSingleText.setTextColor(darkGrayColor);
                mWeekText.setTextColor(darkGrayColor);
                mMonthText.setTextColor(darkGrayColor);
                mSingleValueText.setVisibility(GONE);
                mWeekValueText.setVisibility(GONE);
                mMonthValueText.setVisibility(GONE);
                mSingleArrowImage.setAlpha(1.0f);
                mWeekArrowImage.setAlpha(1.0f);
                mMonthArrowImage.setAlpha(1.0f);

                serviceType = null;
                serviceStatus = null;
            }else {
                // A non-empty map follows the same path as setDoctorData. If its type or status is
                // missing or not recognised, updateServiceStatus changes nothing and the rows keep
                // their previous styling.
                serviceType = hashMap.get("type");
                serviceStatus = hashMap.get("status");
                // 更新服务状态
                updateServiceStatus(serviceType,serviceStatus);
            }
            // The map is stored even when it is null or empty. A null map makes the confirm and
            // chat paths start nothing and the apply path do nothing.
            doctorData.setIsService(hashMap);
        }
    }

    /**
     * Highlights the plan whose type is "0", "1" or "2" (single, week or month): it shows the
     * status text in that plan's value label, with dark text and a full-alpha arrow. The other two
     * plans get light text, 0.5 alpha and hidden value labels, and the click handlers treat that
     * as disabled. Nothing changes if either argument is empty, if the status has no text, or if
     * the type is none of the three.
     */
    private void updateServiceStatus(String serviceType,String serviceStatus){
        if(!TextUtils.isEmpty(serviceType) && !TextUtils.isEmpty(serviceStatus)){
            String text = getStatusText(serviceStatus);
            if(!TextUtils.isEmpty(text)) {
                if ("0".equals(serviceType)) {
                    // 单次咨询服务
                    mWeekText.setTextColor(lightGrayColor);
                    mMonthText.setTextColor(lightGrayColor);
                    mWeekArrowImage.setAlpha(0.5f);
                    mMonthArrowImage.setAlpha(0.5f);
                    mSingleValueText.setText(text);
                    mSingleValueText.setVisibility(VISIBLE);
                    mSingleText.setTextColor(darkGrayColor);
                    mSingleArrowImage.setAlpha(1.0f);
                    mWeekValueText.setVisibility(GONE);
                    mMonthValueText.setVisibility(GONE);
                } else if ("1".equals(serviceType)) {
                    // 一周咨询服务
                    mSingleText.setTextColor(lightGrayColor);
                    mMonthText.setTextColor(lightGrayColor);
                    mSingleArrowImage.setAlpha(0.5f);
                    mMonthArrowImage.setAlpha(0.5f);
                    mWeekValueText.setText(text);
                    mWeekValueText.setVisibility(VISIBLE);
                    mWeekText.setTextColor(darkGrayColor);
                    mWeekArrowImage.setAlpha(1.0f);
                    mSingleValueText.setVisibility(GONE);
                    mMonthValueText.setVisibility(GONE);
                } else if ("2".equals(serviceType)) {
                    // 一个月咨询服务
                    mSingleText.setTextColor(lightGrayColor);
                    mWeekText.setTextColor(lightGrayColor);
                    mSingleArrowImage.setAlpha(0.5f);
                    mWeekArrowImage.setAlpha(0.5f);
                    mMonthValueText.setText(text);
                    mMonthValueText.setVisibility(VISIBLE);
                    mMonthText.setTextColor(darkGrayColor);
                    mMonthArrowImage.setAlpha(1.0f);
                    mSingleValueText.setVisibility(GONE);
                    mWeekValueText.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 根据状态返回文字
     */
    private String getStatusText(String status){
        // Codes 1, 2, 4 and 0 map to display labels. Any other code, such as "3", returns null,
        // and updateServiceStatus then leaves the rows untouched.
        String text = null;
        if("1".equals(status)){
            // 待提交
            text =  "待提交";
        }else if("2".equals(status)){
            // 申请中
            text = "申请中";
        }else if("4".equals(status)){
            // 服务中
            text = "服务中";
        }else if("0".equals(status)){
            // 待支付
            text =  "待支付";
        }
        return text;
    }


    /**
     * Sets the three value labels to dark text and all arrows to full alpha, so every plan can be
     * tapped again. Plan label colours, value-label visibility and the stored status are left
     * unchanged.
     */
    public void resetServiceViews(){
        mSingleValueText.setTextColor(darkGrayColor);
        mWeekValueText.setTextColor(darkGrayColor);
        mMonthValueText.setTextColor(darkGrayColor);

        mSingleArrowImage.setAlpha(1.0f);
        mWeekArrowImage.setAlpha(1.0f);
        mMonthArrowImage.setAlpha(1.0f);

    }

    /**
     * The count goes inside full-width parentheses after the label. A null count shows as the text
     * "null".
     */
    public void setEvaluationCount(String count){
        mEvaluationText.setText("评价（" + count + "）");
    }
}
