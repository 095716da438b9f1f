package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.PayForHosAdapter;
import com.ralbedor.fuyou.presenter.home.PayPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.home.PayLoginView;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.home.PayLoginBean;
import com.prirenia.basictools.mvp.model.home.PayWayModule;
import com.prirenia.basictools.shared.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 就诊卡充值：recharges the hospital card of the bound hospital. The user logs in to the hospital's
 * payment service, enters an amount and picks a pay way (PayForHosAdapter writes its code into
 * payCode); the charge is first registered (its answer is the order), then the order is submitted
 * with the pay way. The balance opens BalanceActivity.
 */
public class PayForHosActivity extends BaseToolBarActivity implements PayLoginView {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_for_hos);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "就诊卡充值");

        List<PayWayModule> payWays = new ArrayList<>();
        PayWayModule weixin = new PayWayModule();
        weixin.setPayway("微信支付");
        weixin.setPaycode("WXFY");
        weixin.setLogo(R.drawable.home_pay_weixin);
        payWays.add(weixin);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new PayForHosAdapter(this, payWays));

        presenter = new PayPresenter(this);
        waitDialog.show(getString(R.string.loading));
        presenter.checkPayLogin(this);
    }

    @OnClick(R.id.pay_for_hos_text_balance)
    public void balanceAction() {
        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        Intent intent = new Intent(this, BalanceActivity.class);
        intent.putExtra("url", userInfo.getMedicalUrl());
        intent.putExtra("Bear", UserManager.getInstance(this).getToken());
        intent.putExtra("spcode", payCode);
        startActivity(intent);
    }

    @OnClick(R.id.pay_for_hos_button_pay)
    public void payAction() {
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
        waitDialog.show("正在提交...");
        String cardNo = UserManager.getInstance(this).getUserInfo().getBindId();
        presenter.wxPrePay(this, amount, amount, cardNo, payCode);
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
        presenter.wxPrePayWithCode(this, amount, amount, order, payCode, "");
    }

    @Override
    public void showError(String message) {
        waitDialog.dismiss();
        showToast(message);
    }

    /**
     * The order is submitted; the balance screen shows the outcome.
     */
    @Override
    public void showInfo(String message) {
        waitDialog.dismiss();
        showToast("充值已提交");
    }

    @Override
    public void showTip(String message) {
        waitDialog.dismiss();
        showToast(message);
    }
}
