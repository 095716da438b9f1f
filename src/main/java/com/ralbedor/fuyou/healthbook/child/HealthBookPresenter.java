/*
 * Serves the health book screen: it lists the user's health books, loads one child's flag entity
 * and saves health book data. Each method reads the user's base URL and reports an empty one
 * through its own error method. Otherwise it enqueues one request whose result or error goes back
 * to the view.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildFlagView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookChildFlagModule;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HealthBookPresenter {
    private HealthBookChildFlagView view;

    public HealthBookPresenter(HealthBookChildFlagView view) {
        this.view = view;
    }


    /**
     * Takes no id, so the list is fetched with the base URL alone. Both the empty-URL case and
     * request errors go to showWarning.
     */
    public void loadHealthBook(final  Context context) {
        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showWarning("");
        } else {
            App.retrofitClient.getHealthBookList(url).enqueue(new ApiCallback<HealthBookModule>() {
                @Override
                public void onSuccess(HealthBookModule healthBookModule) {
                    view.showList(healthBookModule.getList());

                }

                @Override
                public void onError(String message) {

                    view.showWarning(message);
                }
            });
        }
    }

    /**
     * Errors here, including an empty base URL, go to showError rather than showWarning.
     */
    public void loadChildFlag(Context context, String id) {
        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showError("");
        } else {
            App.retrofitClient.getChildFlag(url, id).enqueue(new ApiCallback<HealthBookChildFlagModule>() {
                @Override
                public void onSuccess(HealthBookChildFlagModule healthBookChildFlagModule) {

                    view.showData(healthBookChildFlagModule.getEntity());
                }

                @Override
                public void onError(String message) {

                    view.showError(message);
                }
            });
        }

    }

    /**
     * Whatever image value data holds is sent as it is. Unlike HealthBookDataPresenter, this
     * method has no upload step.
     */
    public void saveHealthBook(Context context, HealthBookData data) {
        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showHealthBookSaveError("");
        } else {
            App.retrofitClient.updateHealthBookData(
                    url,
                    data.getId() + "",
                    data.getName(),
                    data.getImage(),
                    data.getSex(),
                    data.getBirthDay(),
                    data.getGravida(),
                    data.getNumber(),
                    data.getIdcard(),
                    data.getAddress()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule baseModule) {

                    // Success only hides loading. Failures go to showHealthBookSaveError, kept
                    // apart from the list and flag error paths.
                    view.hideLoading();

                }

                @Override
                public void onError(String message) {

                    view.showHealthBookSaveError(message);
                }
            });
        }
    }
}
