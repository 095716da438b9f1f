/*
 * Sends and verifies SMS codes for a RegisterView. sendSmsCode reports only failures, always with
 * status -1. verifySmsCode shows progress on success and the error message on failure.
 */
package com.ralbedor.fuyou.onboarding;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.register.RegisterView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.CryptUtils;
import com.prirenia.basictools.utils.ScreenUtils;

public class VerifyCodePresenter {

    private final String SMS_TYPE_REGISTER = "1";
    private final String SMS_TYPE_RESET = "2";

    private RegisterView view;
    public VerifyCodePresenter(RegisterView view){
        this.view = view;
    }

    public void sendSmsCode(String mobile, Context context){
        // Differs from RegisterPresenter.sendSmsCode only in passing 1 instead of 0 as the second
        // argument; the code type is still the register one.
        App.apiService.sendSmsCode(mobile, 1, SMS_TYPE_REGISTER, ScreenUtils.getVersion(context)+"", CryptUtils.sign(mobile)).enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
            }

            @Override
            public void onFailure(String errorMsg) {
                view.showErrorCode(errorMsg, -1);
            }
        });
    }

    public void verifySmsCode(String mobile,String vcode,String encryptPwd){
        // Only the code is encrypted here; encryptPwd is passed through unchanged.
        App.apiService.verifySmsCode(mobile,CryptUtils.encrypt(vcode),encryptPwd).enqueue(new ApiCallback<BaseModule>() {
            @Override
            public void onSuccess(BaseModule module) {
                view.showProgress();
            }

            @Override
            public void onFailure(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

}
