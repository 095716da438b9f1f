/*
 * Declares callbacks for a plain error, a code-sent message with status, an error code with
 * status, and a RegisterModule.data result.
 */
package com.prirenia.basictools.mvp.register;

import com.prirenia.basictools.mvp.model.RegisterModule;

public interface RegisterCallback {

    void showError(String message);

    void showCodeSent(String message, int status);

    void showErrorCode(String message, int status);

    void showRegisterResult(RegisterModule.data registerData);
}
