package com.ralbedor.fuyou.activity.preuniversity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.adapter.baby.PayForLiveAdapter;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.home.PayWayModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pays for a live class (extras title, price, orderInfo): the pay ways (PayForLiveAdapter writes
 * the chosen one's code into payCode) and a pay button. A paid order closes the screen with
 * RESULT_OK; any other answer leaves it open with a message.
 */
public class PayForLiveActivity extends BaseToolBarActivity {

    /** Alipay's answer for a paid order. */
    private static final String PAID = "9000";

    @BindView(R.id.pay_for_live_text_title)
    TextView mTitleText;
    @BindView(R.id.pay_for_live_text_price)
    TextView mPriceText;
    @BindView(R.id.pay_for_live_recycler)
    RecyclerView mRecyclerView;

    /**
     * Code of the chosen pay way; set by PayForLiveAdapter when a row is tapped.
     */
    public String payCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_for_live);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "直播支付");

        mTitleText.setText(getIntent().getStringExtra("title"));
        mPriceText.setText(getIntent().getStringExtra("price"));

        // Alipay is the only pay way listed.
        List<PayWayModule> payWays = new ArrayList<>();
        PayWayModule alipay = new PayWayModule();
        alipay.setPayway("支付宝支付");
        alipay.setPaycode("ALIPAY");
        alipay.setLogo(R.drawable.home_pay_alipay);
        payWays.add(alipay);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(new PayForLiveAdapter(this, payWays));
    }

    @OnClick(R.id.pay_for_live_button_pay)
    public void payAction() {
        if (TextUtils.isEmpty(payCode)) {
            showToast("请选择支付方式");
            return;
        }
        // The order string is passed to Alipay as the caller gave it.
        final String orderInfo = getIntent().getStringExtra("orderInfo");
        // The payment call blocks, so it runs off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The true argument lets Alipay show its own loading view while it works.
                final Map<String, String> result = new PayTask(PayForLiveActivity.this).payV2(orderInfo, true);
                // setResult, finish and showToast must run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any other status counts as unpaid, including a missing one, since the
                        // constant is the receiver of equals.
                        if (PAID.equals(result.get("resultStatus"))) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast("支付未完成");
                        }
                    }
                });
            }
        }).start();
    }
}
