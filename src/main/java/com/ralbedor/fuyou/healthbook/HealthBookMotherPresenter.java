/*
 * Loads and saves the health book's maternal-information record through the shared Retrofit
 * client, sending every result to the view given at construction. Both methods read the user's
 * msbUrl first and answer an empty URL with an empty message and no request. A save calls the add
 * endpoint when the record id is zero or below and the update endpoint otherwise. Both requests
 * send the same 14 fields in the same order, and the update also carries the id.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookMotherData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookMotherModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookMotherView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 孕产妇信息
 */
public class HealthBookMotherPresenter {
    /**
     * Receives all outcomes. It is assigned once and used without a null check, so it must be
     * non-null.
     */
    private HealthBookMotherView view;

    public HealthBookMotherPresenter(HealthBookMotherView view) {
        this.view = view;
    }

    /**
     * Fetches the record asynchronously. Success hands the response entity to showMother, and
     * failure hands the message to showMotherError.
     */
    public void loadMother(Context context) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // TextUtils.isEmpty treats null and "" alike. In both cases no request goes out, and the
        // view gets an empty error string that stands apart from server messages.
        if (TextUtils.isEmpty(msbURL)) {
            view.showMotherError("");
        } else {
            App.retrofitClient.getHealthBookMother(msbURL)
                    .enqueue(new ApiCallback<HealthBookMotherModule>() {
                        @Override
                        public void onSuccess(HealthBookMotherModule result) {
                            // The entity is passed on as returned, with no null check here.
                            view.showMother(result.getEntity());
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showMotherError(message);
                        }
                    });
        }
    }

    /**
     * Only enqueues the save. The view later gets onFinish on success or onMotherSaved with the
     * failure message.
     */
    public void saveMother(Context context, HealthBookMotherData mHealthBookMotherData) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbURL)) {
            // Saving without a URL reports through onMotherSaved with "", while loading uses
            // showMotherError for the same case.
            view.onMotherSaved("");
        } else {
            // Zero or a negative id marks a record the server has not created yet, so it is added.
            // A positive id updates that record. Example: id 0 calls addHealthBookMother; id 9
            // calls updateHealthBookMother with 9 as the second argument.
            if (mHealthBookMotherData.getId() <= 0) {
                // Arguments are positional and must match the client method's parameter order. Two
                // same-typed fields swapped here would still compile but would be stored in each
                // other's place.
                App.retrofitClient.addHealthBookMother(msbURL,
                        mHealthBookMotherData.getOccupation(),
                        mHealthBookMotherData.getWkCon(),
                        mHealthBookMotherData.getTraTool(),
                        mHealthBookMotherData.getOnwkOyTime(),
                        mHealthBookMotherData.getPreAfWkF(),
                        mHealthBookMotherData.getPreAfWkR(),
                        mHealthBookMotherData.getHLiCon(),
                        mHealthBookMotherData.getCrBkUtTel(),
                        mHealthBookMotherData.getCtBkDate(),
                        mHealthBookMotherData.getPlConHosp(),
                        mHealthBookMotherData.getAfPlCultAddress(),
                        mHealthBookMotherData.getAfVisUtTel(),
                        mHealthBookMotherData.getPreMedEnType(),
                        mHealthBookMotherData.getPreFeel())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                // Success ends the flow through onFinish; onMotherSaved then
                                // carries only failures and the empty-URL case.
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onMotherSaved(message);
                            }
                        });
            } else {
                // Same 14 fields as the add call, in the same order, with the id inserted right
                // after the URL.
                App.retrofitClient.updateHealthBookMother(msbURL,
                        mHealthBookMotherData.getId(),
                        mHealthBookMotherData.getOccupation(),
                        mHealthBookMotherData.getWkCon(),
                        mHealthBookMotherData.getTraTool(),
                        mHealthBookMotherData.getOnwkOyTime(),
                        mHealthBookMotherData.getPreAfWkF(),
                        mHealthBookMotherData.getPreAfWkR(),
                        mHealthBookMotherData.getHLiCon(),
                        mHealthBookMotherData.getCrBkUtTel(),
                        mHealthBookMotherData.getCtBkDate(),
                        mHealthBookMotherData.getPlConHosp(),
                        mHealthBookMotherData.getAfPlCultAddress(),
                        mHealthBookMotherData.getAfVisUtTel(),
                        mHealthBookMotherData.getPreMedEnType(),
                        mHealthBookMotherData.getPreFeel())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onMotherSaved(message);
                            }
                        });
            }
        }
    }
}
