/*
 * Narrows ResultCallback to a list of ShopMenuModule.ShopData and adds three callbacks: one for
 * advertisement entries, one for a load error message and one for a list of
 * ShopVauleModule.ShopVauleData values.
 */
package com.prirenia.basictools.mvp.shop;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.shop.ShopMenuModule;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;

import java.util.List;

public interface ShopMenuView extends ResultCallback<List<ShopMenuModule.ShopData>> {

    void showAdvertisements(List<AdvertisementModule.AdvertisementData> shopData);

    void showLoadError(String message);

    void showShopValues(List<ShopVauleModule.ShopVauleData> shopValueDatas);
}
