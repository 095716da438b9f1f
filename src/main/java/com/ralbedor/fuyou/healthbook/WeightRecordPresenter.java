/*
 * Fetches the list of weight records for a HealthBookWeightRecordView. It uses the signed-in
 * user's msbUrl from UserManager for the request and passes either module.getList() or the error
 * message back to the view.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookWeightRecordModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookWeightRecordView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class WeightRecordPresenter {

    private HealthBookWeightRecordView view;

    public WeightRecordPresenter(HealthBookWeightRecordView view) {
        this.view = view;
    }

    /**
     * A null or empty msbUrl sends no request and calls showWeightRecordError with an empty
     * message. A server failure reaches the same view method with its own message.
     */
    public void loadWeightRecords(Context context){
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showWeightRecordError("");
            return;
        }
        App.retrofitClient.getWeightRecordList(msbUrl)
                .enqueue(new ApiCallback<HealthBookWeightRecordModule>() {
                    @Override
                    public void onSuccess(HealthBookWeightRecordModule module) {
                        view.showWeightRecords(module.getList());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.showWeightRecordError(errMsg);
                    }
                });
    }
}
