/*
 * Fetches and saves the 48-month child health-book record through the shared Retrofit client and
 * passes each result to the view given at construction. The base URL comes from the signed-in
 * user's info on every call; if it is null or has zero length, the view gets an empty-string
 * notice and no request is made. Both network calls are enqueued, so the methods return
 * immediately and the callbacks finish the work.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild48MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild48MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild48MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child48MonthPresenter {

    /**
     * Set once; both methods and their callbacks write to this view.
     */
    HealthBookChild48MonthView view;

    public Child48MonthPresenter(HealthBookChild48MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        // Read anew on each call, so a URL change in the user info applies to the next request.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild48MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild48MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild48MonthModule module) {
                    // getEntity() is handed to the view unchanged.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild48MonthBean healthBookChild48MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Thirteen bean values follow the child id, from the record id through the day time
            // and the hour fields to feel; keep them in the client method's parameter order, since
            // nothing but position binds them.
            App.retrofitClient.saveChild48MonthRecord(msbUrl, childId, healthBookChild48MonthBean.getId(), healthBookChild48MonthBean.getDayTime(), healthBookChild48MonthBean.getInKin(), healthBookChild48MonthBean.getCutThings(), healthBookChild48MonthBean.getAloneToilet(), healthBookChild48MonthBean.getSaySimSty(), healthBookChild48MonthBean.getSeeVideoHr(), healthBookChild48MonthBean.getOutdrsActHr(), healthBookChild48MonthBean.getSayAdjSen(), healthBookChild48MonthBean.getReqWaitTurns(), healthBookChild48MonthBean.getAloneClothe(), healthBookChild48MonthBean.getSingftStand(), healthBookChild48MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // The only success feedback is hideLoading.
                    view.hideLoading();
                }

                @Override
                public void onFailure(String msg) {
                    // Failure text goes to showWarning, unlike load failures, which use
                    // showMessage.
                    view.showWarning(msg);
                }
            });
        }
    }

}
