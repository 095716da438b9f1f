/*
 * Thin wrappers that read and write booleans in the app's default SharedPreferences, a separate
 * file from the one SpUtils uses.
 */
package com.prirenia.basictools.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 应用默认 SharedPreferences 中布尔值的存取。
 */
public class PreferenceUtils {

    /**
     * 读取 key 的布尔值，未保存时为 false。
     */
    public static boolean getBoolean(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background but updates the in-memory copy at once, so an
        // immediate getBoolean already sees the new value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
