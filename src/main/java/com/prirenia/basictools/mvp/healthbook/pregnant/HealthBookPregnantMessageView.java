package com.prirenia.basictools.mvp.healthbook.pregnant;

/**
 * Doctor report view: the raw JSON text of the report, or a warning.
 */
public interface HealthBookPregnantMessageView {

    void showData(String message);

    void showWarning(String message);
}
