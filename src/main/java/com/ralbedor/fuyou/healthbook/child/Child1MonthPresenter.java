/*
 * Bridges the 1-month child health-book screen and the server: loadRecord fetches a record by id
 * and saveRecord sends the bean's fields for a child. Each method reads the base URL from the
 * current user's info first and skips the network when that URL is null or has zero length.
 * Requests go through the shared Retrofit client with enqueue, so results reach the view later on
 * the callback path, never as a return value.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChild1MonthView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild1MonthBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild1MonthModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class Child1MonthPresenter {

    /**
     * Private and assigned once; the anonymous callbacks reach it through the enclosing instance.
     */
    private HealthBookChild1MonthView view;

    public Child1MonthPresenter(HealthBookChild1MonthView view) {
        this.view = view;
    }

    public void loadRecord(Context context, String recordId) {

        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        // TextUtils.isEmpty covers both null and zero length, so neither case reaches the client.
        if (TextUtils.isEmpty(msbUrl)) {
            view.showMessage("");
        } else {
            App.retrofitClient.getChild1MonthRecord(msbUrl, recordId).enqueue(new ApiCallback<HealthBookChild1MonthModule>() {
                @Override
                public void onSuccess(HealthBookChild1MonthModule module) {
                    // The view receives just the entity from the response.
                    view.showData(module.getEntity());
                }

                @Override
                public void onFailure(String message) {
                    view.showMessage(message);
                }

            });
        }
    }

    public void saveRecord(Context context, HealthBookChild1MonthBean healthBookChild1MonthBean, String childId) {
        String msbUrl = UserManager.getInstance(context).getUserInfo().getMsbUrl();

        if (TextUtils.isEmpty(msbUrl)) {
            view.showWarning("");
        } else {
            // Thirteen bean values follow the child id, from the record id through day time and
            // the counts to feel; their order must match the client method's parameters exactly.
            App.retrofitClient.saveChild1MonthRecord(msbUrl, childId, healthBookChild1MonthBean.getId(), healthBookChild1MonthBean.getDayTime(),
                    healthBookChild1MonthBean.getUmDropDay(), healthBookChild1MonthBean.getYeSkinVanishDay(), healthBookChild1MonthBean.getEvBreastCt(), healthBookChild1MonthBean.getEvPeeCt(), healthBookChild1MonthBean.getEvShitCt(),
                    healthBookChild1MonthBean.getFeed(), healthBookChild1MonthBean.getBreastFl(), healthBookChild1MonthBean.getBigSoundCry(), healthBookChild1MonthBean.getOfCryConsole(), healthBookChild1MonthBean.getVitaminDorAd(), healthBookChild1MonthBean.getFeel())
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onSuccess(BaseModule result) {
                            // A successful save only hides the loading state.
                            view.hideLoading();
                        }

                        @Override
                        public void onFailure(String msg) {
                            // Save failures go to showWarning, while load failures use
                            // showMessage.
                            view.showWarning(msg);
                        }
                    });

        }

    }
}
