/*
 * Sends account requests without blocking and reports failures through the ProgressView passed to
 * the constructor. sendVerifyCode signs the phone number and adds the screen resolution.
 * bindAccount encrypts the verify code and the password before sending, and tells the view to show
 * loading once the server accepts the binding. Results arrive later in the ApiCallback overrides.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.view.ProgressView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.CryptUtils;
import com.prirenia.basictools.utils.ScreenUtils;

import retrofit2.Call;

public class ActionPresenter {

    private ProgressView view;
    private final String type = "1";

    public ActionPresenter(ProgressView view) {
        this.view = view;
    }

    /**
     * 发送验证码
     *
     * @param phone
     * @param context
     */
    public void sendVerifyCode(String phone, Context context) {
        // Concatenating with an empty string turns the resolution into the String the request
        // takes.
        String resolution = ScreenUtils.getResolution(context) + "";
        Call<BaseModule> call = App.apiService.sendSmsCode(phone, 2, "1", resolution, CryptUtils.sign(phone));
        call.enqueue(new ApiCallback<BaseModule>() {
            // A successful send needs no view update; only errors reach the view, through
            // showError.
            @Override
            public void onSuccess(BaseModule o) {
            }

            @Override
            public void onError(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

    /**
     * 绑定账户
     *
     * @param account
     * @param verifyCode
     * @param password
     */
    public void bindAccount(String account, String verifyCode, String password) {
        // The verify code and the password both pass through CryptUtils.encrypt, while the account
        // is sent as given.
        Call<BaseModule> call = App.apiService.bindAccount(account, CryptUtils.encrypt(verifyCode), CryptUtils.encrypt(password));
        call.enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule o) {
                view.showLoading();
            }

            @Override
            public void onError(String errorMsg) {
                view.showMessage(errorMsg);
            }
        });
    }
}
