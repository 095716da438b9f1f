/*
 * Callback contract for a screen bound to HealthBookChild1MonthBean: receive its data, show a
 * message or warning, and hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild1MonthBean;

public interface HealthBookChild1MonthView {

    void showData(HealthBookChild1MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
