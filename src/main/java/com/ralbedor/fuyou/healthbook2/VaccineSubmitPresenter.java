/*
 * Submits vaccination results and notes for a record to the signed-in user's server address.
 * submitVaccine sends a single entry status keyed by the bean's code and times, and reports a
 * missing address or a failed request through showSubmitError on a HealthBookVaccineMessageView.
 * submitVaccineNote sends a type string and ignores every outcome.
 */
package com.ralbedor.fuyou.healthbook2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookVaccineMessageView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeBean;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * 疫苗接种提交
 */
public class VaccineSubmitPresenter {

    private HealthBookVaccineMessageView view;

    public VaccineSubmitPresenter(HealthBookVaccineMessageView view) {
        this.view = view;
    }

    /**
     * 提交疫苗接种结果
     */
    public void submitVaccine(Context context, int id, HealthBookVaccineTimeBean bean, String status) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        if(TextUtils.isEmpty(msbUrl)){
            // A null or empty address ends here with an empty-message submit error and no request.
            view.showSubmitError("");
        }else {
            // The key is the bean's code followed by its times value, e.g. "ABC" and 2 give
            // "ABC2", and it is mapped to the status.
            Map<String, String> params = new HashMap<>();
            params.put(bean.getCode()+bean.getTimes(), status);
            App.retrofitClient.submitVaccineRecord(msbUrl, id, params)
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onError(String message) {
                            view.showSubmitError(message);
                        }

                        @Override
                        public void onSuccess(BaseModule module) {

                        }
                    });
        }
    }

    /**
     * 提交疫苗接种记录
     */
    public void submitVaccineNote(Context context, int id, String type) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        // With a null or empty address nothing is sent and the view is not told.
        if(!TextUtils.isEmpty(msbUrl)){
            // The type string fills the note argument of submitVaccineNote, the same client call
            // that sends HTML notes elsewhere; neither callback touches the view.
            App.retrofitClient.submitVaccineNote(msbUrl, id, type)
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onError(String message) {

                        }

                        @Override
                        public void onSuccess(BaseModule module) {

                        }
                    });
        }
    }
}
