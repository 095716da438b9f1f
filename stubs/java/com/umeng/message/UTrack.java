package com.umeng.message;

/**
 * Stand-in for the Umeng push SDK's UTrack (not served by any registry here): only its callback
 * interface, through which PushAgent reports the result of an alias call.
 */
public class UTrack {

    /**
     * Receives whether the call succeeded and the service's message.
     */
    public interface ICallBack {
        void onMessage(boolean success, String message);
    }
}
