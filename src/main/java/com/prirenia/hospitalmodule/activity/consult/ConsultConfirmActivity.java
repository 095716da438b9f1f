/*
 * Shows a pending consultation order from the launching Intent's extras and lets the user either
 * pay it through Alipay or cancel it. A pay tap asks ConsultAiPayPresenter for payment info.
 * onConsultStart hands that string to PayTask on a worker thread, and the result comes back
 * through payHandler on the main thread, where a success status broadcasts a refresh and opens
 * ConsultApplyActivity. The toolbar cancel item opens a confirm dialog whose confirmation calls
 * presenter.cancelOrder, and the presenter answers with onConsultCancel or onConsultRate.
 * consultId, read once in onCreate, is the key for both paying and cancelling.
 */
package com.prirenia.hospitalmodule.activity.consult;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.example.hospitalmodule.R;
import com.example.hospitalmodule.R2;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.view.consult.ConsultActionView;
import com.prirenia.basictools.utils.ClickUtils;
import com.prirenia.basictools.utils.pay.PayResult;
import com.prirenia.basictools.weight.ConsultOrderDeleteDialog;
import com.prirenia.hospitalmodule.consult.ConsultAiPayPresenter;

import java.util.Map;

/**
 * 咨询订单确认
 */
public class ConsultConfirmActivity extends BaseToolBarActivity implements ConsultActionView {
    /**
     * Tags a Message as carrying a pay result; payHandler ignores any Message with another what
     * value.
     */
    private static final int MSG_PAY_RESULT = 1;
    @BindView(R2.id.consult_confrim_text_order_num)
    TextView mOrderNumText;
    @BindView(R2.id.consult_confrim_text_content_value)
    TextView mContentText;
    @BindView(R2.id.consult_confrim_text_price_value)
    TextView mPriceText;
    @BindView(R2.id.consult_confrim_text_time)
    TextView mTimeText;
    private ConsultOrderDeleteDialog orderDeleteDialog;
    private ConsultAiPayPresenter presenter;
    private String consultId = null;

    /**
     * This Handler is created on the main thread while the activity is constructed, so it uses the
     * main looper and carries the result map from the pay worker thread back to where views and
     * Toasts may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT:// 支付宝支付返回的信息
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" takes the success path; any other value, including null,
                    // shows the failure toast and stays on this screen.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Broadcast with action consult_state_unsubmit so receivers on other
                        // screens can refresh their order lists.
                        Intent consume_refresh = new Intent("consult_state_unsubmit");
                        sendBroadcast(consume_refresh);
                        Toast.makeText(ConsultConfirmActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(ConsultConfirmActivity.this, ConsultApplyActivity.class);
                        // String concatenation turns a null consultId into the text "null" instead
                        // of passing a null extra.
                        intent.putExtra("id", consultId + "");
                        startActivity(intent);
                    } else {
                        Toast.makeText(ConsultConfirmActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_confrim);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.consult_confrim));
        //初始化视图
        Intent intent = getIntent();
        String order_num = intent.getStringExtra("consult_order");
        mOrderNumText.setText(order_num);
        String content = getIntent().getStringExtra("consult_content");
        mContentText.setText(content);
        String price = getIntent().getStringExtra("consult_price");
        // A missing price extra concatenates as "null", giving "null元".
        mPriceText.setText(price + "元");
        consultId = getIntent().getStringExtra("id");
        String type = getIntent().getStringExtra("type");
        Log.i("Consult", "onCreate: type=" + type);
        // Maps the type extra to a duration label. Values other than "0", "1" or "2" leave the
        // layout's default text.
        if ("0".equals(type)) {// 一次
            mTimeText.setText("一次（不限时）");
        } else if ("1".equals(type)) {// 一周
            mTimeText.setText("一周（不限次）");
        } else if ("2".equals(type)) {// 一月
            mTimeText.setText("一月（不限次）");
        }
        //创建提示框
        orderDeleteDialog = new ConsultOrderDeleteDialog(this);
        // The listener reads presenter only when the dialog is confirmed, and the presenter has
        // been created further down by then.
        orderDeleteDialog.setOnConfirmListener(new ConsultOrderDeleteDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                //取消订单
                presenter.cancelOrder(consultId);
            }
        });
        presenter = new ConsultAiPayPresenter(this);
    }

    /**
     * 创建toolbar右侧按钮
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.order_cancel_menu, menu);
        return true;
    }

    /**
     * toolbar右侧按钮被选中
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean return_status = true;
        // Consumes the cancel item and returns true; any other item goes to the base class.
        if (item.getItemId() == R.id.action_order_cancel) {
            orderDeleteDialog.showDialog();
        } else {
            return_status = super.onOptionsItemSelected(item);
        }
        return return_status;
    }

    @Override
    public void onBackPressed() {
        // Instead of only finishing, this returns to an existing ConsultDoctorActivity. CLEAR_TOP
        // removes the activities above it, this one included, and SINGLE_TOP reuses that instance
        // rather than creating a new one.
        Intent intent = new Intent(this, ConsultDoctorActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * 确认支付
     */
    @OnClick(R2.id.consult_confrim_button_pay)
    public void payAction() {
        // A request goes out only when isFastClick returns false, so a quick second tap does not
        // start another payment. The wait dialog stays up until onConsultStart or onConsultEnd
        // dismisses it.
        if (!ClickUtils.isFastClick()) {
            waitDialog.show(getString(R.string.loading));
            presenter.requestAiPay(consultId);
        }
    }

    @Override
    public void onConsultStart(final String payInfo) {
        waitDialog.dismiss();
        Runnable payRun = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs here, off the main thread;
                // the returned map is posted to payHandler for handling.
                PayTask alipay = new PayTask(ConsultConfirmActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        //启动线程
        Thread payThread = new Thread(payRun);
        payThread.start();
    }

    @Override
    public void onConsultEnd(String erro) {
        // The payment-info request failed, so this closes the wait dialog and shows the message.
        waitDialog.dismiss();
        showMessage(erro);

    }

    @Override
    public void onConsultCancel(String erro) {
        // After a successful cancel, this tells other screens through the consult_cancel broadcast
        // and then closes this screen.
        Intent consume_refresh = new Intent("consult_cancel");
        sendBroadcast(consume_refresh);
        orderDeleteDialog.dismissDialog();
        finish();
    }

    @Override
    public void onConsultRate(String erro) {
        // Closes the cancel dialog but keeps this screen open and shows the message.
        orderDeleteDialog.dismissDialog();
        showMessage(erro);
    }
}
