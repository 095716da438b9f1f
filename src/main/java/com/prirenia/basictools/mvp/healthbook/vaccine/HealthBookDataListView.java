/*
 * Callback contract for a list of HealthBookData entries, with a save-error channel, a warning
 * channel and a call to hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.vaccine;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;

import java.util.List;

public interface HealthBookDataListView {

    void showList(List<HealthBookData> list);

    void showSaveError(String message);

    void showWarning(String message);

    void hideLoading();
}
