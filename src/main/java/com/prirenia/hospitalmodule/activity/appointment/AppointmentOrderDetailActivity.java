/*
 * Shows one appointment order passed in the "data" extra and lets the user pay for it or cancel
 * it, depending on its status code. onCreate fills the fields, picks an icon and label for the
 * status, and shows only the buttons that status allows; pay() and cancel() then start presenter
 * requests. The presenter answers through the AppointmentOrderActionView callbacks, and
 * operationType, set just before a request, tells onAccept whether to confirm or delete the order.
 * An Alipay payment runs on a worker thread and its result comes back through payHandler, which
 * finishes the screen with RESULT_OK on success.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.appointment.AppointmentSelfModule;
import com.prirenia.basictools.mvp.view.appointment.AppointmentOrderActionView;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.basictools.utils.pay.PayResult;
import com.prirenia.hospitalmodule.AppointmentOrderCancelDialog;
import com.prirenia.hospitalmodule.appointment.AppointmentOrderPresenter;

import java.util.Map;

/**
 * 类描述：预约提交详情核实界面
 */

public class AppointmentOrderDetailActivity extends BaseToolBarActivity implements AppointmentOrderActionView {
    @BindView(R2.id.tv_order_number)
    TextView mNumberView;
    @BindView(R2.id.tv_order_time)
    TextView mTimeView;
    @BindView(R2.id.tv_order_content)
    TextView mContentView;
    @BindView(R2.id.tv_order_doc)
    TextView mDocView;
    @BindView(R2.id.tv_order_date)
    TextView mDateView;
    @BindView(R2.id.tv_order_price)
    TextView mPriceView;
    @BindView(R2.id.tv_order_status)
    TextView mStatusView;
    @BindView(R2.id.iv_order_status)
    ImageView mImgView;
    @BindView(R2.id.ll_order_fail)
    LinearLayout mFaliLayout;
    @BindView(R2.id.tv_order_fail)
    TextView mFailView;

    @BindView(R2.id.consult_confrim_button_pay)
    Button mBtnView;
    @BindView(R2.id.consult_confrim_button_cancel)
    Button mBtnCancel;

    /**
     * Marks a Message as carrying an Alipay result map; payHandler ignores any other code.
     */
    private static final int MSG_PAY_RESULT = 1;  // 支付的消息
    /**
     * The order being shown; null when the intent has no "data" extra, in which case onCreate
     * fills nothing.
     */
    AppointmentSelfModule.AppointmentSelfData appointmentData;
    private AppointmentOrderPresenter orderPresenter;
    //支付宝支付
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        // The Handler is created in a field initializer, so on the thread that builds the
        // activity, the main thread; the no-argument constructor binds it to that thread's Looper,
        // so this method may touch views, show toasts and call finish even though the payment call
        // ran on a worker thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:
                    // 解析支付宝返回的支付结果
                    @SuppressWarnings("unchecked") PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Any status other than the success code, including a null one
                    // (TextUtils.equals returns false), falls through to the failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功发送广播
                        Intent intent = new Intent("consult_state_unsubmit");
                        sendBroadcast(intent);

                        Toast.makeText(AppointmentOrderDetailActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // RESULT_OK lets a caller that used startActivityForResult, such as
                        // AppointmentSelfActivity, reload its list once this screen finishes.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 其他值判断为支付失败
                        Toast.makeText(AppointmentOrderDetailActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }

    };
    /**
     * Records which action started the shared requestOrder call: 0 for payment (set in pay) and 1
     * for cancelling an unpaid order (set in cancel()); onAccept reads it to choose confirmOrder
     * or deleteOrder.
     */
    private int operationType = 0;

