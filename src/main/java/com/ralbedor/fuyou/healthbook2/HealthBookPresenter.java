/*
 * Loads and saves the signed-in user's health-book records against a per-user server address read
 * from UserManager, and reports each outcome to a HealthBookDataListView. Both methods follow one
 * pattern. Each reads the address and stops early when it is null or empty; otherwise it enqueues
 * an asynchronous Retrofit call whose ApiCallback routes the result back to the view.
 */
package com.ralbedor.fuyou.healthbook2;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.vaccine.HealthBookDataListView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthBookPresenter {

    /**
     * Receives every outcome from both methods; it is set once in the constructor and kept for the
     * presenter's lifetime.
     */
    private HealthBookDataListView view;

    public HealthBookPresenter(HealthBookDataListView view) {
        this.view = view;
    }

    public void loadHealthBookList(Context context) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        // TextUtils.isEmpty treats null and "" alike, so a user with no address gets an
        // empty-message warning and no request is sent.
        if(TextUtils.isEmpty(msbUrl)){
            view.showWarning("");
        }else {
            App.retrofitClient.getHealthBookList(msbUrl)
                    .enqueue(new ApiCallback<HealthBookModule>() {
                        @Override
                        public void onSuccess(HealthBookModule module) {
                            // The list is handed over as returned; the view decides how to show a
                            // null or empty list.
                            view.showList(module.getList());
                        }

                        @Override
                        public void onError(String message) {
                            view.showWarning(message);
                        }
                    });
        }
    }

    public void saveHealthBook(Context context, HealthBookData data) {
        UserManager userManager = UserManager.getInstance(context);
        String msbUrl =  userManager.getUserInfo().getMsbUrl();
        if(TextUtils.isEmpty(msbUrl)){
            view.showSaveError("");
        }else {
            // The numeric id is turned into a string by concatenation, e.g. 42 becomes "42". The
            // remaining fields are passed in a fixed order that must match the client method's
            // parameter order.
            App.retrofitClient.updateHealthBookData(msbUrl, data.getId()+"", data.getName(), data.getImage(),
                            data.getSex(), data.getBirthDay(), data.getGravida(),
                            data.getNumber(), data.getIdcard(), data.getAddress())
                    .enqueue(new ApiCallback<BaseModule>() {
                        @Override
                        public void onSuccess(BaseModule module) {
                            // Success only hides the loading indicator; no data is pushed back to
                            // the view.
                            view.hideLoading();
                        }

                        @Override
                        public void onError(String message) {
                            view.showSaveError(message);
                        }
                    });
        }
    }
}
