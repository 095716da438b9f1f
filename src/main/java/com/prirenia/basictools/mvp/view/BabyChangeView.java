/*
 * A BabyChangeData list can arrive four ways: through the inherited showData, showItems,
 * showMoreItems or showExtraItems. Message and refresh-error texts have their own callbacks.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.BabyChangeModule;

import java.util.List;

public interface BabyChangeView extends ResultCallback<List<BabyChangeModule.BabyChangeData>> {

    void showMessage(String message);

    void showMoreItems(List<BabyChangeModule.BabyChangeData> datas);

    void showItems(List<BabyChangeModule.BabyChangeData> datas);
    /**
     * This is kept apart from the inherited showError, which gives implementers a second error
     * channel.
     */
    void showRefreshError(String msg);

    void showExtraItems(List<BabyChangeModule.BabyChangeData> datas);

}
