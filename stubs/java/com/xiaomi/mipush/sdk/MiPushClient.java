package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK's MiPushClient (not served by any registry here). A plain
 * stand-in with no push service: the device is never registered, so it has no registration id.
 */
public class MiPushClient {

    /**
     * The device's registration id at Xiaomi push; null, as no registration takes place.
     */
    public static String getRegId(Context context) {
        return null;
    }
}
