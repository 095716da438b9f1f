/*
 * Narrows ResultCallback to a list of ShopVauleModule.ShopVauleData and adds no methods of its
 * own.
 */
package com.prirenia.basictools.mvp.shop;

import com.prirenia.basictools.mvp.view.ResultCallback;
import com.prirenia.basictools.mvp.model.shop.ShopVauleModule;

import java.util.List;

public interface ShopListView extends ResultCallback<List<ShopVauleModule.ShopVauleData>> {

}
