/*
 * Presents the 36-month child health-book record: loadRecord fetches a record by id for display
 * and saveRecord sends the edited bean for a child. The base URL is read from the current user's
 * info each time, and a null or zero-length URL leads to an empty-string message or warning with
 * no request. Both calls run through the shared Retrofit client with enqueue, so the view is
 * updated later from the callbacks.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild36MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild36MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild36MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child36MonthPresenter {

    /**
     * Kept for the presenter's lifetime and used after each asynchronous reply.
     */
    HealthBookChild36MonthView view;

    public Child36MonthPresenter(HealthBookChild36MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {


        // A fresh lookup per call, so the presenter holds no URL state of its own.
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild36MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild36MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild36MonthModule module) {
                    // Only the entity inside the module reaches the view.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild36MonthBean healthBookChild36MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // The record id and eleven further bean fields follow the child id, ending with feel;
            // their positions must match the client method's parameters, and the bean must not be
            // null.
            App.retrofitClient.saveChild36MonthRecord(msbUrl, childId, healthBookChild36MonthBean.getId(), healthBookChild36MonthBean.getDayTime(), healthBookChild36MonthBean.getInKin(), healthBookChild36MonthBean.getEatTopeck(), healthBookChild36MonthBean.getEveBefBrTh(), healthBookChild36MonthBean.getEatBefWahand(), healthBookChild36MonthBean.getNearSeeGds(), healthBookChild36MonthBean.getSaySefNa(), healthBookChild36MonthBean.getMkImyPlGa(), healthBookChild36MonthBean.getCyDrawCircle(), healthBookChild36MonthBean.getBothFetJump(), healthBookChild36MonthBean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule result) {
                    // A successful save triggers hideLoading and nothing more.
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
