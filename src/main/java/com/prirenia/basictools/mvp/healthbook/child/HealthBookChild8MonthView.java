/*
 * Callback contract for a HealthBookChild8MonthBean screen; unlike the other month views, messages
 * arrive through showChild8MonthError instead of showMessage.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChild8MonthBean;

public interface HealthBookChild8MonthView {

    void showData(HealthBookChild8MonthBean data);

    void showChild8MonthError(String message);

    void showWarning(String message);

    void hideLoading();
}
