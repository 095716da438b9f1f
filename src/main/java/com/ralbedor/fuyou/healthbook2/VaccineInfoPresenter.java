/*
 * Fetches the display content for one vaccine record and submits an HTML note for it, both against
 * the signed-in user's server address. Each method reports an empty load error when that address
 * is null or empty. Otherwise it enqueues a Retrofit call whose ApiCallback forwards the outcome
 * to a HealthBookVaccineTimeView.
 */
package com.ralbedor.fuyou.healthbook2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookVaccineTimeView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class VaccineInfoPresenter {

    private HealthBookVaccineTimeView view;

    public VaccineInfoPresenter(HealthBookVaccineTimeView view) {
        this.view = view;
    }

    public void loadVaccineShow(Context context, int id) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        // A null or empty address ends here with an empty-message load error and no network call.
        if(TextUtils.isEmpty(msbUrl)){
            view.showLoadError("");
        }else {
            App.retrofitClient.getVaccineShow(msbUrl, id)
                    .enqueue(new ApiCallback<HealthBookVaccineTimeModule>() {
                        @Override
                        public void onSuccess(HealthBookVaccineTimeModule module) {
                            // The payload is wrapped in an entity; a null entity is reported like
                            // a failed load rather than shown as empty content.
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
     * The html string is sent unchanged as the note body, together with the record id.
     */
    public void submitVaccineDetail(Context context, int id, String html) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        if(TextUtils.isEmpty(msbUrl)){
            // A missing address is reported through showLoadError, while a failed request below
            // goes to showWarning instead.
            view.showLoadError("");
        }else {
            App.retrofitClient.submitVaccineNote(msbUrl, id, html)
                    .enqueue(new ApiCallback<BaseModule>() {
                        // A successful submission triggers no view callback.
                        @Override
                        public void onSuccess(BaseModule module) {

                        }

                        @Override
                        public void onError(String message) {
                            view.showWarning(message);
                        }
                    });
        }
    }
}
