/*
 * Loads and saves one pregnancy check record of the health book through the shared Retrofit
 * client, using the Pregnant10 endpoints and field set. Results go to the view passed in at
 * construction. Each method reads the user's msbUrl first and, when it is empty, tells the view
 * with an empty message without sending a request. A save chooses between add and update by the
 * record id. Both requests carry the same 26 fields in the same order, and the update also carries
 * the id.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant10Data;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant10Module;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookPregnant10View;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 孕期检查表
 */
public class HealthBookPregnant10Presenter {
    /**
     * Callback target for every outcome. It is set once in the constructor and must be non-null,
     * because it is never checked.
     */
    private HealthBookPregnant10View view;

    public HealthBookPregnant10Presenter(HealthBookPregnant10View view) {
        this.view = view;
    }

    /**
     * Requests the stored record. The response entity goes to showPregnant10, and a failure
     * message goes to showPregnant10Error.
     */
    public void loadPregnant10(Context context) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        // A null or empty URL means no request is sent. The empty error string marks this local
        // case as distinct from a server message.
        if (TextUtils.isEmpty(msbURL)) {
            view.showPregnant10Error("");
        } else {
            App.retrofitClient.getHealthBookPregnant10(msbURL)
                    .enqueue(new ApiCallback<HealthBookPregnant10Module>() {
                        @Override
                        public void onSuccess(HealthBookPregnant10Module result) {
                            // The entity is forwarded as returned, without a null check here.
                            view.showPregnant10(result.getEntity());
                        }

                        @Override
                        public void onFailure(String message) {
                            view.showPregnant10Error(message);
                        }
                    });
        }
    }

    /**
     * Asynchronous save. The view later receives onFinish on success or onPregnant10Saved with the
     * failure message.
     */
    public void savePregnant10(Context context, HealthBookPregnant10Data pregnantData) {
        String msbURL = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbURL)) {
            // With no URL, the save callback gets "" instead of the error callback that loading
            // uses.
            view.onPregnant10Saved("");
        } else {
            // An id of zero or below means the record is new and goes to the add endpoint. A
            // positive id identifies the existing record, which is updated. Example: id 0 uses
            // addHealthBookPregnant10, while id 4 uses updateHealthBookPregnant10 with 4 after the
            // URL.
            if (pregnantData.getId() <= 0) {
                // Arguments are matched by position, so this order must follow the client method's
                // parameters. Most fields come in adjacent pairs ending in F and R. Swapping two
                // same-typed fields still compiles but stores each value in the other's slot, so
                // keep the list in step with the client signature.
                App.retrofitClient.addHealthBookPregnant10(msbURL,
                        pregnantData.getConAddress(),
                        pregnantData.getIsFigFetEveF(),
                        pregnantData.getWeightF(),
                        pregnantData.getVagFlF(),
                        pregnantData.getVagFlR(),
                        pregnantData.getEdemaF(),
                        pregnantData.getEdemaR(),
                        pregnantData.getDizHeadUncF(),
                        pregnantData.getDizHeadUncR(),
                        pregnantData.getNerSufF(),
                        pregnantData.getNerSufR(),
                        pregnantData.getBloPresHiF(),
                        pregnantData.getBloPresHiR(),
                        pregnantData.getFetExceF(),
                        pregnantData.getFetExceR(),
                        pregnantData.getPreWekHiF(),
                        pregnantData.getPreWekHiR(),
                        pregnantData.getHRkF(),
                        pregnantData.gethRkR(),
                        pregnantData.getColpF(),
                        pregnantData.getColpR(),
                        pregnantData.getBellF(),
                        pregnantData.getBellR(),
                        pregnantData.getAskDtIssue(),
                        pregnantData.getDtAdvise(),
                        pregnantData.getExpMonEssay())
                        .enqueue(new ApiCallback<BaseModule>() {
                            @Override
                            public void onSuccess(BaseModule result) {
                                // Success finishes with onFinish; onPregnant10Saved then carries
                                // only failures and the empty-URL case.
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onPregnant10Saved(message);
                            }
                        });
            } else {
                // Same 26 fields as the add branch, in the same order, with the id placed right
                // after the URL.
                App.retrofitClient.updateHealthBookPregnant10(msbURL,
                        pregnantData.getId(),
                        pregnantData.getConAddress(),
                        pregnantData.getIsFigFetEveF(),
                        pregnantData.getWeightF(),
                        pregnantData.getVagFlF(),
                        pregnantData.getVagFlR(),
                        pregnantData.getEdemaF(),
                        pregnantData.getEdemaR(),
                        pregnantData.getDizHeadUncF(),
                        pregnantData.getDizHeadUncR(),
                        pregnantData.getNerSufF(),
                        pregnantData.getNerSufR(),
                        pregnantData.getBloPresHiF(),
                        pregnantData.getBloPresHiR(),
                        pregnantData.getFetExceF(),
                        pregnantData.getFetExceR(),
                        pregnantData.getPreWekHiF(),
                        pregnantData.getPreWekHiR(),
                        pregnantData.getHRkF(),
                        pregnantData.gethRkR(),
                        pregnantData.getColpF(),
                        pregnantData.getColpR(),
                        pregnantData.getBellF(),
                        pregnantData.getBellR(),
                        pregnantData.getAskDtIssue(),
                        pregnantData.getDtAdvise(),
                        pregnantData.getExpMonEssay())
                        .enqueue(new ApiCallback<BaseModule>() {
                            // Both branches report through the same callbacks, so the view cannot
                            // tell whether an add or an update ran.
                            @Override
                            public void onSuccess(BaseModule result) {
                                view.onFinish();
                            }

                            @Override
                            public void onFailure(String message) {
                                view.onPregnant10Saved(message);
                            }
                        });
            }
        }
    }
}
