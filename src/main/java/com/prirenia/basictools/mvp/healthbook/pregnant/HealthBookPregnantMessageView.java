package com.prirenia.basictools.mvp.healthbook.pregnant;

/**
 * Feedback-only view with no data method.
 */
public interface HealthBookPregnantMessageView {

    void showMessage(String message);

    void showWarning(String message);
}
