/*
 * Drives registration. sendSmsCode requests a registration SMS code, and register posts the phone
 * number, the encrypted code, the user name and the pregnancy profile; the shared registerCallback
 * maps the reply onto the RegisterCallback view. These two use raw Retrofit callbacks to read the
 * HTTP status and body, while loadConsultSig and checkUpdate use ApiCallback. Errors reach the
 * view as a message plus a status, with -1 when there is no body or the call itself failed.
 */
package com.ralbedor.fuyou.onboarding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.RegisterModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.consult.ConsultSigModule;
import com.prirenia.basictools.mvp.model.person.UpdateModule;
import com.prirenia.basictools.mvp.register.RegisterCallback;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.CryptUtils;
import com.prirenia.basictools.utils.ScreenUtils;

public class RegisterPresenter {

    private final String TYPE_REGISTER_CODE = "1";
    private final String TYPE_RESET_CODE = "2";

    private RegisterCallback view;
    public RegisterPresenter(RegisterCallback view){
        this.view = view;
    }
    public void sendSmsCode(String mobile, Context context){
        // The mobile number is sent with its CryptUtils signature, the app version and the
        // register code type.
        App.apiService.sendSmsCode(mobile, 0, TYPE_REGISTER_CODE, ScreenUtils.getVersion(context)+"", CryptUtils.sign(mobile))
              .enqueue(new Callback<BaseModule>() {

            @Override
            public void onResponse(Call<BaseModule> call, Response<BaseModule> response) {
                if (!response.isSuccessful()) {
                    // On an HTTP error the status comes from the body if one was parsed, otherwise
                    // it is -1.
                    view.showErrorCode(response.message(), response.body() == null ? -1 : response.body().getStatus());
                } else if (response.isSuccessful()) {
                    // On HTTP success the body's result flag decides. A true result calls nothing,
                    // so the view hears only about errors.
                    if (!response.body().getResult()) {
                        view.showErrorCode(response.body().getMessage(), response.body().getStatus());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseModule> call, Throwable t) {
                view.showErrorCode("", -1);
            }
        });
    }

    public void register(String mobile,String vcodeStr,String userName,UserInfo userInfo){
        // The registration type is fixed as "2". Only the verification code is encrypted; the
        // profile fields go as read from userInfo.
        App.apiService.register(mobile,CryptUtils.encrypt(vcodeStr),userName,"2",userInfo.getPregnantStage(),userInfo.getbBrith(),userInfo.getLastPeriod(),
                userInfo.getPeriod(), userInfo.getCycle(), userInfo.getConfinementDate()).enqueue(registerCallback);
    }

    /**
     * Created with the presenter and reused by every register call. It reads view only when a
     * response arrives, by which time the constructor has set it.
     */
    private Callback<RegisterModule> registerCallback = new Callback<RegisterModule>() {
        @Override
        public void onResponse(Call<RegisterModule> call, Response<RegisterModule> response) {
            if (!response.isSuccessful()) {
                // Errors go through showCodeSent with a message and status, -1 when the body is
                // missing. Only a true result reaches showRegisterResult with the entity.
                view.showCodeSent(response.message(), response.body() == null ? -1 : response.body().getStatus());
            } else if (response.isSuccessful() ) {
                if(!response.body().getResult()) {
                    view.showCodeSent(response.body().getMessage(), response.body().getStatus());
                } else {
                    view.showRegisterResult(response.body().getEntity());
                }
            }
        }

        @Override
        public void onFailure(Call<RegisterModule> call, Throwable t) {
            view.showCodeSent("", -1);
        }
    };

    public void loadConsultSig(){
        App.apiService.getConsultSig().enqueue(new ApiCallback<ConsultSigModule>() {

            @Override
            public void onSuccess(ConsultSigModule data) {
                // The consult signature string is handed to the view's showError method, and
                // failures are dropped.
                view.showError(data.getEntity().getSig());
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    /**
     * Does the same as OrgOpenPresenter.checkUpdate: it stores msbUrl on UserManager's user info
     * and ignores failures.
     */
    public void checkUpdate(Context context, String currentVersion){
        App.apiService.getUpdateInfo(currentVersion).enqueue(new ApiCallback<UpdateModule>() {

            @Override
            public void onSuccess(UpdateModule data) {
                UserManager.getInstance(context).getUserInfo()
                        .setMsbUrl(data.getEntity().getMsbUrl());
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

}
