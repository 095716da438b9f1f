/*
 * Shows an appointment order whose details arrive as intent extras, and runs its payment through
 * Alipay. The pay button asks the presenter to check the order. onPay then requests payment info,
 * and onCancel receives that payment string and runs PayTask on a worker thread. The result is
 * posted to payHandler on the main thread. On success the handler broadcasts, waits, and moves to
 * AppointmentSelfActivity; onRefund shows the timeout dialog. orderId, the dialogs and the
 * presenter are set up once in onCreate and shared by every callback; back presses go through
 * payCancelDialog.
 */
package com.prirenia.hospitalmodule.activity.appointment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alipay.sdk.app.PayTask;
import com.example.hospitalmodule.R;
import com.prirenia.basictools.BaseApp;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.appointment.AppointmentActionView;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.basictools.utils.pay.PayResult;
import com.prirenia.basictools.weight.ConsultOrderDeleteDialog;
import com.prirenia.hospitalmodule.AppointmentPayCancelDialog;
import com.prirenia.hospitalmodule.AppointmentSuccessDialog;
import com.prirenia.hospitalmodule.appointment.AppointmentPayPresenter;

import java.util.Map;

public class AppointmentConfirmActivity extends BaseToolBarActivity implements AppointmentActionView{

    /**
     * Message code that tags Alipay result messages, so handleMessage can tell them apart from any
     * other message.
     */
    private static final int PAY_FLAG_CODE = 1;

    @BindView(R.id.consult_confrim_text_order_num)
    TextView mOrderNumText;

    @BindView(R.id.consult_confrim_text_doc)
    TextView mDocText;

    @BindView(R.id.consult_confrim_text_date)
    TextView mDateText;

    @BindView(R.id.consult_confrim_text_content_time)
    TextView mTimeText;

    @BindView(R.id.consult_confrim_text_content_value)
    TextView mContentText;

    @BindView(R.id.consult_confrim_text_price_value)
    TextView mPriceText;

    /**
     * Read from the "id" extra in onCreate, and passed unchanged to checkOrder, getPayInfo and
     * cancelOrder.
     */
    private String orderId = null;

    /**
     * loadingDialog covers the four-second wait after a successful payment; timeoutDialog is shown
     * by onRefund and closes the screen when confirmed.
     */
    private SweetAlertDialog loadingDialog,timeoutDialog;
    private AppointmentSuccessDialog successDialog;
    private AppointmentPayCancelDialog payCancelDialog;
    private ConsultOrderDeleteDialog deleteDialog;

