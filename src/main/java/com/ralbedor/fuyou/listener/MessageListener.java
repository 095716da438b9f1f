package com.ralbedor.fuyou.listener;

/**
 * Hands a short text from a home header view to its host, e.g. the unread message count or the
 * label of the day shown in the header.
 */
public interface MessageListener {

    /**
     * The text is passed as given; the host decides where to show it.
     */
    void onMessage(String message);
}
