/*
 * Shows account balance figures fetched by PayPresenter. Four strings are read from the intent
 * extras, a wait dialog is shown, and prePay is called. The presenter answers through
 * HomeMessageView with showPayData, passing a JSON string, or with showWarning. Both callbacks
 * dismiss the dialog.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.home.PayPresenter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.home.HomeMessageView;

public class BalanceActivity extends BaseToolBarActivity implements HomeMessageView {
    PayPresenter presenter;
    private String url;
    private String bear;
    private String spcode;
    private String bizCode;
    @BindView(R.id.tv_balance)
    TextView mBalance;
    @BindView(R.id.tv_canpay)
    TextView tv_canpay;
    @BindView(R.id.tv_freeze)
    TextView tv_freeze;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "余额");
     // Without extras, all four request values stay null and are passed to prePay that way.
     if(getIntent().getExtras()!=null) {
         url = getIntent().getExtras().getString("url");
         bear = getIntent().getExtras().getString("Bear");
         spcode = getIntent().getExtras().getString("spcode");
         bizCode = getIntent().getExtras().getString("BizCode");
     }
        waitDialog.show("加载中");
        presenter = new PayPresenter(this);
        presenter.prePay(url,bear,spcode,bizCode);

    }

    @Override
    public void showPayData(String result) {
        // An empty or null result leaves the three text views unchanged and only closes the
        // dialog.
        if (!TextUtils.isEmpty(result)){
            // The JSON keys Balance, CanBalance and Freeze fill the balance, available and frozen
            // views. A missing key yields null from getString.
            JSONObject json = JSONObject.parseObject(result);
            String balance=json.getString("Balance");
            String freeze=json.getString("Freeze");
            String canbalance=json.getString("CanBalance");
            mBalance.setText(balance);
            tv_canpay.setText(canbalance);
            tv_freeze.setText(freeze);


        }
        waitDialog.dismiss();
    }


    @Override
    public void showWarning(String str) {
        // The warning text is not displayed. Only the loading dialog is closed.
        waitDialog.dismiss();
    }


}
