/*
 * Shows the one-month health check record screen, setting only its layout and toolbar title, with
 * no loading or input handling of its own.
 */
package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

public class HealthBookChild1MonthDocActivity extends BaseToolBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_healthbook_child1_month_doc);
		setToolbarText(R.id.toolbar, R.id.toolbar_title, "1个月健康检查记录");
	}
}
