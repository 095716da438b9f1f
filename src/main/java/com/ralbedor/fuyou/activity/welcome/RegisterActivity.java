/*
 * Drives account registration by phone number. getCheckCode validates the number, asks the
 * presenter for an SMS code and locks the send button for a 120-second countdown. doneAction
 * validates the form and either registers or, once registration has succeeded, only requests
 * loadConsultSig again. Two presenter callbacks share the registered flag and loginToken:
 * showRegisterResult stores the new user and login data, showError stores the token, and whichever
 * runs after the other opens InitialHomeActivity. A TextWatcher keeps the password to ASCII
 * letters and digits by restoring the last accepted text and cursor, and a broadcast receiver
 * closes the screen when the main activity shows.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralbedor.fuyou.InitialHomeActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.WebUrlActivity;
import com.ralbedor.fuyou.controller.ConsultIMController;
import com.ralbedor.fuyou.controller.HealthBookNavigator;
import com.ralbedor.fuyou.onboarding.RegisterPresenter;
import com.prirenia.basictools.BaseActivity;
import com.prirenia.basictools.mvp.register.RegisterCallback;
import com.prirenia.basictools.mvp.model.RegisterModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.utils.ActivityUtils;
import com.prirenia.basictools.utils.SpUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册界面
 *
 */
public class RegisterActivity extends BaseActivity implements RegisterCallback {

    @BindView(R.id.register_edit_image_switcher)
    ImageView mEyeImage;

    @BindView(R.id.register_edit_phone)
    EditText mEditPhone;

    @BindView(R.id.register_edit_code)
    EditText mEditPsd;

    @BindView(R.id.register_button_code_send)
    Button mButtonSend;

    @BindView(R.id.register_edit_password)
    EditText mPasswordEdit;

    @BindView(R.id.register_text_login)
    TextView mLoginText;

    @BindView(R.id.register_text_deal)
    TextView mDealText;

