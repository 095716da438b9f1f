/*
 * Signs the user in by phone and password, then routes to the screen the account needs. Routing
 * needs two asynchronous results: login success, reported through showLoading, which sets
 * loggedIn, and the consult token, delivered through showError, which stores userToken. The token
 * is requested once at creation and again whenever it is still missing. Whichever result arrives
 * second logs into messaging, starts the next screen, broadcasts success and finishes. The saved
 * credentials let LaunchActivity repeat the login later, and a broadcast from the main screen
 * closes this one.
 */
package com.ralbedor.fuyou.activity.welcome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralbedor.fuyou.MainActivity;
import com.ralbedor.fuyou.R;
import com.ralbedor.fuyou.activity.settings.HomeBePregnantActivity;
import com.ralbedor.fuyou.presenter.LoginPresenter;
import com.ralbedor.fuyou.controller.ConsultIMController;
import com.prirenia.basictools.BaseActivity;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.view.LoadingDataView;
import com.prirenia.basictools.utils.SpUtils;

@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity implements LoadingDataView {

    @BindView(R.id.et_user)
    EditText mAccountEditText;
    @BindView(R.id.et_password)
    EditText mPassword;
    @BindView(R.id.iv_show)
    ImageView mEyeImage;
    @BindView(R.id.login_text_register)
    TextView mRegisterText;
    @BindView(R.id.login_image_back)
    ImageView mBackImage;

    private LoginPresenter loginPresenter;

    /**
     * True once login has succeeded; from then on the login button only re-requests a missing
     * token.
     */
    private boolean loggedIn = false;
    /**
     * Consult token; empty until showError delivers it, and routing waits for it.
     */
    private String userToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        //从用户信息或咨询详情进来不显示返回图标
        if (getIntent().getBooleanExtra("from_info", false) || getIntent().getBooleanExtra("from_consult", false))
            mBackImage.setVisibility(View.GONE);
        else
            mBackImage.setVisibility(View.VISIBLE);

        loginPresenter = new LoginPresenter(this);
        // Requested up front so the token may already be present when login succeeds, letting
        // showLoading route without a second request.
        loginPresenter.loadConsultSig();

        // Prefills the account field with the last phone number that login stored.
        String lastUserName = SpUtils.getString(this, "user_name", null);
        if (!TextUtils.isEmpty(lastUserName))
            mAccountEditText.setText(lastUserName);
        highlightRegisterHint();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("main_activity_show");
        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // screen.
        registerReceiver(mainShowReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mainShowReceiver);
    }

    @Override
    public void onBackPressed() {
        // The same extras that hide the back icon in onCreate also make back presses do nothing
        // here.
        if (getIntent().getBooleanExtra("from_info", false) || getIntent().getBooleanExtra("from_consult", false))
            return;
        super.onBackPressed();
    }

    @OnClick(R.id.login_image_back)
    public void backAction() {
        onBackPressed();
    }

    @OnClick(R.id.login_text_register)
    public void registerAction() {
        Intent intent = new Intent(this, RegisterActivity.class);
        // Reuses an existing RegisterActivity above this one instead of stacking another; type 12
        // is passed as is.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", 12);
        startActivity(intent);
    }

    @OnClick(R.id.iv_show)
    public void exchagePasswordView() {
        // Toggles between masked and plain text and swaps the eye icon, e.g. plain text becomes
        // dots with the closed eye.
        if (mPassword.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
            mPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.drawable.ic_eye_close);
        } else {
            mPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mEyeImage.setImageResource(R.drawable.ic_eye_open);
        }
        // Changing the transformation resets the cursor, so it is put back at the end of the text.
        mPassword.setSelection(mPassword.getText().toString().length());
    }

    @OnClick(R.id.login_text_forget_password)
    public void forgetPassword() {
        startActivity(new Intent(LoginActivity.this, PasswordForgetActivity.class));
    }

    @OnClick(R.id.bt_login)
    public void login() {
        // After a successful login a second tap does not log in again; it only re-requests the
        // token if that has not arrived.
        if (loggedIn) {
            if (TextUtils.isEmpty(userToken)) {
                waitDialog.show("登录中...");
                loginPresenter.loadConsultSig();
            }
            return;
        } else if (mAccountEditText.getText() == null || TextUtils.isEmpty(mAccountEditText.getText().toString())) {
            showToast(getString(R.string.init_phone_first));
            return;
        } else if (mPassword.getText() == null || TextUtils.isEmpty(mPassword.getText().toString())) {
            showToast(getString(R.string.login_edit_password));
            return;
        }
        String mPhone = mAccountEditText.getText().toString();
        String mCode = mPassword.getText().toString();
        // Stored before the request is sent, and LaunchActivity reads these same keys to log in
        // automatically next time.
        SpUtils.put(this, "user_name", mPhone);
        SpUtils.put(this, "user_password", mCode);
        waitDialog.show("登录中...");
        loginPresenter.login(mPhone, mCode, this);
    }

    @Override
    public void showError(String userToken) {
        // Receives the consult token; if login already succeeded, routing happens here, otherwise
        // showLoading does it later.
        this.userToken = userToken;
        if (loggedIn) {
            ConsultIMController.loginIM(this.userToken, getApplicationContext());
            waitDialog.dismiss();

            //只有不是从主页面到这里，才能浅包后跳转到主页面
            Intent flagIntent = getIntent();
            // When opened with from_main the screen just closes. Otherwise a required password
            // change goes first and keeps the incoming extras; a missing city leads to
            // OrgOpenActivity, stage 1 without a last period or cycle to HomeBePregnantActivity,
            // else MainActivity.
            if (flagIntent == null || !flagIntent.getBooleanExtra("from_main", false)) {
                if (UserManager.getInstance(this).getUserInfo().needEditPassword()) {
                    Intent passwordIntent = new Intent(this, PasswordEditActivity.class);
                    passwordIntent.putExtra("hind_back", true);
                    if (getIntent() != null && getIntent().getExtras() != null)
                        passwordIntent.putExtras(getIntent().getExtras());
                    startActivity(passwordIntent);
                } else {
                    String mCity = UserManager.getInstance(this).getUserInfo().getCityName();
                    int pregnantStage = UserManager.getInstance(this).getUserInfo().getPregnantStage();
                    String lastPeriod = UserManager.getInstance(this).getUserInfo().getLastPeriod();
                    String cycle = UserManager.getInstance(this).getUserInfo().getCycle();
                    Intent nextIntent = null;
                    if (TextUtils.isEmpty(mCity)) {
                        nextIntent = new Intent(this, OrgOpenActivity.class);
                    } else {
                        if (pregnantStage == 1 & (TextUtils.isEmpty(lastPeriod) | TextUtils.isEmpty(cycle))) {
                            nextIntent = new Intent(this, HomeBePregnantActivity.class);
                        } else {
                            nextIntent = new Intent(this, MainActivity.class);
                        }
                    }
                    // Clear top with single top reuses an existing instance of the destination and
                    // closes the screens above it.
                    nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(nextIntent);
                }
            }
            finish();
            // Announces the successful login to any registered receiver.
            sendBroadcast(new Intent("leyun_login_success"));
            finish();
        }
    }

    @Override
    public void showLoading() {
        //登录成功
        loggedIn = true;
        // With the token still missing, request it and let showError route; otherwise route now,
        // exactly as showError does.
        if (TextUtils.isEmpty(userToken)) {
            loginPresenter.loadConsultSig();
        } else {
            ConsultIMController.loginIM(userToken, getApplicationContext());
            waitDialog.dismiss();

            //只有不是从主页面到这里，才能浅包后跳转到主页面
            Intent flagIntent = getIntent();
            if (flagIntent == null || !flagIntent.getBooleanExtra("from_main", false)) {
                if (UserManager.getInstance(this).getUserInfo().needEditPassword()) {
                    Intent passwordIntent = new Intent(this, PasswordEditActivity.class);
                    passwordIntent.putExtra("hind_back", true);
                    if (getIntent() != null && getIntent().getExtras() != null)
                        passwordIntent.putExtras(getIntent().getExtras());
                    startActivity(passwordIntent);
                } else {
                    String mCity = UserManager.getInstance(this).getUserInfo().getCityName();
                    int pregnantStage = UserManager.getInstance(this).getUserInfo().getPregnantStage();
                    String lastPeriod = UserManager.getInstance(this).getUserInfo().getLastPeriod();
                    String cycle = UserManager.getInstance(this).getUserInfo().getCycle();
                    Intent nextIntent = null;
                    if (TextUtils.isEmpty(mCity)) {
                        nextIntent = new Intent(this, OrgOpenActivity.class);
                    } else {
                        if (pregnantStage == 1 & (TextUtils.isEmpty(lastPeriod) | TextUtils.isEmpty(cycle))) {
                            nextIntent = new Intent(this, HomeBePregnantActivity.class);
                        } else {
                            nextIntent = new Intent(this, MainActivity.class);
                        }
                    }
                    nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(nextIntent);
                }
            }
            finish();
            sendBroadcast(new Intent("leyun_login_success"));
            finish();
        }
    }

    /**
     * Closes this screen when the main screen announces it is shown.
     */
    private BroadcastReceiver mainShowReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("main_activity_show".equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    public void showMessage(String message) {
        waitDialog.dismiss();
        // An empty message falls back to a generic service error text.
        showToast(TextUtils.isEmpty(message) ? getString(R.string.service_err) : message);
    }

    /**
     * 高亮显示注册信息
     */
    private void highlightRegisterHint() {
        // Colors only the first occurrence of the hint inside the register text, leaving the text
        // unchanged if the hint is absent; e.g. a 20-character text with an 8-character hint at
        // index 12 gets the span 12 to 20.
        String total = mRegisterText.getText().toString();
        String hint = getString(R.string.welcome_login_remind_value);
        int index = total.indexOf(hint);
        if (index != -1) {
            SpannableStringBuilder builder = new SpannableStringBuilder(total);
            ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
            // Exclusive-inclusive means text inserted right after the hint would take the color
            // too.
            builder.setSpan(span, index, index + hint.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mRegisterText.setText(builder);
        }
    }
}
