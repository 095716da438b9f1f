/*
 * Loads and saves the health book's postpartum record through the shared Retrofit client,
 * reporting each outcome to the view passed in at construction. Each method reads the user's
 * msbUrl first; when it is empty, the view is told with an empty message and nothing is sent. A
 * save picks add or update by the record id. Both requests carry the same 23 record fields in the
 * same order, and the update inserts the id right after the URL.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveAfterData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookGiveAfterModule;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookGiveAfterView;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 产后记录
 */
public class HealthBookGiveAfterPresenter {
    /**
     * Target for every callback. It is assigned once in the constructor and used without a null
     * check, so it must be non-null.
     */
    private HealthBookGiveAfterView view;

    public HealthBookGiveAfterPresenter(HealthBookGiveAfterView view) {
        this.view = view;
    }

    /**
     * Requests the stored postpartum record. Success passes the response entity to showGiveAfter;
     * failure passes the message to showGiveAfterError.
     */
    public void loadGiveAfter(Context context) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // Null or empty URL: no request is made, and the error callback gets "" so the view can
        // tell this local case from a server message.
        if (TextUtils.isEmpty(msbURL)) {
            view.showGiveAfterError("");
        } else {
            App.retrofitClient.getHealthBookGiveAfter(msbURL)
                    .enqueue(new ApiCallback<HealthBookGiveAfterModule>() {
                        @Override
                        public void onSuccess(HealthBookGiveAfterModule result) {
                            // The entity is forwarded as returned, without a null check here.
                            view.showGiveAfter(result.getEntity());
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showGiveAfterError(message);
                        }
                    });
        }
    }

    /**
     * Asynchronous save. Once the request finishes, the view gets onFinish on success or
     * onGiveAfterSaved with the failure message.
     */
    public void saveGiveAfter(Context context, HealthBookGiveAfterData mHealthBookGiveAfterData) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // Saving without a URL reports through onGiveAfterSaved with "", while loading reports the
        // same case through showGiveAfterError.
        if (TextUtils.isEmpty(msbURL)) {
            view.onGiveAfterSaved("");
        } else {
            // Zero or a negative id means the record has not been created yet, so it goes to the
            // add endpoint. A positive id is sent to the update endpoint so that existing record
            // is replaced. Example: id 0 leads to addHealthBookGiveAfter; id 7 leads to
            // updateHealthBookGiveAfter with 7 as its second argument.
            if (mHealthBookGiveAfterData.getId() <= 0) {
                // Arguments are positional and must follow the client method's parameter order.
                // Several fields come in adjacent pairs ending in F and R. Two such fields of the
                // same type can be swapped and the code still compiles, so this list has to be
                // kept in step with the client signature by hand.
                App.retrofitClient.addHealthBookGiveAfter(msbURL,
                        mHealthBookGiveAfterData.getFeedWay(),
                        mHealthBookGiveAfterData.getFirLacTime(),
                        mHealthBookGiveAfterData.getPtmColpDay(),
                        mHealthBookGiveAfterData.getPtmVisResF(),
                        mHealthBookGiveAfterData.getPtmVisResR(),
                        mHealthBookGiveAfterData.getPtm42ResF(),
                        mHealthBookGiveAfterData.getPtm42ResR(),
                        mHealthBookGiveAfterData.getPtm42Weight(),
                        mHealthBookGiveAfterData.getIsMenBkF(),
                        mHealthBookGiveAfterData.getIsMenBkR(),
                        mHealthBookGiveAfterData.getPtmContF(),
                        mHealthBookGiveAfterData.getContR(),
                        mHealthBookGiveAfterData.getPtmOtherF(),
                        mHealthBookGiveAfterData.getPtmOtherR(),
                        mHealthBookGiveAfterData.getBellF(),
                        mHealthBookGiveAfterData.getFeverF(),
                        mHealthBookGiveAfterData.getVagFdSkF(),
                        mHealthBookGiveAfterData.getBtRnTaF(),
                        mHealthBookGiveAfterData.getWdBdPnInF(),
                        mHealthBookGiveAfterData.getHipCryF(),
                        mHealthBookGiveAfterData.getAskDtIssue(),
                        mHealthBookGiveAfterData.getNFatMonEssay(),
                        mHealthBookGiveAfterData.getDtAdvise())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                // Success finishes the flow with onFinish; onGiveAfterSaved then
                                // carries only failures and the empty-URL case.
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onGiveAfterSaved(message);
                            }
                        });
            } else {
                // Same 23 fields as the add branch, in the same order, with the id added after the
                // URL.
                App.retrofitClient.updateHealthBookGiveAfter(msbURL,
                        mHealthBookGiveAfterData.getId(),
                        mHealthBookGiveAfterData.getFeedWay(),
                        mHealthBookGiveAfterData.getFirLacTime(),
                        mHealthBookGiveAfterData.getPtmColpDay(),
                        mHealthBookGiveAfterData.getPtmVisResF(),
                        mHealthBookGiveAfterData.getPtmVisResR(),
                        mHealthBookGiveAfterData.getPtm42ResF(),
                        mHealthBookGiveAfterData.getPtm42ResR(),
                        mHealthBookGiveAfterData.getPtm42Weight(),
                        mHealthBookGiveAfterData.getIsMenBkF(),
                        mHealthBookGiveAfterData.getIsMenBkR(),
                        mHealthBookGiveAfterData.getPtmContF(),
                        mHealthBookGiveAfterData.getContR(),
                        mHealthBookGiveAfterData.getPtmOtherF(),
                        mHealthBookGiveAfterData.getPtmOtherR(),
                        mHealthBookGiveAfterData.getBellF(),
                        mHealthBookGiveAfterData.getFeverF(),
                        mHealthBookGiveAfterData.getVagFdSkF(),
                        mHealthBookGiveAfterData.getBtRnTaF(),
                        mHealthBookGiveAfterData.getWdBdPnInF(),
                        mHealthBookGiveAfterData.getHipCryF(),
                        mHealthBookGiveAfterData.getAskDtIssue(),
                        mHealthBookGiveAfterData.getNFatMonEssay(),
                        mHealthBookGiveAfterData.getDtAdvise())
                        .enqueue(new ApiCallback<BaseModule>() {
                            // The update branch reports success and failure through the same
                            // callbacks as the add branch, so the view cannot tell which endpoint
                            // was used.
                            @Override
                            public void onSuccess(BaseModule result) {
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onGiveAfterSaved(message);
                            }
                        });
            }
        }
    }
}
