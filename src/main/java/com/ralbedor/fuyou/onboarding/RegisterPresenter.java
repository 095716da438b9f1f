package com.ralbedor.fuyou.onboarding;

import a.b_2;
import a.d;
import a.l;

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

/**
 * Handles SMS codes and registration using raw callbacks, so server status codes reach the view.
 */
public class RegisterPresenter {

    private final String TYPE_REGISTER_CODE = "1";
    private final String TYPE_RESET_CODE = "2";

    private RegisterCallback view;
    public RegisterPresenter(RegisterCallback view){
        this.view = view;
    }
    public void sendSmsCode(String mobile, Context context){
        // The second argument is 0 here, while VerifyCodePresenter passes 1.
        App.apiService.sendSmsCode(mobile, 0, TYPE_REGISTER_CODE, ScreenUtils.getVersion(context)+"", CryptUtils.sign(mobile))
              .a(new d<BaseModule>() {

            @Override
            public void a(b_2<BaseModule> call, l<BaseModule> response) {
                // A failed HTTP response reports status -1 when there is no body. A successful one
                // with a false result reports the server's message and status.
                if (!response.e()) {
                    view.onSendCodeFailed(response.c(), response.f() == null ? -1 : response.f().getStatus());
                } else if (response.e()) {
                    // Nothing reaches the view when the code is sent successfully.
                    if (!response.f().getResult()) {
                        view.onSendCodeFailed(response.f().getMessage(), response.f().getStatus());
                    }
                }
            }

            @Override
            public void a(b_2<BaseModule> call, Throwable t) {
                // A network failure gives an empty message and status -1.
                view.onSendCodeFailed("", -1);
            }
        });
    }

    public void register(String mobile,String vcodeStr,String userName,UserInfo userInfo){
        // The fourth argument is always "2", and the code is sent encrypted.
        App.apiService.register(mobile,CryptUtils.encrypt(vcodeStr),userName,"2",userInfo.getPregnantStage(),userInfo.getbBrith(),userInfo.getLastPeriod(),
                userInfo.getPeriod(), userInfo.getCycle(), userInfo.getConfinementDate()).a(registerCallback);
    }

    /**
     * Kept as a field so every register call shares one callback; it uses the view set in the
     * constructor.
     */
    private d<RegisterModule> registerCallback = new d<RegisterModule>() {
        @Override
        public void a(b_2<RegisterModule> call, l<RegisterModule> response) {
            // An HTTP error gives status -1 when there is no body. A false result uses the
            // server's status, and only a true result gives the entity.
            if (!response.e()) {
                view.onRegisterFailed(response.c(), response.f() == null ? -1 : response.f().getStatus());
            } else if (response.e() ) {
                if(!response.f().getResult()) {
                    view.onRegisterFailed(response.f().getMessage(), response.f().getStatus());
                } else {
                    view.onRegisterSuccess(response.f().getEntity());
                }
            }
        }

        @Override
        public void a(b_2<RegisterModule> call, Throwable t) {
            view.onRegisterFailed("", -1);
        }
    };

    public void loadConsultSig(){
        App.apiService.getConsultSig().a(new ApiCallback<ConsultSigModule>() {

            @Override
            public void onSuccess(ConsultSigModule data) {
                // A null entity throws here; failures are ignored.
                view.onConsultSig(data.getEntity().getSig());
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    public void checkUpdate(Context context, String currentVersion){
        App.apiService.getUpdateInfo(currentVersion).a(new ApiCallback<UpdateModule>() {

            @Override
            public void onSuccess(UpdateModule data) {
                // Same as OrgOpenPresenter: the msb URL is written onto the cached user info.
                UserManager.getInstance(context).getUserInfo()
                        .setMsbUrl(data.getEntity().getMsbUrl());
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

}
