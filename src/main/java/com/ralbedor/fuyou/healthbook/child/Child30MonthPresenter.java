/*
 * Fetches and stores the 30-month child health-book record over the shared Retrofit client and
 * hands each outcome to the view supplied at construction. Both methods begin by reading the base
 * URL from the current user's info and stop with an empty-string notice if it is null or has zero
 * length. Network work is enqueued, so the view hears about results only through the callbacks.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild30MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild30MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild30MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child30MonthPresenter {

    /**
     * Assigned once in the constructor; every callback writes to it.
     */
    HealthBookChild30MonthView view;

    public Child30MonthPresenter(HealthBookChild30MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        // Taken from the user info on each call instead of being stored in the presenter.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild30MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild30MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild30MonthModule module) {
                    // Passes just the entity inside the response on to the view.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild30MonthBean healthBookChild30MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Ten bean values follow the child id, the record id first and feel last, with no day
            // time argument in this call; they must stay in the client method's parameter order.
            App.retrofitClient.saveChild30MonthRecord(msbUrl, childId, healthBookChild30MonthBean.getId(), healthBookChild30MonthBean.getPickyFood(), healthBookChild30MonthBean.getPickyFoodRk(), healthBookChild30MonthBean.getToothCt(), healthBookChild30MonthBean.getSayBypatCt(), healthBookChild30MonthBean.getOftSeeBk(), healthBookChild30MonthBean.getSayPhrase(), healthBookChild30MonthBean.getSketchDef(), healthBookChild30MonthBean.getRun(), healthBookChild30MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // Success is reported only by clearing the loading state.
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
