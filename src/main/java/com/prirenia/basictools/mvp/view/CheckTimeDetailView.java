/*
 * A single CheckTimeDetailData arrives through showData, and this interface adds a message text
 * and a loading-state callback.
 */
package com.prirenia.basictools.mvp.view;

import com.prirenia.basictools.mvp.model.CheckTimeDetailModule;

public interface CheckTimeDetailView extends ResultCallback<CheckTimeDetailModule.CheckTimeDetailData> {

    void showMessage(String message);

    void showLoading();

}
