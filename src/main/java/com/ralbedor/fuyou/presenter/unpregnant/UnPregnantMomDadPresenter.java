/*
 * Loads the wife's or the husband's pre-pregnancy information and shows the returned entity on a
 * view. Each of the two constructors sets just one of the two view fields. An instance built with
 * a mom view may therefore only call loadMom, and one built with a dad view only loadDad. Both
 * methods read msbUrl from UserManager first and show an empty message, with no request, when it
 * is empty.
 */
package com.ralbedor.fuyou.presenter.unpregnant;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantDadModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantMomModule;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantDadView;
import com.prirenia.basictools.mvp.healthbook.unpregnant.HealthBookUnPregnantMomView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 健康档案
 * 备孕
 * 夫妻双方信息
 */
public class UnPregnantMomDadPresenter {

    /**
     * Null unless the mom-view constructor was used.
     */
    HealthBookUnPregnantMomView momView;
    /**
     * Null unless the dad-view constructor was used.
     */
    HealthBookUnPregnantDadView dadView;

    public UnPregnantMomDadPresenter(HealthBookUnPregnantMomView view) {
        this.momView = view;
    }

    public UnPregnantMomDadPresenter(HealthBookUnPregnantDadView view) {
        this.dadView = view;
    }

    //加载女方信息
    public void loadMom(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            momView.showMessage("");
        } else {
            App.retrofitClient.getUnPregnantMom(msbUrl).enqueue(new ApiCallback<HealthBookUnPregnantMomModule>() {
                @Override
                public void onSuccess(HealthBookUnPregnantMomModule module) {
                    momView.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    momView.showMessage(message);
                }
            });
        }
    }

    //加载男方信息
    public void loadDad(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            dadView.showMessage("");
        } else {
            // Follows the same flow as loadMom with its own endpoint and response type. Success
            // and failure both land on dadView.
            App.retrofitClient.getUnPregnantDad(msbUrl).enqueue(new ApiCallback<HealthBookUnPregnantDadModule>() {
                @Override
                public void onSuccess(HealthBookUnPregnantDadModule module) {
                    dadView.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    dadView.showMessage(message);
                }
            });
        }
    }
}
