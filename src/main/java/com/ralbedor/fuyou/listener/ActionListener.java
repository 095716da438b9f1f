package com.ralbedor.fuyou.listener;

/**
 * A single user action reported by a home view (the bind view's button) to its host.
 */
public interface ActionListener {

    /**
     * Takes no arguments; the host decides what the action does.
     */
    void onAction();
}
