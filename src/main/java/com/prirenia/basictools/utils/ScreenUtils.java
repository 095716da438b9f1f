/*
 * Static helpers that read display metrics, build and package information, and the device id, plus
 * one that opens the dialer; none of them keep any state.
 */
package com.prirenia.basictools.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * 屏幕与设备信息（宽度、分辨率、系统与应用版本、设备号），以及拨号。
 */
public class ScreenUtils {

    /**
     * 屏幕宽度，单位像素。
     */
    public static int getScreenWidth(Context context) {
        // Reflects the current orientation, so the value changes when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕分辨率，形如 "1080*1920"（宽*高，像素）。
     */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A 1080 by 1920 screen gives "1080*1920"; the height may leave out system bars depending
        // on the device.
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * 系统版本号，如 "9"。
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 应用的版本名（versionName）；取不到时为 null。
     */
    public static String getVersion(Context context) {
        try {
            // Flag 0 requests only the basic package info; versionName can still be null if the
            // manifest sets none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 设备号，取 Settings.Secure.ANDROID_ID，可能为 null。
     */
    public static String getDeviceId(Context context) {
        // A 64-bit value shown as a hex string; it can change after a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 打开拨号界面并填入号码 tel，由用户确认拨出（不需要 CALL_PHONE 权限）。
     */
    public static void callPhone(String tel, Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // Needed when context is not an Activity, since starting an activity from another context
        // requires a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 联系客服：打开拨号界面并填入客服号码 tel；号码为空时打开空白的拨号界面。
     */
    public static void openService(String tel, Context context) {
        // Delegates as is, so an empty tel builds "tel:", which is how the blank dialer in the
        // comment above comes about.
        callPhone(tel, context);
    }
}
