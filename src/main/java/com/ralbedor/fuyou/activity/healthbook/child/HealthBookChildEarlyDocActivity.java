package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

/**
 * Screen that only shows the newborn home visit record layout under its toolbar title.
 */
public class HealthBookChildEarlyDocActivity extends BaseToolBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view comes first so the toolbar and title ids passed below are in the view
		// tree.
		setContentView(R.layout.activity_healthbook_child_early_doc);
		setToolbarText(R.id.toolbar, R.id.toolbar_title, "新生儿家庭访视记录");
	}
}
