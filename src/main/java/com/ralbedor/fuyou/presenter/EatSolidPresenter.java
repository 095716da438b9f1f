/*
 * Loads the solid-food records for one baby id, sending the fixed arguments 0 and 100, and passes
 * the response list to an EatSolidView; errors go to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.EatSolidModule;
import com.prirenia.basictools.mvp.view.EatSolidView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class EatSolidPresenter {
    private EatSolidView view;

    public EatSolidPresenter(EatSolidView view) {
        this.view = view;
    }

    public void loadEatSolids(String babyId) {
        App.apiService.getEatSolidList(babyId, 0, 100).enqueue(new ApiCallback<EatSolidModule>() {
            @Override
            public void onSuccess(EatSolidModule module) {
                view.showData(module.getList());
            }

            @Override
            public void onError(String error) {
                view.showError(error);
            }
        });
    }
}
