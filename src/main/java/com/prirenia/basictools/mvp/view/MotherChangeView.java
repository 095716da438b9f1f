/*
 * A MotherChangeData list can arrive four ways: through the inherited showData, showItems,
 * showMoreItems or showExtraItems. Message and refresh-error texts have their own callbacks.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.MotherChangeModule;

import java.util.List;

public interface MotherChangeView extends ResultCallback<List<MotherChangeModule.MotherChangeData>> {

    void showMessage(String message);

    void showMoreItems(List<MotherChangeModule.MotherChangeData> datas);

    void showItems(List<MotherChangeModule.MotherChangeData> datas);
    /**
     * This is kept apart from the inherited showError, which gives implementers a second error
     * channel.
     */
    void showRefreshError(String msg);

    void showExtraItems(List<MotherChangeModule.MotherChangeData> datas);
}
