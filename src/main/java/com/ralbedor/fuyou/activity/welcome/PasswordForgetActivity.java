/*
 * Resets a forgotten password with a phone number, an SMS code and a new password. The code button
 * checks the typed phone, asks VerifyCodePresenter to send an SMS code, and locks itself for 120
 * seconds. The reset button checks the fields and calls verifySmsCode behind a wait dialog. The
 * presenter answers through RegisterView: showErrorCode resets the countdown, showError dismisses
 * the dialog, and showProgress handles success by opening LoginActivity. An alphanumeric-only
 * TextWatcher guards the new-password field.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.onboarding.VerifyCodePresenter;
import com.prirenia.basictools.BaseActivity;
import com.prirenia.basictools.mvp.register.RegisterView;
import com.prirenia.basictools.utils.ActivityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 忘记密码
 */
public class PasswordForgetActivity extends BaseActivity implements RegisterView {
    private VerifyCodePresenter presenter;
    @BindView(R.id.password_forget_edit_phone)
    EditText mEditPhone;
    @BindView(R.id.password_forget_edit_password)
    EditText mPasswordEdit;
    /**
     * Holds the SMS code; doneAction reads it as the code.
     */
    @BindView(R.id.password_forget_edit_code)
    EditText mEditPsd;
    @BindView(R.id.password_forget_button_code)
    Button mButtonSend;
    @BindView(R.id.password_forget_edit_image_switcher)
    ImageView mEyeImage;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_forget);
        ButterKnife.bind(this);
        presenter = new VerifyCodePresenter(this);
        mPasswordEdit.addTextChangedListener(passwordWatcher);
    }

    @OnClick(R.id.password_forget_image_back)
    public void backAction() {
        onBackPressed();
    }

    @OnClick(R.id.password_forget_button_code)
    public void getCheckCode() {
        // The phone must be non-empty and then pass ActivityUtils.isPhoneNumber; only a valid
        // number triggers the send and the 120-second lock.
        String phone = mEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(getString(R.string.init_phone_first));
        } else {
            if (!ActivityUtils.isPhoneNumber(phone)) {
                showToast(getString(R.string.init_phone_legal));
            } else {
                presenter.sendSmsCode(phone, this);
                // The countdown starts right after the request, not after it succeeds;
                // showErrorCode undoes it on failure.
                startCountDown(120);
                mButtonSend.setTextColor(getResources().getColorStateList(R.color.colorLightGray));
            }
        }
    }

    @OnClick(R.id.password_forget_button_reset)
    public void doneAction() {
        String phone = mEditPhone.getText().toString().trim();
        String code = mEditPsd.getText().toString().trim();
        String password = mPasswordEdit.getText().toString().trim();
        // Phone and code are only checked for being empty. The password must be 6–15 chars after
        // trim, so a 16-char password shows the reminder.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            showToast(getString(R.string.init_phone_code_first));
        } else {
            if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 15) {
                showToast(getString(R.string.login_register_password_remind));
            } else {
                waitDialog.show(getString(R.string.loading_reset_password));
                presenter.verifySmsCode(phone, password, code);
            }
        }

    }

    /**
     * 开始倒计时
     *
     * @param totalSecond 总秒数
     */
    private void startCountDown(long totalSecond) {
        mButtonSend.setEnabled(false);
        // totalSecond is in seconds: 120 gives 120,000 ms in 1,000 ms ticks, shown as whole
        // seconds left.
        countDownTimer = new CountDownTimer(totalSecond * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButtonSend.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @Override
            public void onFinish() {
                mButtonSend.setEnabled(true);
                mButtonSend.setTextColor(getResources().getColorStateList(R.color.colorPrimary));
                mButtonSend.setText(R.string.send_check_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void showErrorCode(String msg, int code) {
        // Cancelling and then calling onFinish enables the button again at once. An empty message
        // falls back to the generic service-error text.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        if (TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.service_err));
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showError(String msg) {
        waitDialog.dismiss();
        if (TextUtils.isEmpty(msg)) {
            showToast(getString(R.string.service_err));
        } else {
            showToast(msg);
        }
    }

    /**
     * Handled as success: closes the wait dialog and brings up LoginActivity. This activity is not
     * finished here, but CLEAR_TOP removes it if LoginActivity is below it in the task.
     */
    @Override
    public void showProgress() {
        waitDialog.dismiss();
        showToast(getString(R.string.login_reset_success));
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.password_forget_edit_image_switcher)
    public void exchagePasswordView() {
        // The transformation method works as the visibility state, and the cursor is moved back to
        // the end after each swap.
        if (mPasswordEdit.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.drawable.ic_eye_close);
        } else {
            mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.drawable.ic_eye_open);
        }
        mPasswordEdit.setSelection(mPasswordEdit.getText().toString().length());
    }

    /**
     * These fields keep the last accepted text and cursor so a rejected edit can be rolled back.
     */
    private int cursorPosition;//当前光标的位置
    private String lastValidPassword;//最后一次合法的输入
    private TextWatcher passwordWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The cursor is the selection start minus the length gap from the last valid text,
            // floored at 0; before the first valid input it stays 0.
            if (s != null) {
                if (lastValidPassword == null) {
                    cursorPosition = 0;
                } else {
                    cursorPosition = mPasswordEdit.getSelectionStart() - (s
                            .length() - lastValidPassword.length());
                }
            }
            if (cursorPosition <= 0) {
                cursorPosition = 0;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            filterPasswordInput(s);
        }
    };

    private void filterPasswordInput(Editable s) {
        if (s == null || s.length() == 0) {
            return;
        }
        // Accepts only one or more ASCII letters or digits: "pass12" passes, "pass 12" fails.
        String str = "^[A-Za-z0-9]+[A-Za-z0-9]*$";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(s);
        if (m.find()) {
            lastValidPassword = s.toString();//保存最后一次合法的输入
        } else {
            showToast(getString(R.string.password_invaild));

            // Restores the last valid text with its cursor, or clears the field if nothing valid
            // was typed yet; afterTextChanged then runs again on the restored text.
            if (lastValidPassword != null) {
                mPasswordEdit.setText(lastValidPassword);
                mPasswordEdit.setSelection(cursorPosition);
            } else {
                mPasswordEdit.setText(null);
            }
        }
    }
}
