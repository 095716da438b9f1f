/*
 * Fetches the list of eat types with no arguments and gives it to an EatTypeView, or gives the
 * error text to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.EatTypeModule;
import com.prirenia.basictools.mvp.view.EatTypeView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class EatTypePresenter {
    private EatTypeView view;

    public EatTypePresenter(EatTypeView view) {
        this.view = view;
    }

    public void loadEatTypes() {
        App.apiService.getEatTypes().enqueue(new ApiCallback<EatTypeModule>() {
            @Override
            public void onSuccess(EatTypeModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }
}
