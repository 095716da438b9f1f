package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the Huawei push SDK's PushReceiver (not served by any registry here): the receiver
 * that an app registers to get its push token. A plain stand-in with no push service: it accepts
 * the registration, and as no push service sends it anything, it never hands out a token.
 */
public class PushReceiver extends BroadcastReceiver {

    /**
     * The SDK's version calls onToken; empty here.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /**
     * Called with the device's push token.
     */
    public void onToken(Context context, String token) {
    }
}
