/*
 * Drives the main screen through an AdvertisementView: logging in, loading the advertisement
 * banner, and loading a consult signature, each as one request that does not block. login stores
 * the session the same way as LoginPresenter.login: the scheme-stripped medical URL, the bearer
 * token, the user info and a push alias. It then asks the view to show loading, and sends failures
 * to showWarning. loadAdvertisements depends on stored state, namely the saved city name and the
 * user info held by UserManager, which login writes.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.LoginModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.consult.ConsultSigModule;
import com.prirenia.basictools.mvp.view.AdvertisementView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.CryptUtils;
import com.prirenia.basictools.utils.ScreenUtils;
import com.prirenia.basictools.utils.SpUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import retrofit2.Call;

public class MainPresenter  {

    private AdvertisementView view;

    public MainPresenter(AdvertisementView view) {
        this.view = view;
    }

    /**
     * 登陆
     * @param phone
     * @param pwd
     * @param context
     */
    public void login(String phone, String pwd, final Context context) {
        String deviceType = "1";
        String resoultion = ScreenUtils.getResolution(context) + "";

        // The password is encrypted before it leaves the device, and the current App.pushToken
        // goes along with the login.
        Call<LoginModule> call = App.apiService.login(phone, CryptUtils.encrypt(pwd), 2, App.pushToken, deviceType, resoultion);
        call.enqueue(new ApiCallback<LoginModule>() {
            @Override
            public void onSuccess(LoginModule loginModule) {
                UserInfo userInfo = loginModule.getEntity().getUser();
                String medicalUrl = userInfo.getMedicalUrl();
                if (!TextUtils.isEmpty(medicalUrl)) {
                    //去掉协议头后保存
                    UserManager.getInstance(context).saveMedicalUrl(medicalUrl.replace("http://", "")
                            .replace("https://", ""));
                }
                // The bearer token and the user info are both written before the view is told to
                // show loading, so code run from showLoading can already read them.
                SpUtils.put(context, "BEARER", loginModule.getEntity().getBearer());
                UserManager.getInstance(context).setUserInfo(userInfo);
                // Push alias registration sits inside try/catch, so any exception is only printed
                // and the view still gets showLoading.
                try {
                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    mPushAgent.addAlias("" + userInfo.getId(), "userId", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                view.showLoading();
            }

            @Override
            public void onError(String errorMsg) {
                //登录失败，明确登录失败原因
                view.showWarning(errorMsg);
            }
        });
    }


    /**
     * 加载广告条幅
     */
    public void loadAdvertisements(Context context) {
        // The city name falls back to null when none was saved, and that null is passed to the
        // request as is.
        String cityName = SpUtils.getString(context, "user_cityname", null);
        String resoultion = ScreenUtils.getResolution(context)+"";
        com.prirenia.basictools.mvp.model.UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        // The pregnant stage comes from the user info stored in UserManager; the other arguments
        // are the fixed count, the resolution and the city.
        Call<AdvertisementModule> call = App.apiService.getAdvertisements(5, userInfo.getPregnantStage(), resoultion, cityName);
        call.enqueue(new ApiCallback<AdvertisementModule>() {
            @Override
            public void onSuccess(AdvertisementModule advertisementModule) {
                view.showAdvertisements(advertisementModule.getList());
            }

            @Override
            public void onError(String errorMsg) {
                view.showError(errorMsg);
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
                // The signature goes to showConsultSig; failures go to showNotice rather than
                // showError.
                view.showConsultSig(consultSigModule.getEntity().getSig());
            }

            @Override
            public void onError(String errorMsg) {
                view.showNotice(errorMsg);
            }
        });
    }
}
