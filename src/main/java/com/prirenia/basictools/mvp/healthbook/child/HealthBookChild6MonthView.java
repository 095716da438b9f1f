/*
 * Callback contract for a screen bound to HealthBookChild6MonthBean: receive its data, show a
 * message or warning, and hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild6MonthBean;

public interface HealthBookChild6MonthView {

    void showData(HealthBookChild6MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
