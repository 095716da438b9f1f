/*
 * Callback contract for a list of HealthBookUnPregnantCheckBean entries, with message and warning
 * channels and a call to hide loading.
 */
package com.prirenia.basictools.mvp.healthbook.unpregnant;

import com.prirenia.basictools.mvp.model.healthbook.UnPregnant.HealthBookUnPregnantCheckBean;

import java.util.List;

public interface HealthBookUnPregnantCheckView {

    void showList(List<HealthBookUnPregnantCheckBean> list);

    void showMessage(String message);

    void showWarning(String message);

    void hideLoading();
}
