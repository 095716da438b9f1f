/*
 * Wraps one row of the shop home list, which holds either a category or a product. Each slot has
 * its own getter and setter, and the unset slot stays null.
 */
package com.prirenia.basictools.mvp.model.shop;

import com.prirenia.basictools.mvp.model.BaseModule;

/**
 * 商城首页列表的一项：分类菜单或商品，二者只设其一
 */
public class ShopModule extends BaseModule {

    /**
     * A non-null value here marks the row as a category.
     */
    private ShopMenuModule.ShopData mShopMenuData;
    private ShopVauleModule.ShopVauleData mShopValueData;

    public ShopMenuModule.ShopData getmShopMenuData() {
        return mShopMenuData;
    }

    public void setmShopMenuData(ShopMenuModule.ShopData mShopMenuData) {
        this.mShopMenuData = mShopMenuData;
    }

    public ShopVauleModule.ShopVauleData getmShopValueData() {
        return mShopValueData;
    }

    public void setmShopValueData(ShopVauleModule.ShopVauleData mShopValueData) {
        this.mShopValueData = mShopValueData;
    }
}
