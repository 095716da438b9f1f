/*
 * Declares only an error-message hook and a parameterless finish hook.
 */
package com.prirenia.basictools.mvp.view.healthbook;

public interface HealthBookView {
    void showHealthBookError(String message);

    void onFinish();
}
