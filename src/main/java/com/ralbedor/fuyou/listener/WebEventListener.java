package com.ralbedor.fuyou.listener;

/**
 * Events of the home top views: the page of a web view starting, finishing, failing or being
 * reloaded by the user, and the day arrows of the "after birth" bar.
 */
public interface WebEventListener {

    void onPageStart();

    void onPageFinish();

    void onPageError();

    /**
     * Comes from the user asking for the page again, not from the web view finishing or failing a
     * load.
     */
    void onPageReload();

    /**
     * The left arrow of the day bar; hosts that show no day bar leave it empty.
     */
    default void onPreviousDay() {
    }

    /**
     * The right arrow of the day bar; hosts that show no day bar leave it empty.
     */
    default void onNextDay() {
    }
}
