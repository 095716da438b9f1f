/*
 * ProgressDialog that the back key and outside touches cannot cancel, so only dismiss closes it;
 * show(String) sets its text first.
 */
package com.prirenia.basictools;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 等待框：转圈并显示一句说明，直到 dismiss。
 */
public class WaitDialog extends ProgressDialog {

    public WaitDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void show(String message) {
        setMessage(message);
        show();
    }
}
