/*
 * Loads the vaccination schedule for an id and records the status of a single schedule entry, both
 * against the signed-in user's server address. Both methods report an empty load error and send
 * nothing when the address is null or empty. The schedule load shows the entity's content, or a
 * load error when the entity is null.
 */
package com.ralbedor.fuyou.healthbook2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookVaccineTimeDetailView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeModule;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 疫苗接种时间表
 */
public class VaccineListPresenter {

    /**
     * Target for both schedule results and submission failures; it is set once in the constructor.
     */
    private HealthBookVaccineTimeDetailView view;

    public VaccineListPresenter(HealthBookVaccineTimeDetailView view) {
        this.view = view;
    }


    public void loadVaccineTimes(Context context, int id) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        if(TextUtils.isEmpty(msbUrl)){
            view.showLoadError("");
        }else {
            App.retrofitClient.getVaccineTimes(msbUrl, id)
                    .enqueue(new ApiCallback<HealthBookVaccineTimeModule>() {
                        @Override
                        public void onSuccess(HealthBookVaccineTimeModule module) {
                            // The response wraps its data in an entity; a null entity counts as a
                            // failed load and is reported with an empty message.
                            HealthBookVaccineTimeModule.VaccineData data = module.getEntity();
                            if(data != null){
                                view.showData(data.getShow());
                            }else {
                                view.showLoadError("");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            view.showLoadError(message);
                        }
                    });
        }
    }

    /**
     * Records one entry's status, identifying the entry by a key built from the bean rather than
     * by a separate parameter.
     */
    public void submitVaccineRecord(Context context, int id, HealthBookVaccineTimeBean bean, String status) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        if(TextUtils.isEmpty(msbUrl)){
            view.showLoadError("");
        }else {
            // A one-entry map carries the update, and its key names the entry. Because the key
            // must be a String, the code and times values are concatenated, e.g. code "ABC" and
            // times 2 give "ABC2" mapped to status.
            Map<String, String> params = new HashMap<>();
            params.put(bean.getCode()+bean.getTimes(), status);
            App.retrofitClient.submitVaccineRecord(msbUrl, id, params)
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onSuccess(BaseModule module) {

                        }

                        // Request failures go to showWarning, while a missing address is reported
                        // through showLoadError.
                        @Override
                        public void onError(String message) {
                            view.showWarning(message);
                        }
                    });
        }
    }
}
