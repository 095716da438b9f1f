/*
 * Single-method callback that reports a submit error as a string.
 */
package com.prirenia.basictools.mvp.healthbook.vaccine;

public interface HealthBookVaccineMessageView {
    void showSubmitError(String message);
}
