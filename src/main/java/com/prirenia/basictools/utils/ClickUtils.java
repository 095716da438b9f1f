/*
 * Rejects repeated clicks with one shared timestamp. A click counts as fast when it comes less
 * than a second after the last click that was let through, and only those let-through clicks move
 * the timestamp.
 */
package com.prirenia.basictools.utils;

import android.os.SystemClock;

/**
 * 防止连续点击：距上一次被放行的点击不足 1 秒时视为快速点击。
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 1000;
    /**
     * Static and shared by all callers, so a let-through click on one button also blocks a
     * different button for the next second.
     */
    private static long lastClickTime;

    /**
     * 是否为快速点击；不是时记下这次点击的时间。
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and ignores wall-clock changes, so changing the device
        // time cannot open or stretch the window.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
