/*
 * Shows a chart page. onCreate binds the web view, then sets the toolbar title and loads the URL
 * into DealWebView if both the "name" and "weburl" extras are non-empty.
 * HealthCheckMachineDetailActivity.openTrendAction starts this screen and supplies both extras.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.widget.DealWebView;
import com.prirenia.basictools.BaseToolBarActivity;

/**
 * Desc:日期趋势界面
 */
public class HealthCheckTrendActivity extends BaseToolBarActivity {

    @BindView(R.id.health_check_trend_webview)
    DealWebView mDealWebView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check_trend);
        ButterKnife.bind(this);


        String name = getIntent().getStringExtra("name");
        String webUrl = getIntent().getStringExtra("weburl");


        // If either extra is missing or empty, no title is set and the web view loads nothing.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(webUrl)) {

            setToolbarText(R.id.toolbar, R.id.toolbar_title, name);

            mDealWebView.loadUrl(webUrl);
        }


    }


}
