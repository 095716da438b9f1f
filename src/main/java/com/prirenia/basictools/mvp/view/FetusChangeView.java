/*
 * A FetusChangeData list can arrive four ways: through the inherited showData, showItems,
 * showMoreItems or showExtraItems. Message and refresh-error texts have their own callbacks.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.FetusChangeModule;

import java.util.List;

public interface FetusChangeView extends ResultCallback<List<FetusChangeModule.FetusChangeData>> {

    void showMessage(String message);

    void showMoreItems(List<FetusChangeModule.FetusChangeData> datas);

    void showItems(List<FetusChangeModule.FetusChangeData> datas);
    /**
     * This is kept apart from the inherited showError, which gives implementers a second error
     * channel.
     */
    void showRefreshError(String msg);

    void showExtraItems(List<FetusChangeModule.FetusChangeData> datas);

}
