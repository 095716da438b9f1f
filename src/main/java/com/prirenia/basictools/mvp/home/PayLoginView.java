/*
 * Callback contract that receives a PayLoginBean and offers five separate string channels:
 * message, warning, error, info and tip.
 */
package com.prirenia.basictools.mvp.home;

import com.prirenia.basictools.mvp.model.home.PayLoginBean;

public interface PayLoginView {

    void showData(PayLoginBean data);

    void showMessage(String message);

    void showWarning(String message);

    void showError(String message);

    void showInfo(String message);

    void showTip(String message);
}
