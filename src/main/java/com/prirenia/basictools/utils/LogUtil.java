package com.prirenia.basictools.utils;

import android.util.Log;

/**
 * 调试日志。
 */
public class LogUtil {

    private static final String TAG = "App";

    /**
     * 以 debug 级别输出 msg。
     */
    public static void debug(String msg) {
        // Every message uses the tag "App"; filter logcat by it.
        Log.d(TAG, msg);
    }
}
