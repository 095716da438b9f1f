/*
 * Callback contract to show a message or ask the implementer to refresh.
 */
package com.prirenia.basictools.mvp.home;

public interface HomeRefreshView {
    void showMessage(String message);
    void refresh();
}
