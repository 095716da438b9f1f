/*
 * Two screen callbacks: one shows an error text, the other ends a loading state.
 */
package com.prirenia.basictools.mvp.view;

public interface ActionView {

    void showError(String message);

    void hideLoading();
}
