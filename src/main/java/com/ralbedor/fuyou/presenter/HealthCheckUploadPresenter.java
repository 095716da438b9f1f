/*
 * Sends and reads health-check upload records for a pregnancy number through four App.apiService
 * calls: upload by target, fetch stored data, submit and update. All four use the same callback
 * shape. The response entity goes to showUploadResult and any failure message goes to showNotice.
 * The view handles every operation's outcome through those two methods alone.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.HealthCheckUploadDataModule;
import com.prirenia.basictools.mvp.view.HealthCheckUploadView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthCheckUploadPresenter {
    private HealthCheckUploadView view;

    public HealthCheckUploadPresenter(HealthCheckUploadView view) {
        this.view = view;
    }

    /**
     * Arguments are forwarded unchanged in the order targetid, targettype, pregnancynum.
     * updateHealthCheckUpload takes pregnancynum first, so callers must not swap the two forms.
     */
    public void uploadHealthCheckData(String targetid, String targettype, String pregnancynum) {
        App.apiService.uploadHealthCheckData(targetid, targettype, pregnancynum).enqueue(new ApiCallback<HealthCheckUploadDataModule>() {
            @Override
            public void onSuccess(HealthCheckUploadDataModule entity) {
                view.showUploadResult(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showNotice(message);
            }
        });
    }

    public void loadHealthCheckUploadData(String pregnancynum) {
        App.apiService.getHealthCheckUploadData(pregnancynum).enqueue(new ApiCallback<HealthCheckUploadDataModule>() {
            @Override
            public void onSuccess(HealthCheckUploadDataModule entity) {
                // Stored data reaches showUploadResult exactly as an upload result does, so the
                // view cannot tell a read from a write by the callback.
                view.showUploadResult(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showNotice(message);
            }
        });
    }


    public void submitHealthCheckUpload(String pregnancynum) {
        // A pregnancy number of exactly "0" returns before any request, so neither
        // showUploadResult nor showNotice is called. pregnancynum must not be null, since equals
        // is called on it.
        if(pregnancynum.equals("0")) return;
        App.apiService.submitHealthCheckUpload(pregnancynum).enqueue(new ApiCallback<HealthCheckUploadDataModule>() {
            @Override
            public void onSuccess(HealthCheckUploadDataModule entity) {
                view.showUploadResult(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showNotice(message);
            }
        });
    }



    public void updateHealthCheckUpload(String pregnancynum, String targetid, String targettype) {
        // Arguments are passed in the order pregnancynum, targetid, targettype, matching the
        // service method.
        App.apiService.updateHealthCheckUpload(pregnancynum, targetid, targettype).enqueue(new ApiCallback<HealthCheckUploadDataModule>() {
            @Override
            public void onSuccess(HealthCheckUploadDataModule entity) {
                view.showUploadResult(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showNotice(message);
            }
        });
    }
}
