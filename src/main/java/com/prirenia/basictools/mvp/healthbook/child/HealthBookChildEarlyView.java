/*
 * Callback contract for a screen that shows a list of HealthBookChildEarlyBean entries, with
 * separate error and warning channels and a call to hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildEarlyBean;

import java.util.List;

public interface HealthBookChildEarlyView {

    void showList(List<HealthBookChildEarlyBean> list);

    void showChildEarlyError(String message);

    void showWarning(String message);

    void hideLoading();
}