    /**
     * Last password text that passed validatePassword; the watcher restores it when an edit brings
     * in a disallowed character, and null means nothing has been accepted yet.
     */
    private String lastValidPassword;
    /**
     * Cursor position to restore together with lastValidPassword; beforeTextChanged computes it
     * and keeps it at 0 or above.
     */
    private int selectionIndex;
    /**
     * Token received through showError; while it is empty, showRegisterResult calls loadConsultSig
     * instead of navigating.
     */
    private String loginToken;
    private final int requestCode = 3031;
    private RegisterPresenter registerPresenter;
    private CountDownTimer countDownTimer;
    /**
     * Set once showRegisterResult has run. After that, doneAction skips a second register call and
     * showError goes on to the IM login and navigation.
     */
    private boolean registered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        highlightLoginText();
        highlightDealText();
        registerPresenter = new RegisterPresenter(this);
        // Attached only after ButterKnife.bind has assigned mPasswordEdit. From here every edit
        // passes through passwordWatcher, including the setText calls inside validatePassword.
        mPasswordEdit.addTextChangedListener(passwordWatcher);
        IntentFilter filter = new IntentFilter();
        filter.addAction("main_activity_show");
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(mainShowReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mainShowReceiver);
    }

    /**
     * Colours the first occurrence of the remind string inside the login text with colorPrimary,
     * and leaves the text unchanged when indexOf returns -1. For example, a 2-character match at
     * index 5 gets a span over 5 to 7. SPAN_EXCLUSIVE_INCLUSIVE lets the span grow over text later
     * inserted at its end.
     */
    private void highlightLoginText() {
        String loginText = mLoginText.getText().toString();
        String loginRemindValue = getString(R.string.welcome_register_remind_value);
        int start = loginText.indexOf(loginRemindValue);
        if (start != -1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(loginText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            spannableStringBuilder.setSpan(colorSpan, start, start + loginRemindValue.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mLoginText.setText(spannableStringBuilder);
        }
    }

    private void highlightDealText() {
        String dealText = mDealText.getText().toString();
        String dealRemindValue = getString(R.string.welcome_register_deal_remind_value);
        int start = dealText.indexOf(dealRemindValue);
        if (start != -1) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(dealText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            spannableStringBuilder.setSpan(colorSpan, start, start + dealRemindValue.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mDealText.setText(spannableStringBuilder);
        }
    }

    @OnClick(R.id.register_image_back)
    public void backAction() {
        onBackPressed();
    }

    @OnClick(R.id.register_text_login)
    public void loginAction() {
        Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task and removes
        // anything above it, instead of stacking a new instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.register_text_deal)
    public void dealAction() {
        Intent intent = new Intent(RegisterActivity.this, WebUrlActivity.class);
        // Sends the agreement page address under weburl and the title under showTitle; the title
        // is the same string that highlightDealText colours.
        intent.putExtra("weburl", HealthBookNavigator.clauseUrl());
        intent.putExtra("showTitle", getString(R.string.welcome_register_deal_remind_value));
        startActivity(intent);
    }

    @OnClick(R.id.register_button_code_send)
    public void getCheckCode() {
        // The phone number is trimmed before the checks, so input of only spaces gets the
        // enter-phone message rather than the format message.
        String username = mEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showMessage(getString(R.string.init_phone_first));
        } else if (!ActivityUtils.isPhoneNumber(username)) {
            showMessage(getString(R.string.init_phone_legal));
        } else {
            // The countdown starts before any reply arrives, so the button stays locked for 120
            // seconds unless showErrorCode resets it.
            mEditPsd.requestFocus();
            registerPresenter.sendSmsCode(username,this);
            startCountDown(120);
            mButtonSend.setTextColor(getResources().getColorStateList(R.color.colorLightGray));
        }
    }

    @OnClick(R.id.register_button_register)
    public void doneAction() {
        String username = mEditPhone.getText().toString().trim();
        String checkCode = mEditPsd.getText().toString().trim();
        String password = mPasswordEdit.getText().toString().trim();
        // Checks run in order: phone and code must be present, then the trimmed password must be 6
        // to 15 characters inclusive. For example, a 5-character or 16-character password shows
        // the length reminder and nothing is sent.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(checkCode)) {
            showMessage(getString(R.string.init_phone_code_first));
        } else if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 15) {
            showMessage(getString(R.string.login_register_password_remind));
        } else {
            waitDialog.show(getString(R.string.loading_reset_register));
            // When showRegisterResult has already run, only loadConsultSig is retried rather than
            // calling register again.
            if (registered) {
                registerPresenter.loadConsultSig();
            } else {
                UserInfo userInfo = UserManager.getInstance(RegisterActivity.this).getUserInfo();
                registerPresenter.register(username, password, checkCode,userInfo);
            }
        }
    }

    @OnClick(R.id.register_edit_image_switcher)
    public void changePasswordSwitcher() {
        // Compares against the shared singleton, so any other transformation, including null,
        // takes the else branch and switches to visible text with the open-eye icon.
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
     * Disables the send button and relabels it on each tick with the whole seconds left,
     * millisUntilFinished / 1000; for example, 119600 ms reads 119. onFinish re-enables the button
     * with its normal label and colour, and the timer is kept in countDownTimer so showErrorCode
     * can stop it.
     */
    private void startCountDown(long second) {
        mButtonSend.setEnabled(false);
        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButtonSend.setText(millisUntilFinished / 1000 + "S后可再发送");
            }

            @Override
            public void onFinish() {
                mButtonSend.setTextColor(getResources().getColorStateList(R.color.colorPrimary));
                mButtonSend.setEnabled(true);
                mButtonSend.setText(R.string.send_check_code);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void showErrorCode(String msg, int code) {
        // cancel stops further ticks, and calling onFinish directly unlocks the send button at
        // once so a new code can be requested. This relies on startCountDown having already
        // created countDownTimer.
        countDownTimer.cancel();
        countDownTimer.onFinish();
        if (TextUtils.isEmpty(msg)) {
            showMessage(getString(R.string.service_err));
        } else {
            showMessage(msg);
        }
    }

    @Override
    public void showError(String token) {
        loginToken = token;
        if (registered) {
            ConsultIMController.loginIM(token, getApplicationContext());
            waitDialog.dismiss();
            registerPresenter.checkUpdate(this, "无锡市");
            UserInfo userInfo = UserManager.getInstance(RegisterActivity.this).getUserInfo();
            // Pregnancy stage 1 to 4 inclusive sends leyun_login_success after starting
            // InitialHomeActivity, while any other stage sends leyun_register_success before
            // starting it. Both paths start it with CLEAR_TOP, SINGLE_TOP and from_home set to
            // true.
            if (userInfo.getPregnantStage() >= 1 && userInfo.getPregnantStage() <= 4) {
                Intent intent = new Intent(RegisterActivity.this, InitialHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from_home", true);
                startActivity(intent);
                sendBroadcast(new Intent("leyun_login_success"));
            } else {
                sendBroadcast(new Intent("leyun_register_success"));
                Intent intent = new Intent(RegisterActivity.this, InitialHomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("from_home", true);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showRegisterResult(RegisterModule.data data){
        // Set before anything else so that a showError arriving later takes the navigation path.
        registered = true;
        // Only username, id, bindId and cell are set on this fresh UserInfo before it is handed to
        // UserManager.
        UserInfo userInfo = new UserInfo();
        userInfo.setUsername(data.getUsername());
        userInfo.setId(data.getId());
        userInfo.setBindId(data.getBindId());
        userInfo.setCell(data.getCell());
        UserManager.getInstance(RegisterActivity.this).setUserInfo(userInfo);
        MobclickAgent.onEvent(RegisterActivity.this,"RegisterSuccess");
        // The phone number and password are saved as they appear in the fields, without the
        // trimming that doneAction applied.
        String username1 = mEditPhone.getText().toString();
        String pwd = mPasswordEdit.getText().toString();
        SpUtils.put(this,"user_name",username1);
        SpUtils.put(this,"user_password",pwd);
        SpUtils.put(RegisterActivity.this,"has_count",true);
        try {
            // The push alias is the numeric user id as text; any exception here is printed and the
            // registration flow continues.
            PushAgent.getInstance(this).addAlias(userInfo.getId() + "", "userId", new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean b, String s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no token yet, loadConsultSig is requested and navigation is left to showError; with
        // a token, this method navigates itself.
        if (TextUtils.isEmpty(loginToken)) {
            registerPresenter.loadConsultSig();
        } else {
            showMessage(getString(R.string.login_register_success));
            SpUtils.put(RegisterActivity.this,"has_count",true);
            waitDialog.dismiss();
            registerPresenter.checkUpdate(this, "无锡市");
            // Both branches start InitialHomeActivity the same way and send
            // leyun_register_success; they differ only in whether the broadcast comes before or
            // after startActivity.
            if (userInfo.getPregnantStage() >= 1 && userInfo.getPregnantStage() <= 4) {
                Intent intent1 = new Intent(RegisterActivity.this, InitialHomeActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.putExtra("from_home", true);
                startActivity(intent1);
                sendBroadcast(new Intent("leyun_register_success"));
            } else {
                sendBroadcast(new Intent("leyun_register_success"));
                Intent intent2 = new Intent(RegisterActivity.this, InitialHomeActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent2.putExtra("from_home", true);
                startActivity(intent2);
            }
        }
    }

    @Override
    public void showCodeSent(String msg, int code) {
        // Shows the server's text, or the generic service error when that text is empty.
        waitDialog.dismiss();
        if (TextUtils.isEmpty(msg)) {
            showMessage(getString(R.string.service_err));
        } else {
            showMessage(msg);
        }
    }

    /**
     * Works with validatePassword: beforeTextChanged records where the cursor should return if the
     * coming edit is rejected, and afterTextChanged runs the check.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (s != null) {
                if (lastValidPassword == null) {
                    selectionIndex = 0;
                } else {
                    // Shifts the cursor back by how much longer the current text is than the last
                    // accepted one. Typing # at position 3 of abc12 gives abc#12 with the cursor
                    // at 4. The setText that restores abc12 calls this again with s at 6
                    // characters, so 4 - (6 - 5) = 3 and the cursor returns to 3.
                    int editStart = mPasswordEdit.getSelectionStart();
                    int tempSelection = s.length() - lastValidPassword.length();
                    selectionIndex = editStart - tempSelection;
                }
            }
            // Clamps the index at 0, for example when the text has grown by more characters than
            // the cursor position.
            if (selectionIndex <= 0) {
                selectionIndex = 0;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            validatePassword(s);
        }
    };

    /**
     * Empty text is skipped, so clearing the field is always allowed. The pattern accepts one or
     * more ASCII letters or digits and nothing else. On a mismatch, the field is reset to
     * lastValidPassword at selectionIndex, or emptied if nothing was accepted yet, and that
     * setText runs the watcher again on the restored text.
     */
    private void validatePassword(Editable s) {
        if (s != null && s.length() != 0) {
            String regEx = "^[A-Za-z0-9]+[A-Za-z0-9]*$";
            Pattern p = Pattern.compile(regEx);
            Matcher m = p.matcher(s);
            if (!m.find()) {
                showMessage(getString(R.string.password_invaild));
                if (lastValidPassword != null) {
                    mPasswordEdit.setText(lastValidPassword);
                    mPasswordEdit.setSelection(selectionIndex);
                } else {
                    mPasswordEdit.setText(null);
                }
            } else {
                lastValidPassword = s.toString();
            }
        }
    }

    /**
     * A main_activity_show broadcast from any sender finishes this screen, so registration does
     * not stay in the back stack behind the main screen.
     */
    private BroadcastReceiver mainShowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("main_activity_show".equals(intent.getAction())) {
                finish();
            }
        }
    };
}
