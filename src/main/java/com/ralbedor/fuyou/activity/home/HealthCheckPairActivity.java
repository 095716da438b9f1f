/*
 * Shows a pairing screen under the health-check toolbar title and sends each device tile to a care
 * screen. Three tiles open HealthCheckCareActivity with type 2, 3 or 1, and the fourth opens
 * HealthFhrCareActivity with type 1. Click handlers are attached by ButterKnife.bind, so the
 * layout must contain every clicked id.
 */
package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.home.fhr.HealthFhrCareActivity;
import com.prirenia.basictools.BaseToolBarActivity;

/**
 * Desc:配对界面
 */
public class HealthCheckPairActivity extends BaseToolBarActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_pair);
        ButterKnife.bind(this);

        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.health_check));
    }

    @OnClick(R.id.check_care_image_icon)
    public void startPairAction() {

    }

    @OnClick(R.id.check_care_layout_no_data_tizhi)
    public void openWeightAction() {

        // The integer type extra is the only data passed to the next screen.
        Intent intent = new Intent(this, HealthCheckCareActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.check_care_layout_no_data_watch)
    public void openWatchAction() {

        Intent intent = new Intent(this, HealthCheckCareActivity.class);
        intent.putExtra("type", 3);
        startActivity(intent);
    }

    @OnClick(R.id.check_care_layout_no_data_xyy)
    public void openXyyAction() {

        Intent intent = new Intent(this, HealthCheckCareActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.health_check_care_layout_no_data_txl)
    public void openTxlAction() {

        // This type 1 goes to a different activity from the type 1 sent by openXyyAction, so the
        // two values do not clash.
        Intent intent = new Intent(this, HealthFhrCareActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);

    }


}
