/*
 * Declares view callbacks for showing progress, a plain error, and an error with an int status.
 */
package com.prirenia.basictools.mvp.register;

public interface RegisterView {

    void showProgress();

    void showError(String message);

    void showErrorCode(String message, int status);
}
