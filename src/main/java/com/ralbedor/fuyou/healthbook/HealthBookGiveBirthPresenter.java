/*
 * Loads and saves the health book's birth record through the shared Retrofit client, with results
 * going to the view given at construction. Each method reads the user's msbUrl first and, when it
 * is empty, answers the view with an empty message instead of sending a request. A save uses the
 * add endpoint when the record id is zero or below and the update endpoint otherwise. Both send
 * the same seven fields in the same order, and the update adds the id.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveBirthData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveBirthModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookGiveBirthView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 分娩记录
 */
public class HealthBookGiveBirthPresenter {
    /**
     * Receives all outcomes. It is set once and never null-checked, so a non-null view is
     * required.
     */
    private HealthBookGiveBirthView view;

    public HealthBookGiveBirthPresenter(HealthBookGiveBirthView view) {
        this.view = view;
    }

    /**
     * Fetches the birth record asynchronously. The response entity goes to showGiveBirth, and a
     * failure message goes to showGiveBirthError.
     */
    public void loadGiveBirth(Context context) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // A null or empty URL skips the request; the empty message marks this local case apart
        // from server errors.
        if (TextUtils.isEmpty(msbURL)) {
            view.showGiveBirthError("");
        } else {
            App.retrofitClient.getHealthBookGiveBirth(msbURL)
                    .enqueue(new ApiCallback<HealthBookGiveBirthModule>() {
                        @Override
                        public void onSuccess(HealthBookGiveBirthModule result) {
                            view.showGiveBirth(result.getEntity());
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showGiveBirthError(message);
                        }
                    });
        }
    }

    /**
     * Enqueues a save. The view later gets onFinish on success or onGiveBirthSaved with the
     * failure message.
     */
    public void saveGiveBirth(Context context, HealthBookGiveBirthData mHealthBookGiveBirthData) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbURL)) {
            // Missing URL is reported through the save callback with "" rather than through the
            // error callback used when loading.
            view.onGiveBirthSaved("");
        } else {
            // An id of zero or below means the record is new and gets added; a positive id updates
            // the existing record. Example: id 0 uses addHealthBookGiveBirth, and id 3 uses
            // updateHealthBookGiveBirth with 3 after the URL.
            if (mHealthBookGiveBirthData.getId() <= 0) {
                // Positional arguments must follow the client method's parameter order. Same-typed
                // fields placed in the wrong order still compile but land in the wrong server
                // fields.
                App.retrofitClient.addHealthBookGiveBirth(msbURL,
                        mHealthBookGiveBirthData.getThroesTime(),
                        mHealthBookGiveBirthData.getAddress(),
                        mHealthBookGiveBirthData.getEscortPeople(),
                        mHealthBookGiveBirthData.getBornTime(),
                        mHealthBookGiveBirthData.getMotFeel(),
                        mHealthBookGiveBirthData.getFatFeel(),
                        mHealthBookGiveBirthData.getFeel())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                // Success ends the flow through onFinish, so onGiveBirthSaved
                                // carries only failures and the empty-URL case.
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onGiveBirthSaved(message);
                            }
                        });
            } else {
                // Same seven fields as the add call, with the id inserted right after the URL.
                App.retrofitClient.updateHealthBookGiveBirth(msbURL,
                        mHealthBookGiveBirthData.getId(),
                        mHealthBookGiveBirthData.getThroesTime(),
                        mHealthBookGiveBirthData.getAddress(),
                        mHealthBookGiveBirthData.getEscortPeople(),
                        mHealthBookGiveBirthData.getBornTime(),
                        mHealthBookGiveBirthData.getMotFeel(),
                        mHealthBookGiveBirthData.getFatFeel(),
                        mHealthBookGiveBirthData.getFeel())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onGiveBirthSaved(message);
                            }
                        });
            }
        }
    }
}
