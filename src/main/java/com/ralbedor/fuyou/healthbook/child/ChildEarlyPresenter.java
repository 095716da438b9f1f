/*
 * Loads and saves the early-period record for one child. loadChildEarly shows the returned list of
 * entries, and saveChildEarly sends the fields of a single bean. Both read the user's base URL
 * first and send nothing when it is empty.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildEarlyView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildEarlyBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildEarlyModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ChildEarlyPresenter {
    private HealthBookChildEarlyView view;

    public ChildEarlyPresenter(HealthBookChildEarlyView view) {
        this.view = view;
    }

    public void loadChildEarly(final Context context, String id) {
        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showChildEarlyError("");
        } else {
            // The load result is a list passed to showList, rather than a single entity as in the
            // other record presenters.
            App.retrofitClient.getChildEarly(url, id).enqueue(new ApiCallback<HealthBookChildEarlyModule>() {
                @Override
                public void onSuccess(HealthBookChildEarlyModule module) {

                    view.showList(module.getList());
                }

                @Override
                public void onError(String message) {

                    view.showChildEarlyError(message);
                }
            });
        }
    }

    /**
     * Saves one entry at a time. The id parameter comes before the bean's id, and the fields after
     * it must stay in the order the client method declares.
     */
    public void saveChildEarly(final Context context, HealthBookChildEarlyBean bean, String id) {

        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            // An empty base URL on save goes to showWarning, while the same case on load goes to
            // showChildEarlyError.
            view.showWarning("");
        } else {
            App.retrofitClient.saveChildEarly(
                    url,
                    id,
                    bean.getId(),
                    bean.getDay(),
                    bean.getFeed(),
                    bean.getBreast(),
                    bean.getPee(),
                    bean.getShit(),
                    bean.getWeight(),
                    bean.getYelSkinFl(),
                    bean.getHeBAgtTime(),
                    bean.getBcgTime(),
                    bean.getDiseaseSc(),
                    bean.getEarSc(),
                    bean.getFeel()).enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule baseModule) {
                    // Success only hides the loading state and the list is not fetched again, so
                    // fresh data needs another loadChildEarly call.
                    view.hideLoading();

                }

                @Override
                public void onError(String message) {
                    view.showWarning(message);
                }
            });
        }
    }
}
