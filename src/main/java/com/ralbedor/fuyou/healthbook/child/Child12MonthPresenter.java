/*
 * Fetches and submits the 12-month child health-book record through the shared Retrofit client and
 * reports results to the view given at construction. Each method reads the server base URL from
 * the current user's info and makes no request when that URL is null or has zero length. Calls are
 * enqueued, so both methods return at once and the view is updated later from the callbacks.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild12MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild12MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild12MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child12MonthPresenter {

    /**
     * Kept for the presenter's lifetime; every callback writes to it after its request ends, so
     * the view must still accept updates then.
     */
    HealthBookChild12MonthView view;

    public Child12MonthPresenter(HealthBookChild12MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild12MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild12MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild12MonthModule module) {
                    // Only the entity inside the response reaches the view; the module wrapper
                    // stops here.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild12MonthBean healthBookChild12MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Arguments are positional: child id, then the bean's record id, then the bean fields
            // in the order the client method declares, so both sides must change together.
            App.retrofitClient.saveChild12MonthRecord(msbUrl, childId, healthBookChild12MonthBean.getId(), healthBookChild12MonthBean.getDayTime(), healthBookChild12MonthBean.getBreastFeed(), healthBookChild12MonthBean.getEatFl(), healthBookChild12MonthBean.getEveEatCt(), healthBookChild12MonthBean.getToothCt(), healthBookChild12MonthBean.getCallNaRn(), healthBookChild12MonthBean.getCopyByeWel(), healthBookChild12MonthBean.getThumbPinchGoods(), healthBookChild12MonthBean.getHelpStand(), healthBookChild12MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // Success only clears the loading state; the saved record is not fetched
                    // again.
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
