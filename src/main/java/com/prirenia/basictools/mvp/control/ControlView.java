/*
 * View contract pairing showProgress with hideProgress, plus toast and retry callbacks.
 */
package com.prirenia.basictools.mvp.control;

public interface ControlView {

    void showToast(String message);

    void showProgress();

    void hideProgress();

    void showRetry();
}
