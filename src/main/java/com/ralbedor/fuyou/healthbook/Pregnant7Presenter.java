/*
 * Loads and saves the seventh-month pregnancy entry of the health book for a
 * HealthBookPregnant7View. Loading enqueues getPregnant7 and hands the entity or the error text to
 * the view. Saving chooses between creating and updating from the data's id and sends every field
 * of HealthBookPregnant7Data as a separate positional argument. It then signals onFinish on
 * success or onPregnant7Saved with the error text on failure. Both operations first need a
 * non-empty msbUrl for the signed-in user from UserManager, and without one they stop with an
 * empty message to the view.
 */
package com.ralbedor.fuyou.healthbook;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7Data;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookPregnant7Module;
import com.prirenia.basictools.mvp.view.healthbook.HealthBookPregnant7View;
import com.prirenia.basictools.retrofit.ApiCallback;

/**
 * 孕7个月presenter
 *
 */

public class Pregnant7Presenter {
    /**
     * Set once in the constructor and called back from the asynchronous request callbacks.
     */
    private HealthBookPregnant7View view;

    public Pregnant7Presenter(HealthBookPregnant7View view) {
        this.view = view;
    }

    /**
     * A missing URL and a failed request both reach showPregnant7Error, the first with an empty
     * message.
     */
    public void loadPregnant7(Context context) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.showPregnant7Error("");
            return;
        }
        App.retrofitClient.getPregnant7(msbUrl)
                .enqueue(new ApiCallback<HealthBookPregnant7Module>() {
                    @Override
                    public void onSuccess(HealthBookPregnant7Module module) {
                        view.showPregnant7(module.getEntity());
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        view.showPregnant7Error(errMsg);
                    }
                });
    }

    /**
     * The data must not be null: once the URL is present its id is read without a check.
     */
    public void savePregnant7(Context context, HealthBookPregnant7Data healthBookPregnant7Data) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(msbUrl)) {
            view.onPregnant7Saved("");
            return;
        }

        // An id of zero or below takes the add path; any positive id takes the update path and is
        // sent as the record id. For example, an entry with id 0 goes to addPregnant7, and one
        // with id 12 goes to updatePregnant7 with 12 as its second argument.
        if (healthBookPregnant7Data.getId() <= 0) {
            // Arguments are positional and must stay in the order the client method declares them.
            // Moving one getter shifts every later value into the wrong parameter, and the
            // compiler only catches that where the types differ.
            App.retrofitClient.addPregnant7(msbUrl, healthBookPregnant7Data.getFirFetDate(), healthBookPregnant7Data.getCeBulDate(),
                    healthBookPregnant7Data.getWeightF(), healthBookPregnant7Data.getFeverF(), healthBookPregnant7Data.getFeverR(),
                    healthBookPregnant7Data.getVigVomF(), healthBookPregnant7Data.getVigVomR(), healthBookPregnant7Data.getHRkF(),
                    healthBookPregnant7Data.gethRkR(), healthBookPregnant7Data.getColpF(), healthBookPregnant7Data.getColpR(),
                    healthBookPregnant7Data.getBellF(), healthBookPregnant7Data.getBellR(), healthBookPregnant7Data.getDizHeadUncF(),
                    healthBookPregnant7Data.getDizHeadUncR(), healthBookPregnant7Data.getNerSufF(), healthBookPregnant7Data.getNerSufR(),
                    healthBookPregnant7Data.getBloPresHiF(), healthBookPregnant7Data.getBloPresHiR(), healthBookPregnant7Data.getSeWtAhF(),
                    healthBookPregnant7Data.getSeWtAhR(), healthBookPregnant7Data.getAskDtIssue(), healthBookPregnant7Data.getDtAdvise(),
                    healthBookPregnant7Data.getExpMonEssay()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule module) {
                    // The response carries no data back; the view is only told the save finished.
                    view.onFinish();
                }

                @Override
                public void onFailure(String errMsg) {
                    view.onPregnant7Saved(errMsg);
                }
            });
        } else {
            // The same field order as the add path, with the id inserted right after the URL, so a
            // field added to one call must go into the other at the same position.
            App.retrofitClient.updatePregnant7(msbUrl, healthBookPregnant7Data.getId(), healthBookPregnant7Data.getFirFetDate(),
                    healthBookPregnant7Data.getCeBulDate(), healthBookPregnant7Data.getWeightF(), healthBookPregnant7Data.getFeverF(),
                    healthBookPregnant7Data.getFeverR(), healthBookPregnant7Data.getVigVomF(), healthBookPregnant7Data.getVigVomR(),
                    healthBookPregnant7Data.getHRkF(), healthBookPregnant7Data.gethRkR(), healthBookPregnant7Data.getColpF(),
                    healthBookPregnant7Data.getColpR(), healthBookPregnant7Data.getBellF(), healthBookPregnant7Data.getBellR(),
                    healthBookPregnant7Data.getDizHeadUncF(), healthBookPregnant7Data.getDizHeadUncR(), healthBookPregnant7Data.getNerSufF(),
                    healthBookPregnant7Data.getNerSufR(), healthBookPregnant7Data.getBloPresHiF(), healthBookPregnant7Data.getBloPresHiR(),
                    healthBookPregnant7Data.getSeWtAhF(), healthBookPregnant7Data.getSeWtAhR(), healthBookPregnant7Data.getAskDtIssue(),
                    healthBookPregnant7Data.getDtAdvise(), healthBookPregnant7Data.getExpMonEssay()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule module) {
                    view.onFinish();
                }

                @Override
                public void onFailure(String errMsg) {
                    // Failures on both the add and the update path are reported through
                    // onPregnant7Saved.
                    view.onPregnant7Saved(errMsg);
                }
            });
        }
    }
}
