/*
 * Loads and saves the 24-month child health-book record for the view it is built with, going
 * through the shared Retrofit client. The server base URL comes from the current user's info at
 * the start of each method, and an empty or null URL sends an empty-string notice to the view with
 * no request made. Because calls are enqueued, each method returns before the server answers and
 * the callbacks update the view.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild24MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild24MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild24MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child24MonthPresenter {

    /**
     * Holds the view for every callback, which may run after the calling method has returned.
     */
    HealthBookChild24MonthView view;

    public Child24MonthPresenter(HealthBookChild24MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        // Read fresh on each call, so no stale URL is kept in the presenter.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild24MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild24MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild24MonthModule module) {
                    // Only the response's entity is shown; the wrapper is dropped.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild24MonthBean healthBookChild24MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Twelve bean values follow the child id, record id first and feel last; they bind to
            // the client method by position, so reordering getters silently sends fields under the
            // wrong parameters.
            App.retrofitClient.saveChild24MonthRecord(msbUrl, childId, healthBookChild24MonthBean.getId(), healthBookChild24MonthBean.getDayTime(), healthBookChild24MonthBean.getEveEatDairyCt(), healthBookChild24MonthBean.getEveEatMeatCt(), healthBookChild24MonthBean.getEveEatGreens(), healthBookChild24MonthBean.getAftGargle(), healthBookChild24MonthBean.getTeachDrawPl(), healthBookChild24MonthBean.getSayThrGdsNa(), healthBookChild24MonthBean.getMkSimpThing(), healthBookChild24MonthBean.getMkSpoonEat(), healthBookChild24MonthBean.getGuarUpSteps(), healthBookChild24MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // The view gets no data back on success, only hideLoading.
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
