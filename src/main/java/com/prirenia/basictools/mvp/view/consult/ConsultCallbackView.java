/*
 * Pairs a success and a failure callback, each carrying a String message.
 */
package com.prirenia.basictools.mvp.view.consult;

public interface ConsultCallbackView {
    void onCallbackSuccess(String message);
    void onCallbackFail(String message);
}
