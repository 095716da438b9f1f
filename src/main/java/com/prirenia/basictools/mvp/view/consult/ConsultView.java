/*
 * Declares show and hide loading hooks, success, failure, error and refresh callbacks, and a hook
 * taking a float score.
 */
package com.prirenia.basictools.mvp.view.consult;

public interface ConsultView {
    void showLoading();

    void showConsultError(String message);

    void hideLoading();

    void onConsultFail(String message);

    void onConsultRefresh();

    void onConsultSuccess(String message);

    void showScore(float score);
}
