/*
 * Loads one 18-month child health-book record and saves an edited one, using the shared Retrofit
 * client and passing outcomes to the view. Both methods get the base URL from the signed-in user's
 * info on every call, and a missing URL ends the call with an empty-string message or warning
 * instead of a request. Responses arrive asynchronously through the enqueued callbacks.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild18MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild18MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild18MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child18MonthPresenter {

    /**
     * Set once by the constructor and read by both methods and all four callbacks.
     */
    HealthBookChild18MonthView view;

    public Child18MonthPresenter(HealthBookChild18MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {


        // Looked up each time rather than cached, so a later change in the user info applies to
        // the next request.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild18MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild18MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild18MonthModule module) {
                    // getEntity() is passed on unchanged for the view to display.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild18MonthBean healthBookChild18MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // After the child id come ten bean values, the record id first and feel last, matched
            // to the client method purely by position; the bean must not be null here.
            App.retrofitClient.saveChild18MonthRecord(msbUrl, childId, healthBookChild18MonthBean.getId(), healthBookChild18MonthBean.getTkSpoonEat(), healthBookChild18MonthBean.getTkCupDrink(), healthBookChild18MonthBean.getOftPlGame(), healthBookChild18MonthBean.getGoAloneMonth(), healthBookChild18MonthBean.getActCallMonFat(), healthBookChild18MonthBean.getPointTarget(), healthBookChild18MonthBean.getEyeContact(), healthBookChild18MonthBean.getGoAlone(), healthBookChild18MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // hideLoading is the view's only signal that the save succeeded.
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
