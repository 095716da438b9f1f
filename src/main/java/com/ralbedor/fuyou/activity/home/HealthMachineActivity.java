package com.ralbedor.fuyou.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.home.HealthCheckMachineView;
import com.prirenia.basictools.BaseToolBarActivity;

/**
 * 健康一体机：the latest readings of the all-in-one health kiosk (blood pressure, blood oxygen, weight,
 * height, temperature), shown by HealthCheckMachineView; a reading opens its detail and history.
 */
public class HealthMachineActivity extends BaseToolBarActivity {

    @BindView(R.id.health_machine_layout_content)
    FrameLayout mContentLayout;

    private HealthCheckMachineView mMachineView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_machine);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "健康一体机");

        // The view is built here and added to the bound container, so ButterKnife.bind must run
        // first or mContentLayout is still null.
        mMachineView = new HealthCheckMachineView(this);
        mContentLayout.addView(mMachineView);
    }

    /**
     * The scanner's answer (the machine's token) goes to the view that asked for the scan.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the view with its request code, and the view picks out the scan it
        // asked for. mMachineView is set in onCreate, which runs before any result is delivered.
        mMachineView.onScanResult(requestCode, resultCode, data);
    }
}
