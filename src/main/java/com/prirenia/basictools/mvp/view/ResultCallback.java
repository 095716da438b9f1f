/*
 * A generic pair of callbacks that many views here extend: showData takes a result of type T, and
 * showError takes a text.
 */
package com.prirenia.basictools.mvp.view;

public interface ResultCallback<T> {

    void showData(T data);

    void showError(String info);

}
