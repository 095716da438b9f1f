/*
 * Fetches the first ten shop values for a category in the user's city and passes the list to a
 * ShopListView, or passes the error message on failure.
 */
package com.ralbedor.fuyou.home;

import android.content.Context;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.mvp.shop.ShopListView;
import com.prirenia.basictools.retrofit.ApiCallback;

public class ShopValuePresenter {

    private ShopListView view;

    public ShopValuePresenter(ShopListView view){
        this.view = view;
    }

    public void loadShopValues(String categoryId, Context context){
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // The page is always 0 and the size 10, so every call reloads the same first page.
        App.apiService.getShopValues(cityName,0,10, categoryId).enqueue(new ApiCallback<ShopVauleModule>() {

            @Override
            public void onSuccess(ShopVauleModule data) {
                view.showData(data.getList());
            }

            @Override
            public void onFailure(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

}
