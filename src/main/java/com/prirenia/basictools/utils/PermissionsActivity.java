/*
 * Runs a runtime-permission request as its own screen and reports back through setResult. onResume
 * checks the permissions passed in the Intent and either finishes with 0 or asks the system. The
 * result callback finishes with 0 or shows a blocking dialog, where the user can quit with 1 or go
 * to system settings. The isRequireCheck flag makes the screen check again on return from settings
 * but not on the resume that follows the system prompt.
 */
package com.prirenia.basictools.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

import com.prirenia.basictools.R;

/**
 * 权限申请页：向用户申请传入的运行时权限，结束时以结果码告知调用方，
 * 0 为全部授予，1 为有权限被拒绝。被拒绝时提示用户去系统设置中打开权限。
 */
public class PermissionsActivity extends Activity {

    /**
     * Result codes read by the caller in onActivityResult.
     */
    private static final int PERMISSIONS_GRANTED = 0;
    private static final int PERMISSIONS_DENIED = 1;
    /**
     * Only one request is ever in flight, so the callback never needs to look at this code.
     */
    private static final int PERMISSION_REQUEST_CODE = 0;
    /**
     * Key for the String[] extra; it is prefixed with the package name to avoid clashing with
     * other extras.
     */
    private static final String EXTRA_PERMISSIONS = "com.prirenia.basictools.extra_permissions";

    private PermissionsChecker checker;
    /** 从系统设置返回时要重新检查；刚弹出缺权限提示时不检查。 */
    private boolean isRequireCheck;

    /**
     * 打开权限申请页，结果在 activity 的 onActivityResult 中以 requestCode 返回。
     */
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        // The varargs arrive as a String[], which is stored as a string-array extra and read back
        // by getPermissions.
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checker = new PermissionsChecker(this);
        // Set so the first onResume after creation starts the check.
        isRequireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is false, the resume follows the system prompt while the
        // missing-permission dialog is showing. Skipping the check then avoids asking again, and
        // resetting the flag makes the next resume, after settings, check again.
        if (isRequireCheck) {
            String[] permissions = getPermissions();
            // Asks only when at least one permission is missing, but passes the full list; the
            // system skips those already granted.
            if (checker.lacksPermissions(permissions)) {
                ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
            } else {
                allPermissionsGranted();
            }
        } else {
            isRequireCheck = true;
        }
    }

    private String[] getPermissions() {
        return getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Checks the actual state again instead of reading grantResults, so all permissions must
        // now be granted, including any granted earlier.
        if (!checker.lacksPermissions(getPermissions())) {
            isRequireCheck = true;
            allPermissionsGranted();
        } else {
            // Stops the resume that comes right after the system prompt from asking again while
            // the dialog is up.
            isRequireCheck = false;
            showMissingPermissionDialog();
        }
    }

    private void showMissingPermissionDialog() {
        // Not cancelable, so the user must pick quit or settings, and the activity cannot be left
        // without a result by the back key.
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_help)
                .setMessage(R.string.permission_help_text)
                .setCancelable(false)
                .setNegativeButton(R.string.permission_quit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The only place that reports denial; going to settings leaves the
                        // activity running so it can check again on return.
                        setResult(PERMISSIONS_DENIED);
                        finish();
                    }
                })
                .setPositiveButton(R.string.permission_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is not dismissed here; on return, onResume checks again and
                        // either finishes with 0 or asks once more.
                        startAppSettings();
                    }
                })
                .show();
    }

    /**
     * 打开本应用在系统设置中的详情页，用户可在那里打开权限。
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
