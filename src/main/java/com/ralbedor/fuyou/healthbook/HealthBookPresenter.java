/*
 * Fetches the health-book screens' data from the server for one HealthBookRecordView: base info,
 * the book list, a record, the un-pregnant flag and vaccine timing. Every method follows the same
 * pattern. It reads the signed-in user's msbUrl from UserManager and, when that is null or empty,
 * hands the view an empty string and stops. Otherwise it enqueues an asynchronous call on
 * App.retrofitClient whose callback passes either the unwrapped payload or the error message to
 * the view. No state is kept besides the view, so the methods do not depend on one another's
 * order.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookRecordModule;
import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantFlagModule;
import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineInfoModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookRecordView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthBookPresenter {

    /**
     * Every result and error is delivered here from the network callbacks, which can run after the
     * calling method has already returned.
     */
    private HealthBookRecordView view;

    public HealthBookPresenter(HealthBookRecordView view) {
        this.view = view;
    }

    /**
     * Both the missing-URL case and a failed request end in showRecordError, the first one with an
     * empty message.
     */
    public void loadBaseInfo(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // TextUtils.isEmpty is true for both null and "", so no request is ever sent without a
        // URL.
        if (TextUtils.isEmpty(msbUrl)) {
            view.showRecordError("");
            return;
        }
        App.retrofitClient.getHealthBookBaseInfo(msbUrl)
                .enqueue(new ApiCallback<HealthBookBaseInfoModule>() {
                    @Override
                    public void onSuccess(HealthBookBaseInfoModule module) {
                        // Only the entity is handed on; the wrapping module is not kept.
                        view.showRecordBaseInfo(module.getEntity());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.showRecordError(errMsg);
                    }
                });
    }

    /**
     * Errors from this list request, and a missing URL, are reported through onRecordDeleted; a
     * successful response gives the view module.getList().
     */
    public void loadHealthBooks(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.onRecordDeleted("");
            return;
        }
        App.retrofitClient.getHealthBookList(msbUrl)
                .enqueue(new ApiCallback<HealthBookModule>() {
                    @Override
                    public void onSuccess(HealthBookModule module) {
                        view.showRecordList(module.getList());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.onRecordDeleted(errMsg);
                    }
                });
    }

    /**
     * A missing URL or a failed request is reported through onRecordSaved; success hands the view
     * the record entity.
     */
    public void loadRecord(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.onRecordSaved("");
            return;
        }
        App.retrofitClient.getRecord(msbUrl)
                .enqueue(new ApiCallback<HealthBookRecordModule>() {
                    @Override
                    public void onSuccess(HealthBookRecordModule module) {
                        view.showRecord(module.getEntity());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.onRecordSaved(errMsg);
                    }
                });
    }

    /**
     * A missing URL or a failed request is reported through onRecordUpdated; success hands the
     * view the flag entity.
     */
    public void loadUnPregnantFlag(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.onRecordUpdated("");
            return;
        }
        App.retrofitClient.getUnPregnantFlag(msbUrl)
                .enqueue(new ApiCallback<HealthBookUnPregnantFlagModule>() {
                    @Override
                    public void onSuccess(HealthBookUnPregnantFlagModule module) {
                        view.showUnPregnantFlag(module.getEntity());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.onRecordUpdated(errMsg);
                    }
                });
    }

    /**
     * The code is passed through unchanged as the second request argument. A missing URL calls
     * onRecordUpdated(""), while a failed request calls onRecordRefresh, so a view using this
     * method has to handle both.
     */
    public void loadVaccineInfo(Context context, String code) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.onRecordUpdated("");
            return;
        }
        App.retrofitClient.getVaccineInfo(msbUrl, code)
                .enqueue(new ApiCallback<HealthBookVaccineInfoModule>() {
                    @Override
                    public void onSuccess(HealthBookVaccineInfoModule module) {
                        view.showVaccineTime(module.getEntity());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.onRecordRefresh(errMsg);
                    }
                });
    }
}
