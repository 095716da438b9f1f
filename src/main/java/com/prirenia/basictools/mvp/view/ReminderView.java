package com.prirenia.basictools.mvp.view;

/**
 * Text and loading signals only; there is no data or error method.
 */
public interface ReminderView {

    void showWarning(String message);

    void showNotice(String message);

    void showTip(String message);

    /**
     * showLoading and hideLoading are meant to be called as a pair.
     */
    void showLoading();
    void hideLoading();

    void showMessage(String message);

    /**
     * The new avatar is stored; url is its public address.
     */
    void showHeaderUploaded(String url);
}
