/*
 * Loads and submits the 6-month child health-book record through the shared Retrofit client and
 * reports outcomes to the view passed in at construction. Both methods read the base URL from the
 * current user's info and make no request when that URL is null or has zero length, calling the
 * view with an empty string instead. Requests are enqueued, so results arrive later through the
 * callbacks.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild6MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild6MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild6MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child6MonthPresenter {

    /**
     * Private and set once; the callbacks reach it through the enclosing instance.
     */
    private HealthBookChild6MonthView view;

    public Child6MonthPresenter(HealthBookChild6MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        // TextUtils.isEmpty stops both null and zero-length URLs here.
        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild6MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild6MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild6MonthModule module) {
                    // The response's entity alone is passed to the view.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }


    public void saveRecord(Context context, HealthBookChild6MonthBean healthBookChild6MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Ten bean values follow the child id, the record id first and feel last, with no day
            // time argument; their order must stay aligned with the client method's parameters.
            App.retrofitClient.saveChild6MonthRecord(msbUrl, childId, healthBookChild6MonthBean.getId(), healthBookChild6MonthBean.getAddSolidfood(), healthBookChild6MonthBean.getTurnOveTim(), healthBookChild6MonthBean.getReadyToysCt(), healthBookChild6MonthBean.getOftenPlay(), healthBookChild6MonthBean.getSendSouSmi(), healthBookChild6MonthBean.getGrabGoods(), healthBookChild6MonthBean.getGripRing(), healthBookChild6MonthBean.getHelpSit(), healthBookChild6MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // Success is signalled to the view only by hideLoading.
                    view.hideLoading();
                }

                @Override
                public void onFailure(String msg) {
                    view.showWarning(msg);
                }
            });
        }
    }

}
