/*
 * Callback contract for a screen bound to HealthBookChild18MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild18MonthBean;

public interface HealthBookChild18MonthView {

    void showData(HealthBookChild18MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
