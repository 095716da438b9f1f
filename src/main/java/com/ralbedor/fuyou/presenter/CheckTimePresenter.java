/*
 * Loads one check-time detail by id and shows its entity, and submits a reservation through one of
 * two endpoints depending on whether a file id is given. Both reservation endpoints share the
 * uploadCallback field, so the feedback is the same on either path.
 */
package com.ralbedor.fuyou.presenter;

import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.CheckTimeDetailModule;
import com.prirenia.basictools.mvp.model.UploadModule;
import com.prirenia.basictools.mvp.view.CheckTimeDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class CheckTimePresenter {
    private CheckTimeDetailView view;

    public CheckTimePresenter(CheckTimeDetailView view) {
        this.view = view;
    }

    public void loadCheckTime(String checkInfoId) {
        App.apiService.getCheckTimeDetail(checkInfoId).enqueue(new ApiCallback<CheckTimeDetailModule>() {
            @Override
            public void onSuccess(CheckTimeDetailModule module) {
                view.showData(module.getEntity());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one sends the reservation without a
     * file id.
     */
    public void submitCheckTime(String subjectId, String checkTimeId, String fileId) {
        if (TextUtils.isEmpty(fileId)) {
            App.apiService.reserveCheckTime(subjectId, checkTimeId).enqueue(uploadCallback);
        } else {
            App.apiService.reserveCheckTimeWithFile(subjectId, checkTimeId, fileId).enqueue(uploadCallback);
        }
    }

    /**
     * Shared by both submit paths: success calls showLoading and failure passes the error text to
     * showMessage. It reads view only when a response arrives, which is after the constructor has
     * set it.
     */
    private ApiCallback<UploadModule> uploadCallback = new ApiCallback<UploadModule>() {
        @Override
        public void onSuccess(UploadModule module) {
            view.showLoading();
        }

        @Override
        public void onError(String error) {
            view.showMessage(error);
        }
    };
}
