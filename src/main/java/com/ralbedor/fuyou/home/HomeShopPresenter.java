/*
 * Drives the shop home screen. loadHomeData sends two independent requests, one for advertisements
 * and one for ten shop menu entries in the user's city. loadShopValues fetches shop values for
 * that city one page at a time. Every result goes straight to the ShopMenuView. Menu and value
 * failures reach its error methods, while ad failures are dropped.
 */
package com.ralbedor.fuyou.home;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.shop.ShopMenuModule;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.mvp.shop.ShopMenuView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.List;

public class HomeShopPresenter {

    private ShopMenuView view;
    /**
     * This is final and null, so every value request is sent with a null category.
     */
    private final String categoryId = null;
    public HomeShopPresenter(ShopMenuView view){
        this.view = view;
    }

    public void loadHomeData(Context context){
        loadAdvertisements(context);
        loadShopMenus(context);
    }

    private void loadAdvertisements(Context context) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        String areaCode = userInfo.getCityName();
        String vision = ScreenUtils.getVersion(context) + "";
        // An empty city name is sent as null rather than as an empty area code.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = null;
        }
        App.apiService.getAdvertisements(4, userInfo.getPregnantStage(), vision, areaCode).enqueue(new ApiCallback<AdvertisementModule>() {

            @Override
            public void onSuccess(AdvertisementModule data) {
                view.showAdvertisements(data.getList());
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    private void loadShopMenus(Context context) {
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // Asks for page "0" with size "10", passed as strings, using the city name as read, even
        // if it is empty.
        App.apiService.getShopMenus(cityName, "0", "10").enqueue(new ApiCallback<ShopMenuModule>() {

            @Override
            public void onSuccess(ShopMenuModule data) {
                view.showData(data.getList());
            }

            @Override
            public void onFailure(String errorMsg) {
                view.showLoadError(errorMsg);
            }
        });
    }

    public void loadShopValues(List<ShopVauleModule.ShopVauleData> list, Context context){
        // Pages of 10: a list of 10 items gives page 1 and 11 items gives page 2. A null list
        // or empty list gives page 0.
        int page = (list==null || list.isEmpty() ? 0 : (list.size()-1)/10 + 1);
        String cityName = UserManager.getInstance(context).getUserInfo().getCityName();
        // The city is read again on each call, so a change of city applies from the next page
        // onward.
        App.apiService.getShopValues(cityName,page, 10, categoryId).enqueue(new ApiCallback<ShopVauleModule>() {

            @Override
            public void onSuccess(ShopVauleModule data) {
                // A null response body produces showShopValues(null) instead of a null
                // dereference.
                if(data == null){
                    view.showShopValues(null);
                } else {
                    view.showShopValues(data.getList());
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                view.showError(errorMsg);
            }
        });
    }

}
