/*
 * Shows one doctor and one consult service, chosen by the "type" extra, and orders that service
 * when the buy button is tapped. onCreate reads the doctor from the intent, fills the views and
 * fixes serviceType. Then buyAction passes the doctor id and serviceType to the presenter. The
 * presenter answers through showServiceDetail or showServiceError. Both callbacks close the wait
 * dialog that buyAction opened.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.consult.ConsultDoctorModule;
import com.prirenia.basictools.mvp.model.consult.ConsultServiceModule;
import com.prirenia.basictools.mvp.view.consult.ConsultServiceView;
import com.prirenia.basictools.utils.CircleTransform;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.hospitalmodule.consult.ConsultServicePresenter;
import com.squareup.picasso.Picasso;

/**
 * Buys one consult service of a doctor: one consult, a week or a month, as the "type" extra
 * (service_single, service_week, service_month) names, for the doctor in the "object" extra.
 * Buying makes an unpaid order and goes on to pay it (ConsultConfirmActivity).
 */
public class ConsultServiceActivity extends BaseToolBarActivity implements ConsultServiceView {

    @BindView(R2.id.consult_service_image_header)
    ImageView mHeadImage;
    @BindView(R2.id.consult_service_text_name)
    TextView mNameText;
    @BindView(R2.id.consult_service_text_level)
    TextView mLevelText;
    @BindView(R2.id.consult_service_text_hospital)
    TextView mHospitalText;
    @BindView(R2.id.consult_service_text_title)
    TextView mTitleText;
    @BindView(R2.id.consult_service_text_price)
    TextView mPriceText;
    @BindView(R2.id.consult_service_text_time)
    TextView mTimeText;

    private ConsultDoctorModule.DoctorData doctorData;
    /**
     * The service as the server names it: "0" one consult, "1" a week, "2" a month.
     */
    private String serviceType;
    private ConsultServicePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_service);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "购买服务");

        // Precondition: whoever starts this screen must put a DoctorData under "object"; without
        // it the next line throws NullPointerException.
        doctorData = (ConsultDoctorModule.DoctorData) getIntent().getSerializableExtra("object");
        // Loads the head picture only when a URL is given; otherwise the image view keeps whatever
        // the layout sets.
        if (!TextUtils.isEmpty(doctorData.getHeadPicUrl())) {
            Picasso.with(this).load(doctorData.getHeadPicUrl()).transform(new CircleTransform()).into(mHeadImage);
        }
        mNameText.setText(doctorData.getName());
        mLevelText.setText(doctorData.getTitle());
        mHospitalText.setText(doctorData.getHospital() + " " + doctorData.getDepartment());

        // Only the two exact strings change the case; a missing or unknown type falls to the
        // single consult, code "0". For example, "service_month" with a month price of 300 gives
        // code "2" and shows "300元".
        String type = getIntent().getStringExtra("type");
        if ("service_week".equals(type)) {
            serviceType = "1";
            mTitleText.setText("包周咨询");
            mPriceText.setText(doctorData.getWeekPrice() + "元");
            mTimeText.setText("一周（不限次）");
        } else if ("service_month".equals(type)) {
            serviceType = "2";
            mTitleText.setText("包月咨询");
            mPriceText.setText(doctorData.getMonthPrice() + "元");
            mTimeText.setText("一月（不限次）");
        } else {
            serviceType = "0";
            mTitleText.setText("单次咨询");
            mPriceText.setText(doctorData.getEveryPrice() + "元");
            mTimeText.setText("一次（不限时）");
        }
        // The presenter is built with this activity as its view, so its replies come back through
        // the callbacks below.
        presenter = new ConsultServicePresenter(this);
    }

    @OnClick(R2.id.consult_service_button_buy)
    public void buyAction() {
        // A tap is dropped when ClickUtils.isFastClick returns true. Otherwise the wait dialog
        // stays up until a callback dismisses it.
        if (!ClickUtils.isFastClick()) {
            waitDialog.show(getString(R.string.loading));
            presenter.applyService(doctorData.getId(), serviceType);
        }
    }

    /**
     * The order is made: the doctor's screens learn of the unpaid consult, and the order is paid
     * next.
     */
    @Override
    public void showServiceDetail(ConsultServiceModule.ConsultServiceData serviceData, String message) {
        // Dismissed first on every path, so the dialog never outlives the request.
        waitDialog.dismiss();
        // Null data means no order was made. The server message goes to a toast and this screen
        // stays open.
        if (serviceData == null) {
            showToast(message);
            return;
        }
        // Sent before leaving, so listeners learn of the new unpaid order even if payment is never
        // finished.
        sendBroadcast(new Intent("consult_state_unpay"));

        Intent intent = new Intent(this, ConsultConfirmActivity.class);
        intent.putExtra("consult_order", serviceData.getOrderNo());
        intent.putExtra("consult_content", serviceData.getBuyContent());
        // Amount and id are passed as strings through "" concatenation, so readers must use
        // getStringExtra.
        intent.putExtra("consult_price", "" + serviceData.getOrderAmount());
        intent.putExtra("id", "" + serviceData.getId());
        // The confirm screen gets the same "0"/"1"/"2" code that was sent to the server.
        intent.putExtra("type", serviceType);
        startActivity(intent);
        // Finishing removes this screen, so going back from the confirm screen does not return
        // here to buy again.
        finish();
    }

    @Override
    public void showServiceError(String message) {
        // Unlike a null order, an error goes through showMessage rather than a toast; the screen
        // stays open.
        waitDialog.dismiss();
        showMessage(message);
    }
}
