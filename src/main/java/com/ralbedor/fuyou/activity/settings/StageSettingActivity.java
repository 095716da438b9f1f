/*
 * Base of the stage setting pages, holding what they share. It reads the from_home flag in
 * onCreate and offers a date picker that writes into a text view. It also submits to the server
 * behind a wait dialog, stores the returned user info, and ends both save paths in goNext.
 */
package com.ralbedor.fuyou.activity.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.BaseToolBarActivity;
import com.prirenia.basictools.mvp.model.ResetStageModule;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.shared.UserManager;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;

/**
 * 状态设置页的共同部分：选日期、提交状态并保存返回的用户信息、完成后回到首页。
 * 带 from_home=true 打开时完成后直接返回，否则打开首页。
 */
public abstract class StageSettingActivity extends BaseToolBarActivity {

    protected boolean fromHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromHome = getIntent().getBooleanExtra("from_home", false);
    }

    /**
     * 日期选择，选中后写到 target 上（yyyy-MM-dd），可选范围 start 到今天。
     */
    protected void pickDate(final TextView target, Calendar start) {
        Calendar end = Calendar.getInstance();
        new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                target.setText(formatDate(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setDate(end).setRangDate(start, end).build().show();
    }

    /**
     * 提交状态；成功后保存服务器返回的用户信息并离开本页。
     */
    protected void submitStage(Call<ResetStageModule> call) {
        waitDialog.show(getString(R.string.be_pregnant_saving));
        call.enqueue(new ApiCallback<ResetStageModule>() {
            @Override
            public void onSuccess(ResetStageModule module) {
                // Each callback dismisses the wait dialog before doing anything else.
                waitDialog.dismiss();
                // A success with no entity keeps the stored user info but still leaves the page.
                if (module.getEntity() != null) {
                    UserManager.getInstance(StageSettingActivity.this).setUserInfo(module.getEntity());
                }
                goNext();
            }

            @Override
            public void onFailure(String errorMsg) {
                waitDialog.dismiss();
                // An empty error message is replaced by the generic service error text, and the
                // page stays open.
                showToast(TextUtils.isEmpty(errorMsg) ? getString(R.string.service_err) : errorMsg);
            }
        });
    }

    protected void goNext() {
        if (!fromHome) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and closes
            // the activities above it, instead of stacking a new instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
        finish();
    }
}
