/*
 * Links the 60-month child health-book screen to the server: loadRecord fetches a record by id and
 * saveRecord submits the bean's fields for a child. Each method first reads the base URL from the
 * current user's info and skips the network when it is null or has zero length. The shared
 * Retrofit client runs both requests with enqueue, and the callbacks report data or errors back to
 * the view.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild60MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild60MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild60MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child60MonthPresenter {

    /**
     * Held for the presenter's lifetime because callbacks write to it after the request finishes.
     */
    HealthBookChild60MonthView view;

    public Child60MonthPresenter(HealthBookChild60MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        // Fetched per call rather than cached in the presenter.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild60MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild60MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild60MonthModule module) {
                    // Only the entity part of the response is shown.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild60MonthBean healthBookChild60MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Eleven bean values follow the child id, the record id first and feel last; they must
            // match the client method's parameters by position, and the bean must not be null.
            App.retrofitClient.saveChild60MonthRecord(msbUrl, childId, healthBookChild60MonthBean.getId(), healthBookChild60MonthBean.getDayTime(), healthBookChild60MonthBean.getEveHpenDraw(), healthBookChild60MonthBean.getDisColor(), healthBookChild60MonthBean.getKinTeamLif(), healthBookChild60MonthBean.getSelfClothe(), healthBookChild60MonthBean.getSaySingThing(), healthBookChild60MonthBean.getKnSelfSex(), healthBookChild60MonthBean.getTakeChoksEat(), healthBookChild60MonthBean.getSingftJump(), healthBookChild60MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // A successful save only clears the loading state.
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
