/*
 * Callback contract taking one HealthBookUnPregnantFlagBean object or a message string to display.
 */
package com.prirenia.basictools.mvp.healthbook.unpregnant;

import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantFlagBean;

public interface HealthBookUnPregnantFlagView {

    void showData(HealthBookUnPregnantFlagBean data);

    void showMessage(String message);
}
