/*
 * A single callback passes one message text to the implementer.
 */
package com.prirenia.basictools.mvp.view;

public interface MessageView {

    void showMessage(String message);

}
