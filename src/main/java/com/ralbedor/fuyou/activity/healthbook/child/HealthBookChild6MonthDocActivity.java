/*
 * Shows a static six-month health check screen that only sets its layout and toolbar title, with
 * no data loading or input handling.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

public class HealthBookChild6MonthDocActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_child6_month_doc);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "6个月健康检查记录");
    }
}
