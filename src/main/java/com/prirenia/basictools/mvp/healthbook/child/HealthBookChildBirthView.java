/*
 * Callback contract for a HealthBookChildBirthBean screen, with data, warning and error channels
 * plus a refresh request instead of hiding loading.
 */
package com.prirenia.basictools.mvp.healthbook.child;

import com.prirenia.basictools.mvp.model.healthbook.child.HealthBookChildBirthBean;

public interface HealthBookChildBirthView {

    void showData(HealthBookChildBirthBean data);

    void showWarning(String message);

    void showError(String message);

    void refresh();
}
