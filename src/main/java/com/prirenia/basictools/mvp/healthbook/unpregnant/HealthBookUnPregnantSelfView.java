/*
 * Callback contract for a HealthBookUnPregnantSelfBean screen: receive its data, show a message or
 * warning, and hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.unpregnant;

import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantSelfBean;

public interface HealthBookUnPregnantSelfView {

    void showData(HealthBookUnPregnantSelfBean data);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
