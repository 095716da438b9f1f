/*
 * Callback contract for a screen bound to HealthBookChild36MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild36MonthBean;

public interface HealthBookChild36MonthView {

    void showData(HealthBookChild36MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
