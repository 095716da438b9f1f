/*
 * Fetches the pre-pregnancy flag data for the current user and shows the module's single entity on
 * the view given at construction. If msbUrl from UserManager is empty, no request is made and the
 * view gets an empty message.
 */
package com.ralbedor.fuyou.presenter.unpregnant;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantFlagModule;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantFlagView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 健康档案
 * 备孕
 * 旗标界面
 */
public class UnPregnantFlagPresenter {

    HealthBookUnPregnantFlagView flagView;

    public UnPregnantFlagPresenter(HealthBookUnPregnantFlagView view) {
        this.flagView = view;
    }

    //加载数据
    public void loadFlag(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            flagView.showMessage("");
        } else {
            App.retrofitClient.getUnPregnantFlag(msbUrl).enqueue(new ApiCallback<HealthBookUnPregnantFlagModule>() {

                @Override
                public void onSuccess(HealthBookUnPregnantFlagModule module) {
                    // Only the entity is forwarded. Errors go to showMessage, the same method used
                    // when msbUrl is missing.
                    flagView.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    flagView.showMessage(message);
                }
            });
        }
    }
}
