/*
 * Fetches one eat-solid detail record by its integer id through the shared App.apiService and
 * sends the outcome to the view given at construction: the entity inside the response goes to
 * showData, and a failure message goes to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.EatSolidDetailModule;
import com.prirenia.basictools.mvp.view.EatSolidDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class EatSolidDetailPresenter {
    private EatSolidDetailView view;

    public EatSolidDetailPresenter(EatSolidDetailView view) {
        this.view = view;
    }

    public void loadEatSolidDetail(int id) {
        App.apiService.getEatSolidDetail(id).enqueue(new ApiCallback<EatSolidDetailModule>() {
            @Override
            public void onSuccess(EatSolidDetailModule entity) {
                // Only the wrapped entity reaches the view. The response module itself is not
                // passed on.
                view.showData(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
