package com.prirenia.basictools.mvp.view;

/**
 * Three callbacks: a message text, a loading state and an error text.
 */
public interface ProgressView {

    void showMessage(String message);

    void showLoading();

    void showError(String message);
}
