/*
 * Loads health-check machine data in one of two ways. The first calls App.apiService with both
 * arguments null. The second calls App.retrofitClient with a directory built from the user's
 * stored base path plus a closeup string. Both forward the response entity to the view's showData,
 * or the failure message to showError.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HealthCheckMachineModule;
import com.prirenia.basictools.mvp.view.HealthCheckMachineView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthCheckMachinePresenter {
    private HealthCheckMachineView view;

    public HealthCheckMachinePresenter(HealthCheckMachineView view) {
        this.view = view;
    }

    public void loadHealthCheckMachine() {
        App.apiService.getHealthCheckMachine(null, null).enqueue(new ApiCallback<HealthCheckMachineModule>() {
            @Override
            public void onSuccess(HealthCheckMachineModule entity) {
               view.showData(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }

    public void loadHealthCheckMachineFromDir(Context context, String closeup) {
        // getBasePath is dereferenced at once by equals, so it must not return null here.
        String dir = UserManager.getInstance(context).getBasePath();
        // A "/" is appended unless the base path is exactly "/". For example, "/files" becomes
        // "/files/", while "/" stays "/".
        if (!dir.equals("/")) {
            dir += "/";
        }
        App.retrofitClient.getHealthCheckMachineFromDir(dir, closeup).enqueue(new ApiCallback<HealthCheckMachineModule>() {
            @Override
            public void onSuccess(HealthCheckMachineModule entity) {
                view.showData(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
