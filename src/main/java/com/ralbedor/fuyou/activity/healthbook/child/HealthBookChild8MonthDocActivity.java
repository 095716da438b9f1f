/*
 * Opens a screen that only shows the 8-month health check layout under a titled toolbar, with no
 * data loading or input handling.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

public class HealthBookChild8MonthDocActivity extends BaseToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_child8_month_doc);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "8个月健康检查记录");
    }
}
