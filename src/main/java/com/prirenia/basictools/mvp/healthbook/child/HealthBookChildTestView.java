/*
 * Callback contract for a HealthBookChildTestBean screen: receive its data, show an error or
 * warning, and hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildTestBean;

public interface HealthBookChildTestView {

    void showData(HealthBookChildTestBean data);

    void showChildTestError(String message);

    void showWarning(String message);

    void hideLoading();
}
