/*
 * Loads and saves one pregnancy check record of the health book through the shared Retrofit
 * client, using the Pregnant3 endpoints and their smaller field set. Every outcome goes to the
 * view passed in at construction. Each method reads the user's msbUrl first and answers an empty
 * URL with an empty message and no request. A save uses the add endpoint for an id of zero or
 * below and the update endpoint otherwise. Both send the same 17 fields in the same order.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3Data;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant3Module;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookPregnant3View;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 孕期检查表
 */
public class HealthBookPregnant3Presenter {
    /**
     * Receives all outcomes. It is assigned once and used without a null check, so it must be
     * non-null.
     */
    private HealthBookPregnant3View view;

    public HealthBookPregnant3Presenter(HealthBookPregnant3View view) {
        this.view = view;
    }

    /**
     * Fetches the record asynchronously. Success passes the response entity to showPregnant3, and
     * failure passes the message to showPregnant3Error.
     */
    public void loadPregnant3(Context context) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // Null and "" both skip the request, and the empty message sets this local case apart from
        // server errors.
        if (TextUtils.isEmpty(msbURL)) {
            view.showPregnant3Error("");
        } else {
            App.retrofitClient.getHealthBookPregnant3(msbURL)
                    .enqueue(new ApiCallback<HealthBookPregnant3Module>() {
                        @Override
                        public void onSuccess(HealthBookPregnant3Module result) {
                            // The entity is handed on as returned, with no null check here.
                            view.showPregnant3(result.getEntity());
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showPregnant3Error(message);
                        }
                    });
        }
    }

    /**
     * Only enqueues the save. The view later gets onFinish on success or onPregnant3Saved with the
     * failure message.
     */
    public void savePregnant3(Context context, HealthBookPregnant3Data pregnantData) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbURL)) {
            // A missing URL is reported through the save callback with "", unlike loading, which
            // uses the error callback.
            view.onPregnant3Saved("");
        } else {
            // An id of zero or below adds a new record, while a positive id updates the existing
            // one. Example: id 0 calls addHealthBookPregnant3; id 5 calls
            // updateHealthBookPregnant3 with 5 right after the URL.
            if (pregnantData.getId() <= 0) {
                // Arguments are positional and must match the client method's parameter order.
                // Several same-typed fields sit side by side in F and R pairs, so a swap would
                // compile and silently store values in the wrong fields.
                App.retrofitClient.addHealthBookPregnant3(msbURL,
                        pregnantData.getLastMenDate(),
                        pregnantData.getPreDate(),
                        pregnantData.getWeightF(),
                        pregnantData.getPreShLisF(),
                        pregnantData.getFeverF(),
                        pregnantData.getFeverR(),
                        pregnantData.getVigVomF(),
                        pregnantData.getVigVomR(),
                        pregnantData.getHRkF(),
                        pregnantData.gethRkR(),
                        pregnantData.getColpF(),
                        pregnantData.getColpR(),
                        pregnantData.getBellF(),
                        pregnantData.getBellR(),
                        pregnantData.getAskDtIssue(),
                        pregnantData.getDtAdvise(),
                        pregnantData.getExpMonEssay())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                // Success ends the flow with onFinish; onPregnant3Saved then
                                // carries only failures and the empty-URL case.
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onPregnant3Saved(message);
                            }
                        });
            } else {
                // Same 17 fields as the add call, in the same order, with the id inserted after
                // the URL.
                App.retrofitClient.updateHealthBookPregnant3(msbURL,
                        pregnantData.getId(),
                        pregnantData.getLastMenDate(),
                        pregnantData.getPreDate(),
                        pregnantData.getWeightF(),
                        pregnantData.getPreShLisF(),
                        pregnantData.getFeverF(),
                        pregnantData.getFeverR(),
                        pregnantData.getVigVomF(),
                        pregnantData.getVigVomR(),
                        pregnantData.getHRkF(),
                        pregnantData.gethRkR(),
                        pregnantData.getColpF(),
                        pregnantData.getColpR(),
                        pregnantData.getBellF(),
                        pregnantData.getBellR(),
                        pregnantData.getAskDtIssue(),
                        pregnantData.getDtAdvise(),
                        pregnantData.getExpMonEssay())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onPregnant3Saved(message);
                            }
                        });
            }
        }
    }
}
