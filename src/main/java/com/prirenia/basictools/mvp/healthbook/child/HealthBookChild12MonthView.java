/*
 * Callback contract for a screen bound to HealthBookChild12MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild12MonthBean;

public interface HealthBookChild12MonthView {

    void showData(HealthBookChild12MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