    @SuppressWarnings("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_order_detail);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "我的预约");
        appointmentData = (AppointmentSelfModule.AppointmentSelfData) getIntent().getSerializableExtra("data");
        // Without the extra nothing below runs, so orderPresenter stays null and the views keep
        // their layout text.
        if (appointmentData != null) {
            orderPresenter = new AppointmentOrderPresenter(this);
            mNumberView.setText(appointmentData.getAppointNo());
            mTimeView.setText(appointmentData.getCreateTime());
            mContentView.setText("预约挂号");
            // Prefers getrDoctorName when it is non-empty, otherwise falls back to getDoctorName;
            // all spaces are removed from whichever name is shown.
            if (!TextUtils.isEmpty(appointmentData.getrDoctorName())) {
                mDocView.setText(appointmentData.getrDoctorName().replaceAll(" ", ""));
            } else {
                mDocView.setText(appointmentData.getDoctorName().replaceAll(" ", ""));
            }
            // The visit date is split on spaces; every token but the last is joined with no
            // separator on the first line, and the last token goes on the second. For "x y z" this
            // gives "xy", a line break, then "z"; a value with no space gives an empty first line
            // with the whole value below it.
            String[] dates = appointmentData.getSeeDate().split(" ");
            String date = "";
            for (int i = 0; i < dates.length - 1; i++) {
                date += dates[i];
            }
            mDateView.setText(date + "\n" + dates[dates.length - 1]);
            mPriceView.setText(appointmentData.getCost() + "元");
            // All three optional parts start hidden so each status case only turns on what it
            // needs; a status not listed below leaves them hidden and keeps the layout's icon and
            // label.
            mBtnView.setVisibility(View.GONE);
            mBtnCancel.setVisibility(View.GONE);
            mFaliLayout.setVisibility(View.GONE);
            // Each status code maps to an icon (success, fail or waiting) and a label. Only 1, -1,
            // 3 and 8 show anything more: 1 shows the pay button relabelled as a cancel button
            // when getCanCanel() is true, -1 and 8 show it as a pay button, 8 also shows the
            // separate cancel button, and 3 shows the failure cause.
            switch (appointmentData.getStatus()) {
                case 1:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_success));
                    if (appointmentData.getCanCanel()) {
                        mBtnView.setText("取消预约");
                        mBtnView.setVisibility(View.VISIBLE);
                    }
                    mStatusView.setText("预约成功");
                    break;
                case 4:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_fail));
                    mStatusView.setText("停诊");
                    break;
                case 6:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_fail));
                    mStatusView.setText("退款成功");
                    break;
                case -1:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_waiting));
                    mStatusView.setText("待付款");
                    mBtnView.setText("支付");
                    mBtnView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_success));
                    mStatusView.setText("预约取消");
                    break;
                case 5:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_fail));
                    mStatusView.setText("退款中");
                    break;
                case 0:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_waiting));
                    mStatusView.setText("预约中");
                    break;
                case 11:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_success));
                    mStatusView.setText("已取号");
                    break;
                case 10:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_success));
                    mStatusView.setText("替诊");
                    break;
                case 9:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_success));
                    mStatusView.setText("就诊成功");
                    break;
                case 7:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_fail));
                    mStatusView.setText("爽约");
                    break;
                case 3:
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_fail));
                    mStatusView.setText("预约失败");
                    mFaliLayout.setVisibility(View.VISIBLE);
                    mFailView.setText(appointmentData.getFailCause());
                    break;
                case 8: //待支付
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_waiting));
                    mStatusView.setText("待支付");
                    mBtnView.setText("支付");
                    mBtnView.setVisibility(View.VISIBLE);
                    mBtnCancel.setVisibility(View.VISIBLE);
                    break;
            }
            // Runs after the switch, so a refund flag of "0" or "1" overrides the icon and label
            // chosen there; buttons set by the switch stay as they were. Any other non-null value
            // changes nothing.
            if (appointmentData.getIsRefund() != null) {
                if ("0".equals(appointmentData.getIsRefund())) { // 退款中
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_fail));
                    mStatusView.setText("退款中");
                } else if ("1".equals(appointmentData.getIsRefund())) { // 退款成功
                    mImgView.setImageDrawable(getResources().getDrawable(R.drawable.appointment_order_fail));
                    mStatusView.setText("退款成功");
                }
            }
        }
    }

    @OnClick(R2.id.consult_confrim_button_pay)
    public void pay() {
        // Routes the same button by status, matching how onCreate labelled it: -1 and 8 pay, and 1
        // cancels a booked appointment. Any other status does nothing.
        switch (appointmentData.getStatus()) {
            case -1:
                // Skipped when ClickUtils.isFastClick() reports true, so a quick second tap does
                // not start a second order request.
                if (!ClickUtils.isFastClick()) {
                    //调用支付页面
                    operationType = 0;
                    waitDialog.show(getString(R.string.loading));
                    // The order number is sent as a string; operationType 0 tells onAccept to
                    // follow up with confirmOrder.
                    orderPresenter.requestOrder("" + appointmentData.getAppointNo());
                }
                break;
            case 1:
                //显示弹框取消
                AppointmentOrderCancelDialog dialog = new AppointmentOrderCancelDialog(AppointmentOrderDetailActivity.this, getString(R.string.appointment_order_cancel_message));
                dialog.setConfirmListener(new AppointmentOrderCancelDialog.OrderCancelConfirmListener() {
                    @Override
                    public void onConfirm() {
                        waitDialog.show("正在取消...");
                        orderPresenter.cancelOrder(appointmentData.getId(), appointmentData.getUrl(), appointmentData.getRegDate(), appointmentData.getDeptCode(), appointmentData.getDoctCode(), appointmentData.getAppointNo(), appointmentData.getRequestID(), appointmentData.getPatientIdcard(), appointmentData.getPatientName(), appointmentData.getReserveMobile());
                    }
                });
                dialog.show();
                break;
            case 8: //待支付
                if (!ClickUtils.isFastClick()) {
                    //调用支付页面
                    operationType = 0;
                    waitDialog.show(getString(R.string.loading));
                    orderPresenter.requestOrder("" + appointmentData.getAppointNo());
                }
                break;
        }
    }

    @OnClick(R2.id.consult_confrim_button_cancel)
    public void cancel() {
        // This button is only made visible for status 8, and confirming the dialog starts the same
        // requestOrder call that payment uses.
        AppointmentOrderCancelDialog dialog = new AppointmentOrderCancelDialog(AppointmentOrderDetailActivity.this, "确定取消预约吗？");
        dialog.setConfirmListener(new AppointmentOrderCancelDialog.OrderCancelConfirmListener() {
            @Override
            public void onConfirm() {
                // operationType must be set before the request starts, since onAccept reads it to
                // pick deleteOrder instead of confirmOrder.
                operationType = 1;
                waitDialog.show("正在取消...");
                orderPresenter.requestOrder("" + appointmentData.getAppointNo());
            }
        });
        dialog.show();
    }

    /**
     * Receives the order string for Alipay. The wait dialog closes first. PayTask.payV2 blocks
     * until the user leaves the payment flow, so it runs on a new thread, and its result map is
     * posted to payHandler to be read on the main thread.
     */
    @Override
    public void onSubmit(final String order) {
        waitDialog.dismiss();
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(AppointmentOrderDetailActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(order, true);
                // The result map travels as msg.obj and is cast back to Map<String, String> in
                // payHandler.
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onCancelOrder(String mssage) {
        // A cancel result only closes the dialog and shows the message; the screen stays open with
        // the status it already shows.
        waitDialog.dismiss();
        showToast(mssage);
    }

    @Override
    public void onModify(String message) {

    }

    @Override
    public void onDelete(String message) {
    }

    @Override
    public void onAccept(String message) {
        // Picks the follow-up from operationType: 0 (pay) confirms by order number, 1 (cancel at
        // status 8) deletes by order id. The wait dialog is dismissed as soon as the follow-up
        // call starts, not when it ends.
        if (operationType == 0) {
            orderPresenter.confirmOrder(appointmentData.getAppointNo());
        } else if (operationType == 1) {
            orderPresenter.deleteOrder(appointmentData.getId());
        }
        waitDialog.dismiss();
    }

    @Override
    public void onReject(String message) {
        // A rejection shows the message and leaves the order and the screen as they are.
        showToast(message);
        waitDialog.dismiss();
    }

    @Override
    public void onComplete(String mesage) {
        // Completion closes the screen the same way a successful payment does, with RESULT_OK for
        // the caller.
        waitDialog.dismiss();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onExpire(String message) {
        // An expired order only shows the message; the screen is neither closed nor refreshed.
        waitDialog.dismiss();
        showToast(message);
    }
}
