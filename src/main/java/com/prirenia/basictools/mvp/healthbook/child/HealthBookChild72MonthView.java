/*
 * Callback contract for a screen bound to HealthBookChild72MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild72MonthBean;

public interface HealthBookChild72MonthView {

    void showData(HealthBookChild72MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
