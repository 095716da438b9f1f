/*
 * Same method set as the detail view: one HealthBookVaccineTimeData object, a load error or a
 * warning.
 */
package com.prirenia.basictools.mvp.healthbook.vaccine;

import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeData;

public interface HealthBookVaccineTimeView {
    void showData(HealthBookVaccineTimeData data);
    void showLoadError(String message);
    void showWarning(String warning);

}
