/*
 * Shows the child's three-month health check record screen by inflating a fixed layout and setting
 * the toolbar title, with no state.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

public class HealthBookChild3MonthDocActivity extends BaseToolBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_healthbook_child3_month_doc);
        setToolbarText(R.id.toolbar, R.id.toolbar_title,"3个月健康检查记录");
    }
}
