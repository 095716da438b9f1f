/*
 * Requests the top section for the user's confinement date and shows only the first entry of the
 * returned list, passing failure messages to showError.
 */
package com.ralbedor.fuyou.presenter;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.HomeTopInModule;
import com.prirenia.basictools.mvp.view.HomeTopInView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class HomeTopInPresenter {

    private HomeTopInView view;

    public HomeTopInPresenter(HomeTopInView view) {
        this.view = view;
    }

    public void loadHomeTopIn(Context context) {
        String confinementDate = UserManager.getInstance(context).getUserInfo().getConfinementDate();
        App.apiService.getHomeTopIn(confinementDate).enqueue(new ApiCallback<HomeTopInModule>() {
            @Override
            public void onSuccess(HomeTopInModule module) {
                // A null module, null list or empty list returns without calling the view, so
                // neither showData nor showError runs in that case.
                if (module == null || module.getList()==null || module.getList().size() == 0) return;

                view.showData(module.getList().get(0));
            }

            @Override
            public void onFailure(String msg) {
                view.showError(msg);
            }
        });
    }
}
