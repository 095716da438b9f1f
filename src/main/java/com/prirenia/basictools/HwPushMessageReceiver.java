package com.prirenia.basictools;

import android.content.Context;

import com.huawei.hms.support.api.push.PushReceiver;

/**
 * Receives the Huawei push token and keeps it for the IM offline-push registration.
 */
public class HwPushMessageReceiver extends PushReceiver {

    /**
     * The latest token from Huawei push, or null before one arrived.
     */
    public static String pushToken;

    @Override
    public void onToken(Context context, String token) {
        pushToken = token;
    }
}
