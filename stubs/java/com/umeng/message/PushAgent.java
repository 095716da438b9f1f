package com.umeng.message;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the Umeng push SDK's PushAgent (not served by any registry here). A plain stand-in
 * with no push service: it accepts the alias that the app binds to the device and the app's
 * registration (with a token it makes), reports success to the callback, and does nothing else.
 */
public class PushAgent {

    private static PushAgent instance;

    /** The token this device was given when the app registered, made here once. */
    private final String deviceToken = UUID.randomUUID().toString().replace("-", "");

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Registers the device for push and reports its token; always succeeds.
     */
    public void register(IUmengRegisterCallback callback) {
        // Answers at once on the calling thread, unlike Umeng's SDK, which waits for its server.
        if (callback != null) {
            callback.onSuccess(deviceToken);
        }
    }

    /**
     * Binds an alias of the given type (for example a user id) to this device; always succeeds.
     */
    public void addAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (callBack != null) {
            callBack.onMessage(true, "");
        }
    }
}
