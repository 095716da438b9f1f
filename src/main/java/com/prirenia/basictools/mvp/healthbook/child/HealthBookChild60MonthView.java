/*
 * Callback contract for a screen bound to HealthBookChild60MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild60MonthBean;

public interface HealthBookChild60MonthView {

    void showData(HealthBookChild60MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
