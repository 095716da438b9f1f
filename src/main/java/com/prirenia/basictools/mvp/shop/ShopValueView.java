/*
 * Narrows ResultCallback to ShopVauleData lists and also declares showShopValues taking that same
 * list type, plus a callback for advertisement entries.
 */
package com.prirenia.basictools.mvp.shop;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.AdvertisementModule;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;

import java.util.List;

public interface ShopValueView extends ResultCallback<List<ShopVauleModule.ShopVauleData>> {

    void showShopValues(List<ShopVauleModule.ShopVauleData> shopValueDatas);

    void showAdvertisements(List<AdvertisementModule.AdvertisementData> AdDatas);
}
