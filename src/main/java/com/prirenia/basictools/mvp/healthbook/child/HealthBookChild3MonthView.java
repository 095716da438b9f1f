/*
 * Callback contract for a screen bound to HealthBookChild3MonthBean: receive its data, show a
 * message or warning, and hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild3MonthBean;

public interface HealthBookChild3MonthView {

    void showData(HealthBookChild3MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
