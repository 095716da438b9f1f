package com.ralbedor.fuyou.widget;

/**
 * Callbacks that a dialog hands back to the screen that opened it.
 */
public final class DialogCallbacks {

    /**
     * No instances; the class only groups the callback interface.
     */
    private DialogCallbacks() {
    }

    /**
     * Implemented by a screen whose dialogs may close it.
     */
    public interface Callback {
        /**
         * The dialog asks the screen to close.
         */
        void onClose();
    }
}