    /**
     * Created last in onCreate. The delete dialog's listener reads this field only when clicked,
     * so building the listener earlier is fine.
     */
    private AppointmentPayPresenter presenter;


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so handleMessage can touch dialogs and toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler(){

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case PAY_FLAG_CODE: {

                    // msg.obj is the map returned by payV2 in onCancel, so this unchecked cast
                    // matches what that thread sends.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" takes the success path. Any other status, including a
                    // null one (TextUtils.equals handles null), shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {


                        Intent intent = new Intent("consult_state_unsubmit");

                        sendBroadcast(intent);
                        Toast.makeText(AppointmentConfirmActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        loadingDialog.show();

                        // Sleeps four seconds on a separate thread so the main thread stays free
                        // while loadingDialog is showing. If the sleep is interrupted, the trace
                        // is printed and navigation still goes ahead.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(4000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }

                                //跳转到预约挂号页面
                                Intent intent = new Intent(AppointmentConfirmActivity.this, AppointmentSelfActivity.class);
                                startActivity(intent);
                                // Runs after the new screen is started and before the
                                // "appointment_success" broadcast and finish().
                                BaseApp.getInstance().finishActivities();
                                Intent intent1 = new Intent();
                                intent1.setAction("appointment_success");
                                sendBroadcast(intent1);
                                finish();
                            }
                        }.start();

                    } else {
                        Toast.makeText(AppointmentConfirmActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_appointment_confrim);
        // 绑定ButterKnife
        ButterKnife.bind(this);


        setToolbarText(R.id.toolbar,R.id.toolbar_title,"预约挂号");

        // Each extra is shown as-is; a missing extra gives null, and callers must use these exact
        // keys, including "appointment_tiem".
        String mText = getIntent().getStringExtra("consult_order");

        mOrderNumText.setText(mText);

        String content = getIntent().getStringExtra("consult_content");

        mContentText.setText(content);

        String date = getIntent().getStringExtra("consult_date");

        mDateText.setText(date);

        String price = getIntent().getStringExtra("consult_price");

        // A price of "50" shows as "50元"; a missing price extra shows as "null元", because null is
        // concatenated as text.
        mPriceText.setText(price + "元");

        orderId = getIntent().getStringExtra("id");

        String doc = getIntent().getStringExtra("appointment_doctor");

        mDocText.setText(doc);

        String time = getIntent().getStringExtra("appointment_tiem");

        mTimeText.setText(time);

        // type 5: progress dialog
        loadingDialog = new SweetAlertDialog(this, 5);
        loadingDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        loadingDialog.setTitleText("预约中");
        // Not cancelable, so the user cannot dismiss the progress dialog during the post-payment
        // wait.
        loadingDialog.setCancelable(false);

        // type 1: error dialog
        timeoutDialog = new SweetAlertDialog(this, 1);
        // Not cancelable, so the confirm button, which finishes the activity, is the only way out.
        timeoutDialog.setTitleText("预约超时")
                .setContentText("对不起，由于您支付时间超过限定时间，订单已自动取消，请重新申请预约！")
                .setConfirmText("确认").setCancelable(false);
        timeoutDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                finish();
            }
        });

        successDialog = new AppointmentSuccessDialog(this);
        successDialog.setConfirmListener(new AppointmentSuccessDialog.SuccessConfirmListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(AppointmentConfirmActivity.this, AppointmentSelfActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Shown from onBackPressed. Confirming returns to AppointmentSelfActivity with
        // CLEAR_TOP|SINGLE_TOP and "from"=true, then finishes this screen and calls
        // finishActivities.
        payCancelDialog = new AppointmentPayCancelDialog(this);
        payCancelDialog.setConfirmListener(new AppointmentPayCancelDialog.PayCancelConfirmListener() {
            @Override
            public void onConfirm() {

                Intent intent = new Intent(AppointmentConfirmActivity.this, AppointmentSelfActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent
                        .FLAG_ACTIVITY_SINGLE_TOP);

                intent.putExtra("from", true);

                startActivity(intent);

                finish();

                BaseApp.getInstance().finishActivities();

            }
        });

        deleteDialog = new ConsultOrderDeleteDialog(this);

        // Cancels the current order by orderId; onReschedule and onCheckIn dismiss this dialog
        // afterwards.
        deleteDialog.setOnConfirmListener(new ConsultOrderDeleteDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.cancelOrder(orderId);
            }
        });


        presenter = new AppointmentPayPresenter(this);
    }

    /**
     * super is never called, so Back never closes the screen directly; it only opens the
     * pay-cancel dialog.
     */
    @Override
    public void onBackPressed() {
        payCancelDialog.show();
    }

    @OnClick(R.id.consult_confrim_button_pay)
    public void payAction() {

        // 支付

        if (ClickUtils.isFastClick()) {
            return;
        }

        waitDialog.show(getString(R.string.loading));

        presenter.checkOrder(orderId);
    }

    @Override
    public void onConfirm(String s) {

        waitDialog.dismiss();

        showMessage(s);
    }

    @Override
    public void onCancel(final String payInfo) {

        waitDialog.dismiss();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(AppointmentConfirmActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = PAY_FLAG_CODE;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onReschedule(String s) {

        Intent intent = new Intent();
        intent.setAction("consult_cancel");
        sendBroadcast(intent);

        deleteDialog.dismissDialog();
        finish();
    }

    @Override
    public void onCheckIn(String s) {

        deleteDialog.dismissDialog();
        showMessage(s);
    }

    @Override
    public void onPay(String s) {

        // The wait dialog is dismissed as soon as the payment-info request is issued, not when its
        // answer arrives in onCancel.
        presenter.getPayInfo(orderId);

        waitDialog.dismiss();
    }

    @Override
    public void onRefund(String s) {
        waitDialog.dismiss();
        timeoutDialog.show();
    }
}
