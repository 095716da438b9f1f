/*
 * Callback contract for a screen bound to HealthBookChild24MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild24MonthBean;

public interface HealthBookChild24MonthView {

    void showData(HealthBookChild24MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
