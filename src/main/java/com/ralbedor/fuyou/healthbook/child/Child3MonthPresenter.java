/*
 * Loads and saves the 3-month child health-book record, linking the view to the server through the
 * shared Retrofit client. Each method reads the current user's base URL first and, when it is null
 * or has zero length, calls the view with an empty string instead of sending a request. Replies
 * are handled asynchronously in the enqueued callbacks, which forward data or error text to the
 * view.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild3MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild3MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild3MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child3MonthPresenter {

    /**
     * Private, assigned once, and reached by the anonymous callbacks through the enclosing
     * instance.
     */
    private HealthBookChild3MonthView view;

    public Child3MonthPresenter(HealthBookChild3MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        // TextUtils.isEmpty treats null and zero length alike, so both stop here.
        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild3MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild3MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild3MonthModule module) {
                    // Only the response's entity is passed on for display.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }


    public void saveRecord(Context context, HealthBookChild3MonthBean healthBookChild3MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Eleven bean values follow the child id, the record id first and feel last, with no
            // day time argument here; they bind to the client method by position.
            App.retrofitClient.saveChild3MonthRecord(msbUrl, childId, healthBookChild3MonthBean.getId(), healthBookChild3MonthBean.getFeed(), healthBookChild3MonthBean.getBreastFl(), healthBookChild3MonthBean.getVitaminDorAdFl(), healthBookChild3MonthBean.getOfBabySayFl(), healthBookChild3MonthBean.getEvOutStFl(), healthBookChild3MonthBean.getBigSouFbkFl(), healthBookChild3MonthBean.getTouchSmFl(), healthBookChild3MonthBean.getCareFaceFl(), healthBookChild3MonthBean.getProPosFl(), healthBookChild3MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // Success only hides the loading state; nothing is reloaded.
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
