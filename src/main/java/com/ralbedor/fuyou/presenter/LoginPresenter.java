/*
 * Logs a user in and loads a consult signature, reporting to a LoadingDataView. After a successful
 * login the returned user is stored in a fixed order: first the medical URL without its scheme,
 * then the bearer token under "BEARER", then the user info. The user id is then registered as a
 * push alias, and the view is told to show loading. An exception during push registration is
 * caught and logged, so it never stops the view update.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.LoginModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.consult.ConsultSigModule;
import com.prirenia.basictools.mvp.view.LoadingDataView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.CryptUtils;
import com.prirenia.basictools.utils.ScreenUtils;
import com.prirenia.basictools.utils.SpUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import retrofit2.Call;

public class LoginPresenter {
    LoadingDataView view;

    public LoginPresenter(LoadingDataView view) {
        this.view = view;
    }

    /**
     * 登陆
     */
    public void login(String phone, String pwd, final Context context) {
        String deviceType = "1";
        String resoultion = ScreenUtils.getResolution(context) + "";
        // The password is encrypted before sending, and App.pushToken is read at call time, so the
        // login carries whatever token is held at that moment.
        Call<LoginModule> call = App.apiService.login(phone, CryptUtils.encrypt(pwd), 2, App.pushToken, deviceType, resoultion);
        call.enqueue(new ApiCallback<LoginModule>() {
            @Override
            public void onSuccess(LoginModule loginModule) {
                UserInfo userInfo = loginModule.getEntity().getUser();
                String medicalUrl = userInfo.getMedicalUrl();
                if (!TextUtils.isEmpty(medicalUrl)) {
                    UserManager.getInstance(context).saveMedicalUrl(medicalUrl.replace("http://", "")
                            .replace("https://", ""));
                }
                SpUtils.put(context, "BEARER", loginModule.getEntity().getBearer());
                UserManager.getInstance(context).setUserInfo(userInfo);
                try {
                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    Log.e("App", "happyCallbackSuccess: " + userInfo.getId());
                    // The alias is the user id turned into a string and tagged with the "userId"
                    // type; the callback only logs the outcome.
                    mPushAgent.addAlias("" + userInfo.getId(), "userId", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                            Log.e("App", "b=" + b + ";onMessage: " + s);
                        }
                    });
                } catch (Exception e) {
                    Log.e("App", "happyCallbackSuccess: ");
                    e.printStackTrace();
                }

                view.showLoading();
            }

            @Override
            public void onError(String errorMsg) {
                Log.e("App", "happyCallbackSuccess: fail");
                view.showMessage(errorMsg);
            }
        });
    }

    /**
     * 加载咨询usersig
     */
    public void loadConsultSig() {

        Call<ConsultSigModule> call = App.apiService.getConsultSig();
        call.enqueue(new ApiCallback<ConsultSigModule>() {
            @Override
            public void onSuccess(ConsultSigModule consultSigModule) {
                view.showError(consultSigModule.getEntity().getSig());
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }
}
