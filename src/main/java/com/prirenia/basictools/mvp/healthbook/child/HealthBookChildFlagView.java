/*
 * Callback contract for a screen that takes both a single HealthBookChildFlag and a list of
 * HealthBookData, with distinct save-error, warning and general-error channels and a hide-loading
 * call.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.HealthBookChildFlag;
import com.prirenia.basictools.mvp.model.healthbook.HealthBookData;

import java.util.List;

public interface HealthBookChildFlagView {

    void showData(HealthBookChildFlag data);

    void showList(List<HealthBookData> list);

    void showHealthBookSaveError(String message);

    void showWarning(String message);

    void showError(String message);

    void hideLoading();
}
