package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.PayForHosAdapter;
import com.ralbedor.fuyou.presenter.home.PayPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.home.PayLoginView;
import com.prirenia.basictools.mvp.model.home.PayLoginBean;
import com.prirenia.basictools.mvp.model.home.PayWayModule;
import com.prirenia.basictools.utils.pay.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 就诊卡充值：recharges the hospital card of the bound hospital. The user logs in to the hospital's
 * payment unit (its address, token and the user's card), enters an amount and picks a pay way
 * (PayForHosAdapter writes its code into payCode); the charge is first registered (its answer is
 * the order), then the order is submitted with the pay way (its answer is the order for Alipay),
 * then paid through Alipay. The balance opens BalanceActivity.
 */
public class PayForHosActivity extends BaseToolBarActivity implements PayLoginView {

    /** The hospital's code at its payment unit. */
    private static final String SPCODE = "WXFY";
    /**
     * The message code for the Alipay result that the pay thread posts back.
     */
    private static final int MSG_PAY_RESULT = 1;

    @BindView(R.id.pay_for_hos_edit_amount)
    EditText mAmountEdit;
    @BindView(R.id.pay_for_hos_recycler)
    RecyclerView mRecyclerView;

    /**
     * Code of the chosen pay way; set by PayForHosAdapter when a row is tapped.
     */
    public String payCode;

    private PayPresenter presenter;
    private PayLoginBean payLogin;
    private String amount;

    /**
     * The Handler is created with the activity on the main thread, so the result is handled there,
     * where toasts and finish may run.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY_RESULT) {
                // msg.obj is the map returned by payV2 in showInfo.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    showToast("支付成功");
                    // The balance page opens before this one closes. payLogin is set, because
                    // paying could not start without it.
                    balanceAction();
                    finish();
                } else {
                    showToast("支付失败");
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_for_hos);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "就诊卡充值");

        // Alipay is the only pay way. payCode stays empty until its row is tapped, and payAction
        // refuses until then.
        List<PayWayModule> payWays = new ArrayList<>();
        PayWayModule alipay = new PayWayModule();
        alipay.setPayway("支付宝支付");
        alipay.setPaycode("ALIPAY");
        alipay.setLogo(R.drawable.home_pay_alipay);
        payWays.add(alipay);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new PayForHosAdapter(this, payWays));

        presenter = new PayPresenter(this);
        waitDialog.show(getString(R.string.loading));
        // Until checkPayLogin answers through showData, payLogin is null and both balance and pay
        // ask the user to log in.
        presenter.checkPayLogin(this);
    }

    @OnClick(R.id.pay_for_hos_text_balance)
    public void balanceAction() {
        if (payLogin == null) {
            showToast("请先登录就诊卡支付");
            return;
        }
        Intent intent = new Intent(this, BalanceActivity.class);
        intent.putExtra("url", payLogin.getUrl());
        intent.putExtra("Bear", payLogin.getBear());
        intent.putExtra("spcode", SPCODE);
        intent.putExtra("BizCode", payLogin.getCardNo());
        startActivity(intent);
    }

    @OnClick(R.id.pay_for_hos_button_pay)
    public void payAction() {
        // The amount is read once and kept for the second step, so the submitted order carries the
        // same amount that was registered.
        amount = mAmountEdit.getText().toString().trim();
        if (payLogin == null) {
            showToast("请先登录就诊卡支付");
            return;
        }
        if (TextUtils.isEmpty(amount)) {
            showToast("请输入充值金额");
            return;
        }
        if (TextUtils.isEmpty(payCode)) {
            showToast("请选择支付方式");
            return;
        }
        // The dialog stays up through both register and submit. It is dismissed in showInfo or in
        // an error callback.
        waitDialog.show("正在提交...");
        presenter.wxPrePay(this, payLogin.getUrl(), payLogin.getBear(), payLogin.getCardNo(), amount);
    }

    @Override
    public void showData(PayLoginBean data) {
        waitDialog.dismiss();
        payLogin = data;
    }

    @Override
    public void showMessage(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    /**
     * The charge is registered: its answer is the order, which is now submitted with the pay way.
     */
    @Override
    public void showWarning(String order) {
        // This reuses amount and payCode captured in payAction, so both steps describe the same
        // charge.
        presenter.wxPrePayWithCode(this, payLogin.getUrl(), payLogin.getBear(), order, payCode, amount);
    }

    @Override
    public void showError(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    /**
     * The order is submitted; its answer is the order that Alipay pays (the payment blocks, so it
     * runs off the main thread).
     */
    @Override
    public void showInfo(final String order) {
        waitDialog.dismiss();
        // payV2 blocks until the user finishes in Alipay, so it runs on its own thread and hands
        // the result back through payHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = new PayTask(PayForHosActivity.this).payV2(order, true);
                payHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void showTip(String message) {
        waitDialog.dismiss();
        showToast(message);
    }
}
