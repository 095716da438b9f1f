/*
 * Lets the user enter the baby's birthday and gender, prefilled from the stored user info. save
 * checks the birthday and maps the radio choice to a gender code. It then either writes stage 3,
 * the birthday and the gender into the stored user info and leaves, or submits them through
 * submitStage, which leaves only on success.
 */
package com.ralbedor.fuyou.activity.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralbedor.fuyou.App;
import com.ralbedor.fuyou.R;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.shared.UserManager;

import java.util.Calendar;

/**
 * 产后（育儿）设置页：宝宝生日和性别。
 * 已登录时提交到服务器；未登录时只保存在本地。
 */
public class StateForAfPregnantActivity extends StageSettingActivity {

    /**
     * The stage number this page sets.
     */
    private final int STAGE_THREE = 3;

    private TextView mBirthdayText;
    private RadioGroup mGenderGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_state_for_af_pregnant);
        setToolbarText(R.id.toolbar, R.id.toolbar_title, getString(R.string.set_state));

        mBirthdayText = (TextView) findViewById(R.id.af_pregnant_text_birthday);
        mGenderGroup = (RadioGroup) findViewById(R.id.af_pregnant_group_gender);

        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        if (!TextUtils.isEmpty(userInfo.getbBrith())) {
            mBirthdayText.setText(userInfo.getbBrith());
        }
        // Only a stored code of 2 checks the girl button; any other code leaves the layout's
        // default choice.
        if (userInfo.getbGender() == 2) {
            mGenderGroup.check(R.id.af_pregnant_radio_girl);
        }

        mBirthdayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 宝宝生日可选六年内的日期
                Calendar start = Calendar.getInstance();
                start.add(Calendar.YEAR, -6);
                pickDate(mBirthdayText, start);
            }
        });
        findViewById(R.id.af_pregnant_button_use).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        String birthday = mBirthdayText.getText().toString().trim();
        // A birthday without a dash counts as not picked and stops the save.
        if (TextUtils.isEmpty(birthday) || !birthday.contains("-")) {
            showToast(getString(R.string.af_pregnant_remind_birthday));
            return;
        }
        // 1 男孩，2 女孩
        int gender = mGenderGroup.getCheckedRadioButtonId() == R.id.af_pregnant_radio_girl ? 2 : 1;
        if (!UserManager.getInstance(this).isLoggedIn()) {
            // The whole user info is read, changed and written back, so the other stored fields
            // keep their values.
            UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
            userInfo.setPregnantStage(STAGE_THREE);
            userInfo.setbBrith(birthday);
            userInfo.setbGender(gender);
            UserManager.getInstance(this).setUserInfo(userInfo);
            goNext();
            return;
        }
        // The three middle arguments are passed as null; only the stage, birthday and gender carry
        // values.
        submitStage(App.apiService.updateMemberStageWithGender(STAGE_THREE, birthday, null, null, null, gender));
    }
}
