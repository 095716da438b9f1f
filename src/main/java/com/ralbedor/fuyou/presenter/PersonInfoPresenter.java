/*
 * Backs a personal-info screen. It looks up stored info by name, id card and user id, submits a
 * filled form with or without husband fields, and refreshes a url cached on the signed-in user.
 * Lookups and submits go through App.retrofitClient, while the url refresh uses App.apiService.
 * Both submit paths share submitCallback, so success ends in showLoading and failure in showError
 * either way.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.AgencyModuel;
import com.prirenia.basictools.mvp.model.BaseInfoDetailModule;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.QRCodeModule;
import com.prirenia.basictools.mvp.model.person.UpdateModule;
import com.prirenia.basictools.mvp.view.BaseInfoDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.retrofit.StatusCallback;
import com.mandlat.areapicker.mvp.module.AddressModule;

public class PersonInfoPresenter {
    private BaseInfoDetailView view;
    /**
     * loadPersonInfo compares the response status with this value to choose showLoading.
     */
    private final int statusSuccess = 3004;
    private final int statusMismatch = 3006;
    /**
     * Held as a field so both submit branches report the same way; it reads view only when a
     * response arrives, after the constructor has run.
     */
    private final ApiCallback<BaseModule> submitCallback = new ApiCallback<BaseModule>() {
        @Override
        public void onSuccess(BaseModule module) {
            view.showLoading();
        }

        @Override
        public void onError(String error) {
            view.showError(error);
        }
    };

    public PersonInfoPresenter(BaseInfoDetailView view) {
        this.view = view;
    }

    /**
     * Sends no request; it only tells the view to hide its loading state.
     */
    public void refresh() {
        view.hideLoading();
    }

    /**
     * On success, writes msbUrl from the entity into the UserInfo that UserManager holds for this
     * context. The error branch is empty, so a failed request leaves the stored value unchanged.
     */
    public void updateMsbUrl(final Context context, String userId) {
        App.apiService.getUpdateInfo(userId).enqueue(new ApiCallback<UpdateModule>() {
            @Override
            public void onSuccess(UpdateModule module) {
                String url = module.getEntity().getMsbUrl();
                UserManager.getInstance(context).getUserInfo().setMsbUrl(url);
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Chooses among three outcomes by body status: statusSuccess calls showLoading, 3003 calls
     * showDetail with the entity, and any other status shows the body's message. The extra code
     * given to onError is not used.
     */
    public void loadPersonInfo(String star, String name, String idCard, String userId) {
        App.retrofitClient.getBaseInfoDetail(star, name, idCard, userId).enqueue(new StatusCallback<BaseInfoDetailModule>() {
            @Override
            public void onSuccess(BaseInfoDetailModule module) {
                if (module.getStatus() == statusSuccess) {
                    view.showLoading();
                } else if (module.getStatus() == 3003) {
                    view.showDetail(module.getEntity());
                } else {
                    view.showError(module.getMessage());
                }
            }

            @Override
            public void onError(String error, int code) {
                view.showError(error);
            }
        });
    }

    public void submitPersonInfo(QRCodeModule module, String userId, AgencyModuel.Orgn org) {
        // Both addresses are read first because both branches send them: household address fields,
        // then living address fields, each as getPrevoice, city, area and detail.
        AddressModule huAddress = module.getmHuAddress();
        AddressModule liveAddress = module.getmLiveAddress();
        // A marriage value of "0" picks the endpoint that also sends the husband's name, birthday
        // and link fields; any other value uses the shorter endpoint. getMarriage must not be null
        // for equals to be called.
        if (module.getMarriage().equals("0")) {
            // The org id becomes a string by concatenation with "", and the id card is
            // upper-cased, so a trailing "x" is sent as "X".
            App.retrofitClient.submitBaseInfoWithHusband(userId, module.getmName(),
                    org.getId() + "",
                    module.getmIdcard().toUpperCase(),
                    module.getmBirthdayStr(),
                    module.getmDutyStr(), module.getmCollegeStr(),
                    module.getmLinkStr(),
                    module.getMarriage(),
                    module.getmHusbandStr(),
                    module.getmHusBirthday(),
                    module.getmHusLinkStr(),
                    huAddress.getPrevoice(),
                    huAddress.getCity(),
                    huAddress.getArea(),
                    huAddress.getDetailAddress(),
                    liveAddress.getPrevoice(),
                    liveAddress.getCity(),
                    liveAddress.getArea(),
                    liveAddress.getDetailAddress()).enqueue(submitCallback);
        } else {
            App.retrofitClient.submitBaseInfo(userId, module.getmName(),
                    org.getId() + "",
                    module.getmIdcard().toUpperCase(),
                    module.getmBirthdayStr(),
                    module.getmDutyStr(), module.getmCollegeStr(),
                    module.getmLinkStr(),
                    module.getMarriage(),
                    huAddress.getPrevoice(),
                    huAddress.getCity(),
                    huAddress.getArea(),
                    huAddress.getDetailAddress(),
                    liveAddress.getPrevoice(),
                    liveAddress.getCity(),
                    liveAddress.getArea(),
                    liveAddress.getDetailAddress()).enqueue(submitCallback);
        }
    }
}
