/*
 * Declares two view callbacks, one showing a toast message and one showing progress.
 */
package com.prirenia.basictools.mvp.control;

public interface ControlCallback {

    void showToast(String message);

    void showProgress();
}
