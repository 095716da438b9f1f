/*
 * HealthKlgModule.data lists can arrive through the inherited showData, showItems or
 * showMoreItems, with a separate message text for each of the last two cases.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.HealthKlgModule;

import java.util.List;

public interface HealthKlgView extends ResultCallback<List<HealthKlgModule.data>> {

    void showItems(List<HealthKlgModule.data> items);

    void showMessage(String message);

    /** A later page, appended to the items shown. */
    void showMoreItems(List<HealthKlgModule.data> items);

    /**
     * This text belongs to the later-page case and is kept apart from showMessage.
     */
    void showMoreMessage(String message);

}
