/*
 * Callback contract taking one HealthBookUnPregnantDadBean object or a message string to display.
 */
package com.prirenia.basictools.mvp.healthbook.unpregnant;

import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantDadBean;

public interface HealthBookUnPregnantDadView {

    void showData(HealthBookUnPregnantDadBean data);

    void showMessage(String message);
}
