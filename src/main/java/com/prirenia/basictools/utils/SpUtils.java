/*
 * Typed get and put wrappers around the private "config" SharedPreferences file, plus a stored
 * date for the pop-up ad. Every call looks the file up again by name, so the methods share no
 * fields.
 */
package com.prirenia.basictools.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 应用设置的存取工具，所有值保存在同一个 SharedPreferences 文件中。
 */
public class SpUtils {

    /**
     * Separate from the default preferences file used by PreferenceUtils, so keys in one file are
     * not visible to the other.
     */
    private static final String FILE_NAME = "config";
    private static final String ADV_SHOW_DATE_KEY = "adv_show_date";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // A key must always be read with the type it was written with; for example, getInt on a
        // key stored as a String throws ClassCastException.
        getSp(context).edit().putString(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void put(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static int getInt(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return getSp(context).getLong(key, defValue);
    }

    /**
     * 记下今天（yyyy-MM-dd）为弹窗广告最近一次显示的日期。
     */
    public static void saveAdvShowDate(Context context) {
        // Today's date in the device time zone; comparing getAdvShowDate with a new date in the
        // same form tells whether the ad has already been shown today.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        getSp(context).edit().putString(ADV_SHOW_DATE_KEY, today).apply();
    }

    /**
     * 弹窗广告最近一次显示的日期（yyyy-MM-dd），从未显示过时为 null。
     */
    public static String getAdvShowDate(Context context) {
        return getSp(context).getString(ADV_SHOW_DATE_KEY, null);
    }
}
