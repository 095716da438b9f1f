/*
 * Two callbacks: show an error text or begin a loading state, the same methods as CallbackView.
 */
package com.prirenia.basictools.mvp.view;

public interface StatusView {

    void showError(String message);

    void showLoading();
}
