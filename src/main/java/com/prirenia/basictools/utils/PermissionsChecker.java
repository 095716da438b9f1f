/*
 * Reports whether any of a set of runtime permissions is still missing, using the compat check so
 * it works on every API level the support library covers.
 */
package com.prirenia.basictools.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 权限检测器：检查应用是否还缺少某些运行时权限。
 */
public class PermissionsChecker {

    private final Context context;

    public PermissionsChecker(Context context) {
        // Keeps the application context, so a checker made by an Activity does not hold that
        // Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 只要有一项权限未被授予就返回 true。
     */
    public boolean lacksPermissions(String... permissions) {
        // An empty list lacks nothing and returns false; the loop stops at the first missing
        // permission.
        for (String permission : permissions) {
            // The permission is treated as present unless the check reports it as denied.
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }
}
