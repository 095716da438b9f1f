/*
 * Callback contract for a screen bound to HealthBookChild30MonthBean: receive its data, show a
 * message or a warning, and hide the loading state.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild30MonthBean;

public interface HealthBookChild30MonthView {

    void showData(HealthBookChild30MonthBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
