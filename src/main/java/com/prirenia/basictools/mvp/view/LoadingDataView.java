/*
 * Three callbacks: a message text, a loading state and an error text, the same methods as
 * ProgressView.
 */
package com.prirenia.basictools.mvp.view;

public interface LoadingDataView {

    void showMessage(String message);

    void showLoading();

    void showError(String message);
}
