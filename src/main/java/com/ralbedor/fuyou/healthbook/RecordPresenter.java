/*
 * Fetches a single health-book record for a HealthBookRecordDetailView. It uses the signed-in
 * user's msbUrl from UserManager to make the request and sends either the response's entity or the
 * error message back to the view.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookRecordModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookRecordDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 记录presenter
 *
 */

public class RecordPresenter {
    private HealthBookRecordDetailView view;

    public RecordPresenter(HealthBookRecordDetailView view) {
        this.view = view;
    }

    /**
     * Without a msbUrl no request is sent and showRecordDetailError gets an empty message.
     * Otherwise the getRecord call runs asynchronously, and its entity or error reaches the view
     * only in the callback.
     */
    public void loadRecord(Context context){
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showRecordDetailError("");
            return;
        }
        App.retrofitClient.getRecord(msbUrl)
                .enqueue(new ApiCallback<HealthBookRecordModule>() {
                    @Override
                    public void onSuccess(HealthBookRecordModule module) {
                        view.showRecordDetail(module.getEntity());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.showRecordDetailError(errMsg);
                    }
                });
    }
}
