/*
 * Keeps the CallbackView passed at construction; showMessage takes a message, but its body does
 * nothing with it or with the view.
 */
package com.ralbedor.fuyou.presenter;

import com.prirenia.basictools.mvp.view.CallbackView;

public class MessagePresenter {
    private CallbackView view;

    public MessagePresenter(CallbackView view) {
        this.view = view;
    }

    public void showMessage(String message) {
    }
}
