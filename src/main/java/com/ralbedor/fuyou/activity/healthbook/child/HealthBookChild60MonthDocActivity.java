package com.ralbedor.fuyou.activity.healthbook.child;

import android.os.Bundle;

import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;

/**
 * Static screen: shows its layout under the 60-month check title and loads no data.
 */
public class HealthBookChild60MonthDocActivity extends BaseToolBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthbook_child60_month_doc);
        // The title is a literal string rather than a resource, so it does not follow the device
        // language.
        setToolbarText(R.id.toolbar, R.id.toolbar_title, "5岁健康检查记录");

    }
}
