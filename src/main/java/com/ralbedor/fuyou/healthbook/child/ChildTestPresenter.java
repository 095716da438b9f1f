/*
 * Loads and saves a child's checklist-style test record. Loading shows the returned entity. Saving
 * turns an ordered list of beans into eleven check values sent as separate request fields. Both
 * read the user's base URL first and stop with an empty message when it is blank.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildTestView;
import com.prirenia.basictools.mvp.model.BaseModule;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildTestBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildTestModule;
import com.prirenia.basictools.retrofit.ApiCallback;

import java.util.ArrayList;

public class ChildTestPresenter {
    private HealthBookChildTestView view;

    public ChildTestPresenter(HealthBookChildTestView view) {
        this.view = view;
    }

    public void loadChildTest(Context context, String id) {
        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showChildTestError("");
        } else {
            App.retrofitClient.getChildTest(url, id).enqueue(new ApiCallback<HealthBookChildTestModule>() {
                @Override
                public void onSuccess(HealthBookChildTestModule healthBookChildTestModule) {

                    view.showData(healthBookChildTestModule.getEntity());
                }

                @Override
                public void onError(String message) {

                    view.showChildTestError(message);
                }
            });
        }
    }

    /**
     * Precondition: the list holds at least eleven beans, in the order the request expects. With
     * ten or fewer, get throws IndexOutOfBoundsException before any request is made, and beans
     * past index 10 are ignored.
     */
    public void saveChildTest(final Context context, ArrayList<HealthBookChildTestBean> bean, String id, String healthId) {

        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showWarning("");
        } else {
            // healthId is sent before id. Both are Strings, so swapping them at a call site would
            // still compile.
            App.retrofitClient.saveChildTest(
                    url,
                    healthId,
                    id,
                    bean.get(0).getCheck() + "",
                    bean.get(1).getCheck() + "",
                    bean.get(2).getCheck() + "",
                    bean.get(3).getCheck() + "",
                    bean.get(4).getCheck() + "",
                    bean.get(5).getCheck() + "",
                    bean.get(6).getCheck() + "",
                    bean.get(7).getCheck() + "",
                    bean.get(8).getCheck() + "",
                    bean.get(9).getCheck() + "",
                    bean.get(10).getCheck() + "").enqueue(new ApiCallback<BaseModule>() {
                @Override
                public void onSuccess(BaseModule baseModule) {

                    // Success only hides loading and nothing is fetched again.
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
