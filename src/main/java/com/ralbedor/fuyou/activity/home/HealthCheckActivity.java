/*
 * Shows a toolbar titled 健康评测 and fills its content frame with one HealthCheckCareView built on
 * this activity; the activity adds no logic of its own beyond that setup.
 */
package com.ralbedor.fuyou.activity.home;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.view.home.HealthCheckCareView;
import com.prirenia.basictools.BaseToolBarActivity;

/**
 * 健康评测：the latest blood pressure, step and weight measurements, shown by HealthCheckCareView; each
 * opens its device screen, HealthCheckCareActivity.
 */
public class HealthCheckActivity extends BaseToolBarActivity {

    @BindView(R.id.health_check_layout_content)
    FrameLayout mContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_check);
        // Binding must follow setContentView, because the content frame is looked up in the
        // inflated layout; before this call mContentLayout is still null.
        ButterKnife.bind(this);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "健康评测");

        mContentLayout.addView(new HealthCheckCareView(this));
    }
}
