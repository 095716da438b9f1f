/*
 * Asks the server for the latest app version and hands the returned entity to the VersionView's
 * showData, or the error text to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.UpdateVerionModule;
import com.prirenia.basictools.mvp.view.VersionView;
import com.prirenia.basictools.retrofit.ApiCallback;

import retrofit2.Call;

public class VersionPresenter  {

    private VersionView view;

    public VersionPresenter(VersionView view) {
        this.view = view;
    }

    /**
     * 获取最新版本
     */
    public void loadUpdateVersion() {
        // Both arguments are fixed string constants, so every check sends the same request,
        // whatever version is installed.
        Call<UpdateVerionModule> call = App.apiService.checkVersion("2", "2");
        call.enqueue(new ApiCallback<UpdateVerionModule>() {
            @Override
            public void onSuccess(UpdateVerionModule updateVerionModule) {
                view.showData(updateVerionModule.getEntity());
            }

            @Override
            public void onError(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }
}
