/*
 * Requests pregnant-check content through App.retrofitClient, using the path from
 * UserManager.getBasePath. The check id picks the endpoint: 41 asks for maternal content with "1",
 * 42 asks for newborn content with "2", and any other id sends nothing. Both requests share the
 * single contentCallback field.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.PregnantCheckContentModule;
import com.prirenia.basictools.mvp.view.PregnantCheckDetailView;
import com.prirenia.basictools.retrofit.StatusCallback;

public class PregnantCheckPresenter {

    private StatusCallback<PregnantCheckContentModule> contentCallback = new StatusCallback<PregnantCheckContentModule>() {
        @Override
        public void onSuccess(PregnantCheckContentModule pregnantCheckContentModule) {
            if (pregnantCheckContentModule.getStatus() == 3005) {
            }
        }

        @Override
        public void onError(String errMsg, int code) {

        }
    };

    public PregnantCheckPresenter(PregnantCheckDetailView view) {

    }

    /**
     * 加载内容
     */
    public void loadPregnantCheckContent(Context context, int pregnantCheckId) {
        // The base path is read on every call, so a path changed in UserManager applies to the
        // next load.
        String onlyId = UserManager.getInstance(context).getBasePath();
        if (pregnantCheckId == 41) {
            App.retrofitClient.getMaternalCheckContent(onlyId, "1").enqueue(contentCallback);
        } else if (pregnantCheckId == 42) {
            App.retrofitClient.getNewbornCheckContent(onlyId, "2").enqueue(contentCallback);
        }
    }
}
