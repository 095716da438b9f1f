package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push SDK's MiPushClient (not served by any registry here). A plain
 * stand-in with no push service: it accepts the app's registration, but no
 * push service answers it, so the device has no registration id.
 */
public class MiPushClient {

    /**
     * Registers the app at Xiaomi push with its app id and key; accepted, and nothing follows.
     */
    public static void registerPush(Context context, String appId, String appKey) {
    }

    /**
     * The device's registration id at Xiaomi push; null, as no push service answers.
     */
    public static String getRegId(Context context) {
        return null;
    }
}
