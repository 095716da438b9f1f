/*
 * Lets a logged-in user change the password with an SMS code, the old password and a new one. The
 * code button sends a code to the stored cell number through ActionPresenter and locks itself for
 * 90 seconds. The confirm button checks the lengths and calls bindAccount. The presenter answers
 * through ProgressView: showError resets the countdown, showMessage dismisses the wait dialog, and
 * showLoading handles success by saving the new password to preferences and returning to
 * MainActivity. A TextWatcher on the new-password field rolls back any edit that is not purely
 * alphanumeric.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.presenter.ActionPresenter;
import com.prirenia.basictools.BaseActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.view.ProgressView;
import com.prirenia.basictools.utils.SpUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Login-修改密码
 */
public class PasswordEditActivity extends BaseActivity implements ProgressView {

    @BindView(R.id.password_edit_edit_code)
    EditText mCodeEditText;//验证码Code
    @BindView(R.id.password_edit_edit_old)
    EditText mOldPasswordEdit;//旧密码
    @BindView(R.id.password_edit_edit_new)
    EditText mNewPasswordEdit;//新密码
    @BindView(R.id.password_edit_button_code)
    Button mCodeButton;//获取验证码
    @BindView(R.id.iv_show)
    ImageView mEyeImage;
    @BindView(R.id.iv_show1)
    ImageView mEyeImage1;
    private ActionPresenter presenter;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_edit);
        ButterKnife.bind(this);
        // With "hind_back" set, the toolbar loses its navigation icon and gets a listener that
        // does nothing, so a tap where the icon was has no effect.
        boolean needhide = getIntent().getBooleanExtra("hind_back", false);
        if (needhide) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
        presenter = new ActionPresenter(this);
        // The watcher is attached after binding, so it filters every later edit of the new
        // password.
        mNewPasswordEdit.addTextChangedListener(passwordWatcher);
    }

    /**
     * 返回
     */
    @OnClick({R.id.password_edit_image_back})
    public void backAction() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when "hind_back" is false; the back image also goes through
        // here.
        boolean needhide = getIntent().getBooleanExtra("hind_back", false);
        if (!needhide) {
            finish();
        }
    }

    /**
     * 获取验证码
     */
    @OnClick({R.id.password_edit_button_code})
    public void acquirePasswordAction() {
        mCodeButton.setEnabled(false);
        // Counts down 90,000 ms in 1,000 ms ticks, and onTick shows whole seconds left: for
        // example, 89,500 ms becomes "89S后可再发送".
        countDownTimer = new CountDownTimer(1000 * 90, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCodeButton.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @Override
            public void onFinish() {
                mCodeButton.setEnabled(true);
                mCodeButton.setTextColor(getResources().getColorStateList(R.color.colorPrimary));
                mCodeButton.setText(R.string.send_check_code);
            }
        };
        mCodeButton.setTextColor(getResources().getColorStateList(R.color.colorLightGray));
        // The phone comes from the cached user, not from an input. If it is empty, no code is
        // requested, but the button still locks and the timer still starts.
        UserInfo userInfo = UserManager.getInstance(this).getUserInfo();
        String phone = userInfo.getCell();
        if (!TextUtils.isEmpty(phone)) {
            presenter.sendVerifyCode(phone, this);
        }
        countDownTimer.start();
    }

    /**
     * 是否显示密码
     */
    @OnClick(R.id.iv_show)
    public void exchagePasswordView() {
        // The transformation method works as the visibility state. HideReturns means the text is
        // shown, so a tap hides it; any other method, including the first one, makes the tap show
        // it.
        if (mOldPasswordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mOldPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.drawable.ic_eye_close);
        } else {
            mOldPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.drawable.ic_eye_open);
        }
        // Swapping the transformation moves the cursor, so this puts it back at the end.
        mOldPasswordEdit.setSelection(mOldPasswordEdit.getText().toString().length());
    }

    /**
     * 是否显示密码
     */
    @OnClick(R.id.iv_show1)
    public void exchagePassword1View() {
        if (mNewPasswordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mNewPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage1.setImageResource(R.drawable.ic_eye_close);
        } else {
            mNewPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage1.setImageResource(R.drawable.ic_eye_open);

        }
        mNewPasswordEdit.setSelection(mNewPasswordEdit.getText().toString().length());
    }

    /**
     * 修改
     */
    @OnClick({R.id.password_edit_edit_button_sure})
    public void editPasswordAction() {
        String code = mCodeEditText.getText().toString().trim();
        String oldPassword = mOldPasswordEdit.getText().toString().trim();
        String newPassword = mNewPasswordEdit.getText().toString().trim();

        // The checks run in order: the code must be present, then the old password must be 6–15
        // chars after trim, then the new password the same. The first failure shows its toast and
        // stops; for example, "abc12" (5 chars) fails.
        if (!TextUtils.isEmpty(code)) {
            if (TextUtils.isEmpty(oldPassword) || oldPassword.length() < 6 || oldPassword.length() > 15) {
                showToast(getString(R.string.login_edit_password_old_vaild));
                return;
            }

            if (TextUtils.isEmpty(newPassword) || newPassword.length() < 6 || newPassword.length() > 15) {
                showToast(getString(R.string.login_edit_password_new_vaild));
                return;
            }

            // The dialog stays up until showMessage or showLoading dismisses it.
            waitDialog.show(getString(R.string.login_edit_password_code_editing));
            presenter.bindAccount(code, oldPassword, newPassword);
        } else {
            showToast(getString(R.string.login_edit_password_code_first));
        }
    }

    @Override
    public void showError(String msg) {
        // Cancels the countdown and runs onFinish directly, so the code button is enabled again at
        // once.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        showToast(msg);
    }

    @Override
    public void showMessage(String msg) {
        waitDialog.dismiss();
        showToast(msg);
    }

    /**
     * Handled as success: shows the success toast and saves the trimmed new password under
     * "user_password" before opening MainActivity.
     */
    @Override
    public void showLoading() {
        showToast(getString(R.string.login_edit_password_edit_success));
        SpUtils.put(this, "user_password", mNewPasswordEdit.getText().toString().trim());
        waitDialog.dismiss();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * These fields live outside the watcher so that a rejected edit can be rolled back to the last
     * accepted text and cursor.
     */
    private int cursorPosition;//当前光标的位置
    private String lastValidPassword;//最后一次合法的输入
    private TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The cursor to restore is the current selection start minus how far the text already
            // differs in length from the last valid value, floored at 0. For example, with "abc"
            // in both and the cursor at 3, cursorPosition is 3.
            if (s != null) {
                if (lastValidPassword == null) {
                    cursorPosition = 0;
                } else {
                    cursorPosition = mNewPasswordEdit.getSelectionStart() - (s
                            .length() - lastValidPassword.length());
                }
            }
            if (cursorPosition <= 0) {
                cursorPosition = 0;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including the setText calls made by filterPasswordInput;
            // restored text matches the pattern, so the second pass only records it again.
            filterPasswordInput(s);
        }
    };

    private void filterPasswordInput(Editable s) {
        // An empty field is accepted and leaves lastValidPassword unchanged.
        if (s == null || s.length() == 0) {
            return;
        }
        // The whole input must be ASCII letters or digits, at least one: "ab1" passes, "ab_1"
        // fails.
        String str = "^[A-Za-z0-9]+[A-Za-z0-9]*$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(s);
        if (m.find()) {
            lastValidPassword = s.toString();//保存最后一次合法的输入
        } else {
            showToast(getString(R.string.password_invaild));
            // If there is an earlier valid value, the field goes back to it with the cursor where
            // it was before the edit; otherwise the field is cleared.
            if (lastValidPassword != null) {
                mNewPasswordEdit.setText(lastValidPassword);
                mNewPasswordEdit.setSelection(cursorPosition);
            } else {
                mNewPasswordEdit.setText(null);
            }
        }
    }
}
