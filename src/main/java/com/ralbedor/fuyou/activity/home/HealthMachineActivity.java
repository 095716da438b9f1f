package com.ralbedor.fuyou.activity.home;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_machine);
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "健康一体机");

        mContentLayout.addView(new HealthCheckMachineView(this));
    }
}
