/*
 * Loads and saves the couple's self-description record for one view. loadSelf fetches the record
 * and shows its single entity, and saveSelf sends the record's fields back. Both require a
 * non-empty msbUrl from UserManager. Otherwise they show an empty text and make no request.
 */
package com.ralbedor.fuyou.presenter.unpregnant;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantSelfBean;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantSelfModule;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantSelfView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 健康档案
 * 备孕
 * 夫妻自述
 */
public class UnPregnantSelfPresenter {

    HealthBookUnPregnantSelfView selfView;

    public UnPregnantSelfPresenter(HealthBookUnPregnantSelfView view) {
        this.selfView = view;
    }

    //加载数据
    public void loadSelf(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            // Loading reports problems through showMessage, while saving uses showWarning.
            selfView.showMessage("");
        } else {
            App.retrofitClient.getUnPregnantSelf(msbUrl).enqueue(new ApiCallback<HealthBookUnPregnantSelfModule>() {

                @Override
                public void onSuccess(HealthBookUnPregnantSelfModule module) {
                    selfView.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    selfView.showMessage(message);
                }
            });
        }
    }

    //上传数据
    public void saveSelf(Context context, HealthBookUnPregnantSelfBean bean) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            selfView.showWarning("");
        } else {
            // Arguments go in fixed pairs, the m-prefixed value before the f-prefixed one, for
            // marriage age, plan age, height, weight, BMI, figure, check result and thoughts. This
            // order must match the parameter order of saveUnPregnantSelf, or one side's value
            // would be stored under the other's. BMI is sent as the bean holds it and is not
            // recomputed from height and weight here.
            App.retrofitClient.saveUnPregnantSelf(
                    msbUrl,
                    bean.getId(),
                    bean.getmMarryAge(),
                    bean.getfMarryAge(),
                    bean.getmPlanAge(),
                    bean.getfPlanAge(),
                    bean.getmHeight(),
                    bean.getfHeight(),
                    bean.getmWeight(),
                    bean.getfWeight(),
                    bean.getmBMI(),
                    bean.getfBMI(),
                    bean.getmFigure(),
                    bean.getfFigure(),
                    bean.getmCheckResult(),
                    bean.getfCheckResult(),
                    bean.getmThoughts(),
                    bean.getfThoughts()
            ).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule module) {
                    // Success only ends the loading state, and no reload of the record is
                    // triggered.
                    selfView.hideLoading();
                }

                @Override
                public void onFailure(String message) {
                    selfView.showWarning(message);
                }
            });
        }
    }
}
