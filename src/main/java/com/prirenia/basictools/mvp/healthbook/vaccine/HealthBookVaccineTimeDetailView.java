/*
 * Callback contract taking one HealthBookVaccineTimeData object, a load-error message or a warning
 * string.
 */
package com.prirenia.basictools.mvp.healthbook.vaccine;

import com.prirenia.basictools.mvp.model.healthbook.vaccine.HealthBookVaccineTimeData;

public interface HealthBookVaccineTimeDetailView {
    void showData(HealthBookVaccineTimeData data);
    void showLoadError(String message);
    void showWarning(String warning);
}
