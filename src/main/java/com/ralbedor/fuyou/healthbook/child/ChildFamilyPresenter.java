/*
 * Loads and saves the family picture record of a child. Loading shows the returned entity through
 * showData. Saving sends the bean's image fields and shows the entity the server returns through
 * showMoreData. Both first check the user's base URL and stop with an empty message when it is
 * missing.
 */
package com.ralbedor.fuyou.healthbook.child;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.healthbook.child.HealthBookChildFamilyView;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildFamilyBean;
import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildFamilyModule;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ChildFamilyPresenter {
    private HealthBookChildFamilyView view;

    public ChildFamilyPresenter(HealthBookChildFamilyView view) {
        this.view = view;
    }

    /**
     * Takes an int id, while saveChildFamily takes its id as a String.
     */
    public void loadChildFamily(Context context, int id) {
        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showChildFamilyError("");
        } else {
            App.retrofitClient.getChildFamily(url, id).enqueue(new ApiCallback<HealthBookChildFamilyModule>() {
                @Override
                public void onSuccess(HealthBookChildFamilyModule healthBookChildFamilyModule) {

                    view.showData(healthBookChildFamilyModule.getEntity());
                }

                @Override
                public void onError(String message) {
                    view.showChildFamilyError(message);
                }
            });
        }
    }

    public void saveChildFamily(Context context, HealthBookChildFamilyBean bean, String id) {

        String url = UserManager.getInstance(context).getUserInfo().getMsbUrl();
        if (TextUtils.isEmpty(url)) {
            view.showWarning("");
        } else {
            // Argument order is the bean's id first, then the id parameter, then nine image values
            // in a fixed sequence. The bean values are sent as they are, with no upload step in
            // this presenter.
            App.retrofitClient.saveChildFamily(
                    url,
                    bean.getId(),
                    id,
                    bean.getgFaImage(),
                    bean.getgMoImage(),
                    bean.getgPaImage(),
                    bean.getgMaImage(),
                    bean.getFaImage(),
                    bean.getMonImage(),
                    bean.getBrImage(),
                    bean.getSisImage(),
                    bean.getBabyImage()).enqueue(new ApiCallback<HealthBookChildFamilyModule>() {
                @Override
                public void onSuccess(HealthBookChildFamilyModule healthBookChildFamilyModule) {

                    // Save results go to showMoreData and load results to showData; both carry the
                    // module's entity.
                    view.showMoreData(healthBookChildFamilyModule.getEntity());
                }

                @Override
                public void onError(String message) {

                    view.showWarning(message);
                }
            });
        }
    }
}
