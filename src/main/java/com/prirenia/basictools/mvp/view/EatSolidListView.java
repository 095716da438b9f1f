/*
 * An EatSolidData list can arrive through the inherited showData, showItems or showMoreItems, and
 * notice and message texts have their own callbacks.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.EatSolidModule;

import java.util.List;

public interface EatSolidListView extends ResultCallback<List<EatSolidModule.EatSolidData>>{

    void showNotice(String notice);

    void showMessage(String message);

    void showMoreItems(List<EatSolidModule.EatSolidData> datas);

    void showItems(List<EatSolidModule.EatSolidData> datas);
}
