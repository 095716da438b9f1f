/*
 * Fetches and saves the 72-month child health-book record over the shared Retrofit client, sending
 * each result to the view supplied at construction. Every call reads the base URL from the current
 * user's info, and a null or zero-length URL ends the call with an empty-string message or warning
 * and no request. Because both requests are enqueued, the view is updated from the callbacks
 * rather than by return values.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild72MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild72MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild72MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child72MonthPresenter {

    /**
     * Assigned once and used by every callback after its reply arrives.
     */
    HealthBookChild72MonthView view;

    public Child72MonthPresenter(HealthBookChild72MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        // Looked up on each call, so the presenter keeps no URL of its own.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild72MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild72MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild72MonthModule module) {
                    // Only the entity from the response reaches the view.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild72MonthBean healthBookChild72MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Eleven bean values follow the child id, the record id first and feel last; they bind
            // to the client method by position, so a change to either side must be mirrored on the
            // other.
            App.retrofitClient.saveChild72MonthRecord(msbUrl, childId, healthBookChild72MonthBean.getId(), healthBookChild72MonthBean.getDayTime(), healthBookChild72MonthBean.getMkSimpHk(), healthBookChild72MonthBean.getShareGdFds(), healthBookChild72MonthBean.getRulePlGa(), healthBookChild72MonthBean.getWritSelfNa(), healthBookChild72MonthBean.getShowSelfFeel(), healthBookChild72MonthBean.getTeamCospl(), healthBookChild72MonthBean.getDrawSquare(), healthBookChild72MonthBean.getRun(), healthBookChild72MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // A successful save only hides the loading state; the record is not reloaded.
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
