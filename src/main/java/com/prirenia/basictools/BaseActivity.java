/*
 * Base for screens without a toolbar: each instance owns one WaitDialog, created in onCreate and
 * dismissed in onDestroy, plus toast and message-dialog helpers.
 */
package com.prirenia.basictools;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * 无标题栏页面的基类：带一个等待框和几种提示。
 */
public class BaseActivity extends AppCompatActivity {

    protected WaitDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waitDialog = new WaitDialog(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity goes away keeps a dialog that is still showing from
        // leaking the activity's window.
        waitDialog.dismiss();
        super.onDestroy();
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    /**
     * 以对话框显示一条消息，点确定关闭。
     */
    public void showMessage(String message) {
        // With a null click listener, the OK button only closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
