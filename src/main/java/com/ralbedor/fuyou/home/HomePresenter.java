/*
 * Loads the home screen's advertisements and the first page of a category's shop values through
 * App.apiService and passes the results to a ShopValueView. The two requests are asynchronous and
 * independent, so the view may receive them in either order.
 */
package com.ralbedor.fuyou.home;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.fuyou.App;
import com.prirenia.basictools.shared.UserManager;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.UserInfo;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;
import com.prirenia.basictools.mvp.shop.ShopValueView;
import com.prirenia.basictools.retrofit.ApiCallback;
import com.prirenia.basictools.utils.ScreenUtils;

import java.util.List;

public class HomePresenter {

    private ShopValueView view;

    public HomePresenter(ShopValueView view){
        this.view = view;
    }

    /**
     * Passing a null list makes loadShopValues request page 0.
     */
    public void loadHomeAndShops(Context context, int categoryId){
        loadAdvertisements(context);
        loadShopValues(categoryId, null);
    }

    public void loadAdvertisements(Context context) {
        UserInfo userInfo = UserManager.getInstance(context).getUserInfo();
        String areaCode = userInfo.getCityName();
        String version = ScreenUtils.getVersion(context) + "";
        // An empty city name becomes null, so the API receives no area code instead of an empty
        // one.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = null;
        }
        // If the ad request fails, nothing is reported and the view gets no advertisements.
        App.apiService.getAdvertisements(4, userInfo.getPregnantStage(), version, areaCode).enqueue(new ApiCallback<AdvertisementModule>() {

            @Override
            public void onSuccess(AdvertisementModule data) {
                view.showAdvertisements(data.getList());
            }

            @Override
            public void onFailure(String errorMsg) {
            }
        });
    }

    public void loadShopValues(int categoryId, List<ShopVauleModule.ShopVauleData> list){
        // Pages hold 10 items: a null or empty list gives page 0, 10 items give page 1 and 11
        // items give page 2.
        int page = (list==null || list.size()==0 ? 0 : (list.size()-1)/10 + 1);
        App.apiService.getShopValuesByCategory(page, 10, categoryId).enqueue(new ApiCallback<ShopVauleModule>() {

            @Override
            public void onSuccess(ShopVauleModule data) {
                // A page of 10 or more items goes to showData, and a shorter or null list goes to
                // showShopValues, so the view gets a different call for a full page.
                if (data.getList() != null && data.getList().size() >= 10) {
                    view.showData(data.getList());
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
