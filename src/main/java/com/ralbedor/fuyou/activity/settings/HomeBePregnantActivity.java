/*
 * Lets the user enter the last period date, period length and cycle length, prefilled from the
 * stored user info. save checks the three values. It then either stores them locally and leaves
 * through goNext, or sends them as stage 1 through submitStage, which leaves only on success. Date
 * picking and leaving come from StageSettingActivity.
 */
package com.ralbedor.fuyou.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.shared.UserManager;

import java.util.Calendar;

/**
 * 备孕设置页：末次月经、经期天数、周期天数。
 * 已登录时提交到服务器；未登录时只保存在本地。
 */
public class HomeBePregnantActivity extends StageSettingActivity {

    /**
     * The stage number sent to the server for this page.
     */
    private final int STAGE_ONE = 1;

    private TextView mLastPeriodText;
    private EditText mPeriodEdit;
    private EditText mCycleEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_be_pregnant);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.set_state));

        mLastPeriodText = (TextView) findViewById(R.id.be_pregnant_text_last_period);
        mPeriodEdit = (EditText) findViewById(R.id.be_pregnant_edit_period);
        mCycleEdit = (EditText) findViewById(R.id.be_pregnant_edit_cycle);

        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        // Each stored value replaces the layout's text only when it is non-empty, so an unset
        // value keeps what the layout shows.
        if (!TextUtils.isEmpty(userInfo.getLastPeriod())) {
            mLastPeriodText.setText(userInfo.getLastPeriod());
        }
        if (!TextUtils.isEmpty(userInfo.getPeriod())) {
            mPeriodEdit.setText(userInfo.getPeriod());
        }
        if (!TextUtils.isEmpty(userInfo.getCycle())) {
            mCycleEdit.setText(userInfo.getCycle());
        }

        mLastPeriodText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 末次月经可选一年内的日期
                Calendar start = Calendar.getInstance();
                start.add(Calendar.YEAR, -1);
                pickDate(mLastPeriodText, start);
            }
        });
        findViewById(R.id.be_pregnant_button_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String lastPeriod = mLastPeriodText.getText().toString().trim();
        String period = mPeriodEdit.getText().toString().trim();
        String cycle = mCycleEdit.getText().toString().trim();
        // The date text must contain a dash to count as picked; an empty or dashless text stops
        // the save here with a reminder.
        if (TextUtils.isEmpty(lastPeriod) || !lastPeriod.contains("-")) {
            showToast(getString(R.string.be_pregnant_remind_last_period));
            return;
        }
        // Period and cycle are only checked for being non-empty, and they are passed on as
        // strings.
        if (TextUtils.isEmpty(period) || TextUtils.isEmpty(cycle)) {
            showToast(getString(R.string.be_pregnant_remind_period));
            return;
        }
        // The return keeps a logged-out save from also reaching submitStage.
        if (!UserManager.getInstance(this).isLoggedIn()) {
            UserManager.getInstance(this).setPreparingPregnancyInfo(lastPeriod, period, cycle);
            goNext();
            return;
        }
        // The page stays open until the call answers. On failure the user sees the error and can
        // save again.
        submitStage(App.apiService.updateMemberStage(STAGE_ONE, lastPeriod, period, cycle));
    }
}
