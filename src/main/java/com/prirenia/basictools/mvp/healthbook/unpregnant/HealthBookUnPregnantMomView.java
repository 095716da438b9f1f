/*
 * Callback contract taking one HealthBookUnPregnantMomBean object or a message string to display.
 */
package com.prirenia.basictools.mvp.healthbook.unpregnant;

import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantMomBean;

public interface HealthBookUnPregnantMomView {

    void showData(HealthBookUnPregnantMomBean data);

    void showMessage(String message);
}
