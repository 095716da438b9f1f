/*
 * Loads a growth list with getBabyGrowList and passes the list from the response to a
 * BabyGrowView, with errors going to showError. The two overloads differ only in the second
 * argument they send.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.BabyGrowModule;
import com.prirenia.basictools.mvp.view.BabyGrowView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class BabyGrowPresenter {
    private BabyGrowView view;

    public BabyGrowPresenter(BabyGrowView view) {
        this.view = view;
    }

    /**
     * Sends 0 and 10 as the two arguments.
     */
    public void loadGrowth() {
        App.apiService.getBabyGrowList(0, 10).enqueue(new ApiCallback<BabyGrowModule>() {
            @Override
            public void onSuccess(BabyGrowModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }

    /**
     * Sends 0 with babyId in the second argument, the slot the no-argument overload fills with 10.
     */
    public void loadGrowth(int babyId) {
        App.apiService.getBabyGrowList(0, babyId).enqueue(new ApiCallback<BabyGrowModule>() {
            @Override
            public void onSuccess(BabyGrowModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }
}
