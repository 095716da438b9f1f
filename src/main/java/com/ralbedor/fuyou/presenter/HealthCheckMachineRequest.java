/*
 * Fetches machine check results and forwards them to a HealthCheckMachineDetailView. Both requests
 * are asynchronous and route results the same way: the response entity goes to showData and an
 * error string to showError. requestMachines goes through App.apiService, while uploadFile goes
 * through App.retrofitClient with the user's stored base path.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;
import com.prirenia.basictools.mvp.view.HealthCheckMachineDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 描述 机器检测结果请求
 */
public class HealthCheckMachineRequest {
    private HealthCheckMachineDetailView view;


    public HealthCheckMachineRequest(HealthCheckMachineDetailView view) {
        this.view = view;
    }

    public void requestMachines() {
        // Both arguments are sent as null.
        App.apiService.getHealthCheckMachine(null, null)
                .enqueue(new ApiCallback<HealthCheckMachineModule>() {
                    @Override
                    public void onSuccess(HealthCheckMachineModule module) {
                        view.showData(module.getEntity());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }
                });
    }

    /**
     * 上传报告单
     */
    public void uploadFile(final Context context, String photoName) {
        // The base path gets a trailing slash unless it is exactly a single slash, so abc becomes
        // abc/ while / stays /. The context is used only for this lookup.
        String baseUrl = UserManager.getInstance(context).getBasePath();
        if (!baseUrl.equals("/")) {
            baseUrl += "/";
        }
        App.retrofitClient.getHealthCheckMachineFromDir(baseUrl, photoName)
                .enqueue(new ApiCallback<HealthCheckMachineModule>() {
                    @Override
                    public void onSuccess(HealthCheckMachineModule model) {
                        view.showData(model.getEntity());
                    }

                    @Override
                    public void onFailure(String error) {
                        view.showError(error);
                    }
                });
    }
}
