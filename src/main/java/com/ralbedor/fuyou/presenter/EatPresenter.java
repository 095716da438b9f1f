/*
 * Fetches the eat data with one request that takes no arguments and hands the response's single
 * entity, not a list, to an EatView; errors go to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.EatModule;
import com.prirenia.basictools.mvp.view.EatView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class EatPresenter {
    private EatView view;

    public EatPresenter(EatView view) {
        this.view = view;
    }

    public void loadEat() {
        App.apiService.getEat().enqueue(new ApiCallback<EatModule>() {
            @Override
            public void onSuccess(EatModule module) {
                view.showData(module.getEntity());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }
}
