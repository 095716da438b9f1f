/*
 * Checks for a newer app version and reports the result to a VersionUpdateView: the response
 * entity goes to showData and an error string to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.UpdateVerionModule;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 描述  版本更新
 */
public class UpdateVersionRequest {
    private com.prirenia.basictools.mvp.view.VersionUpdateView view;

    public UpdateVersionRequest(com.prirenia.basictools.mvp.view.VersionUpdateView view) {
        this.view = view;
    }

    public void requestUpdate() {
        // The same value is sent as both arguments of checkVersion.
        String clientType = "2";
        App.apiService.checkVersion(clientType, clientType).enqueue(new ApiCallback<UpdateVerionModule>() {
            @Override
            public void onSuccess(UpdateVerionModule module) {
                view.showData(module.getEntity());
            }

            @Override
            public void onFailure(String error) {
                view.showError(error);
            }
        });
    }
}
