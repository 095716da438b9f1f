/*
 * Loads and saves the health book's basic-information record, which holds the mother's and the
 * father's personal details. Requests go through the app-wide Retrofit client, and every outcome
 * is reported to the view given at construction. Both methods first read the current user's msbUrl
 * from UserManager. If that URL is empty, they notify the view straight away with an empty message
 * and send no request. A save chooses between an add request and an update request by the record
 * id; both send the same fields in the same order, and the update also carries the id.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookBaseInfoModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookBaseInfoView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 产妇、保健手册基本信息
 */
public class HealthBookBaseInfoPresenter {
    /**
     * Receives every load and save outcome. It is set once in the constructor and used without a
     * null check, so it must be non-null.
     */
    private HealthBookBaseInfoView view;

    public HealthBookBaseInfoPresenter(HealthBookBaseInfoView view) {
        this.view = view;
    }

    /**
     * Fetches the stored record asynchronously. On success the view gets showBaseInfo with the
     * response entity; on failure it gets showBaseInfoError with the failure message.
     */
    public void loadBaseInfo(Context context) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // TextUtils.isEmpty is true for both null and "". Either way no request is made and the
        // view gets an empty error string, which marks this local no-URL case apart from a server
        // message.
        if (TextUtils.isEmpty(msbURL)) {
            view.showBaseInfoError("");
        } else {
            App.retrofitClient.getHealthBookBaseInfo(msbURL)
                    .enqueue(new ApiCallback<HealthBookBaseInfoModule>() {
                        @Override
                        public void onSuccess(HealthBookBaseInfoModule result) {
                            // The entity is handed over exactly as the response holds it, with no
                            // null check here.
                            view.showBaseInfo(result.getEntity());
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showBaseInfoError(message);
                        }
                    });
        }
    }

    /**
     * Only enqueues the request, so the outcome reaches the view later: onFinish on success, or
     * onBaseInfoSaved with the error message on failure.
     */
    public void saveBaseInfo(Context context, HealthBookBaseInfoData mHealthBookBaseInfoData) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // With no URL the save is dropped and onBaseInfoSaved gets "", the same callback a failed
        // request uses but with an empty message.
        if (TextUtils.isEmpty(msbURL)) {
            view.onBaseInfoSaved("");
        } else {
            // An id of zero or below means the record does not yet exist on the server, so it is
            // added; a positive id updates that record. Example: a new form with id 0 goes to
            // addHealthBookBaseInfo, while a record loaded with id 12 goes to
            // updateHealthBookBaseInfo with 12 as its second argument.
            if (mHealthBookBaseInfoData.getId() <= 0) {
                // Arguments are positional, so their order must match the client method's
                // parameters. The mother's fields come first, then the father's; the father's set
                // has no residence or home address.
                App.retrofitClient.addHealthBookBaseInfo(msbURL,
                        mHealthBookBaseInfoData.getMName(),
                        mHealthBookBaseInfoData.getMAge(),
                        mHealthBookBaseInfoData.getMOccupation(),
                        mHealthBookBaseInfoData.getMNation(),
                        mHealthBookBaseInfoData.getMIdCard(),
                        mHealthBookBaseInfoData.getMResAddr(),
                        mHealthBookBaseInfoData.getMWkUt(),
                        mHealthBookBaseInfoData.getMHeAddr(),
                        mHealthBookBaseInfoData.getMTel(),
                        mHealthBookBaseInfoData.getFName(),
                        mHealthBookBaseInfoData.getFAge(),
                        mHealthBookBaseInfoData.getFOccupation(),
                        mHealthBookBaseInfoData.getFNation(),
                        mHealthBookBaseInfoData.getFIdCard(),
                        mHealthBookBaseInfoData.getFWkUt(),
                        mHealthBookBaseInfoData.getFTel())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                // A successful save ends the flow through onFinish.
                                // onBaseInfoSaved is reached only with a failure message or in the
                                // empty-URL case.
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onBaseInfoSaved(message);
                            }
                        });
            } else {
                // Same field list and order as the add call, with the id placed right after the
                // URL so the server knows which record to overwrite.
                App.retrofitClient.updateHealthBookBaseInfo(msbURL,
                        mHealthBookBaseInfoData.getId(),
                        mHealthBookBaseInfoData.getMName(),
                        mHealthBookBaseInfoData.getMAge(),
                        mHealthBookBaseInfoData.getMOccupation(),
                        mHealthBookBaseInfoData.getMNation(),
                        mHealthBookBaseInfoData.getMIdCard(),
                        mHealthBookBaseInfoData.getMResAddr(),
                        mHealthBookBaseInfoData.getMWkUt(),
                        mHealthBookBaseInfoData.getMHeAddr(),
                        mHealthBookBaseInfoData.getMTel(),
                        mHealthBookBaseInfoData.getFName(),
                        mHealthBookBaseInfoData.getFAge(),
                        mHealthBookBaseInfoData.getFOccupation(),
                        mHealthBookBaseInfoData.getFNation(),
                        mHealthBookBaseInfoData.getFIdCard(),
                        mHealthBookBaseInfoData.getFWkUt(),
                        mHealthBookBaseInfoData.getFTel())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onBaseInfoSaved(message);
                            }
                        });
            }
        }
    }
}
