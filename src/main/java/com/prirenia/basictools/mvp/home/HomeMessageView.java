/*
 * Callback contract for message and warning text, plus payment data delivered as a raw string.
 */
package com.prirenia.basictools.mvp.home;

public interface HomeMessageView {
    void showMessage(String message);

    void showWarning(String message);
    void showPayData(String data);
}
