/*
 * Offers two choices on first open. Both set the first-open flag to false before leaving; one goes
 * to GuidActivity and the other hands off to App.openDownloadOrLaunch.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseActivity;
import com.prirenia.basictools.utils.SpUtils;

/**
 * 首次打开时选择用户群：备孕/孕期用户进入本应用的引导页，其他用户转到另一款应用。
 * 选过之后不再出现（写入 leyun_first_open）。
 */
public class ChooseAppActivity extends BaseActivity {

    private final String firstOpenKey = "leyun_first_open";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_app);
        ButterKnife.bind(this);
    }

    public void GoHome() {
        SpUtils.put(this, firstOpenKey, false);
        startActivity(new Intent(this, GuidActivity.class));
        // finish removes this page, so pressing back on the next screen does not return to the
        // choice.
        finish();
    }

    public void GoInternet() {
        SpUtils.put(this, firstOpenKey, false);
        App.openDownloadOrLaunch(this);
        finish();
    }
}
