/*
 * Reports a payment outcome through a parameterless success hook and a failure hook with a
 * message.
 */
package com.prirenia.basictools.mvp.view.consult;

public interface ConsultPayView {
    void onPaySuccess();

    void onPayFail(String message);
}
