/*
 * Base for screens with a Toolbar: setToolbarText installs it as the action bar with an up arrow
 * and writes the title into a separate centred view. A tap on the up arrow is routed to
 * onBackPressed. setToolbarText needs the layout already set, since it finds both views by id.
 */
package com.prirenia.basictools;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 带标题栏的页面基类：标题栏左上角返回，标题居中显示。
 */
public class BaseToolBarActivity extends BaseActivity {

    /**
     * 把布局里的 Toolbar 设为标题栏，并在 titleViewId 的文字上写标题。
     */
    public void setToolbarText(int toolbarId, int titleViewId, String title) {
        Toolbar toolbar = (Toolbar) findViewById(toolbarId);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Hides the toolbar's own title, so that the title appears only in the centred TextView.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(titleViewId)).setText(title);
    }

    public ActionBarHelper getActionBarHelper() {
        return new ActionBarHelper();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 日期格式化为 yyyy-MM-dd。
     */
    public String formatDate(Date date) {
        // Makes a new formatter on each call because SimpleDateFormat instances are not
        // thread-safe; the output is a four-digit year, then a two-digit month and day, joined by
        // hyphens.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 标题栏返回键的开关。
     */
    public class ActionBarHelper {

        public void setHomeEnabled(boolean enabled) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
