/*
 * Fetches a food detail record by its recipe id through App.apiService. The entity inside the
 * response goes to the view's showData, and a failure message goes to showError.
 */
package com.ralbedor.fuyou.presenter;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.mvp.model.FoodDetailModule;
import com.prirenia.basictools.mvp.view.FoodDetailView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class FoodDetailPresenter {
    private FoodDetailView view;

    public FoodDetailPresenter(FoodDetailView view) {
        this.view = view;
    }

    /**
     * recipeId is forwarded as-is, with no check for null or empty.
     */
    public void loadFoodDetail(String recipeId) {
        App.apiService.getFoodDetail(recipeId).enqueue(new ApiCallback<FoodDetailModule>() {

            @Override
            public void onSuccess(FoodDetailModule entity) {
                view.showData(entity.getEntity());
            }

            @Override
            public void onFailure(String message) {
                view.showError(message);
            }
        });
    }
}
