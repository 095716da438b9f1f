package com.prirenia.basictools.mvp.view;

/**
 * Two callbacks only: begin a loading state, or show an error text.
 */
public interface CallbackView {

    void showLoading();

    void showError(String message);

}
