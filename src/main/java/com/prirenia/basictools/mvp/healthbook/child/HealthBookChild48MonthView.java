/*
 * Callback contract for a screen bound to HealthBookChild48MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild48MonthBean;

public interface HealthBookChild48MonthView {

    void showData(HealthBookChild48MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
