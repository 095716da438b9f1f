package com.umeng.message;

/**
 * Stand-in for the Umeng push SDK's IUmengRegisterCallback (not served by any registry here): how
 * PushAgent.register reports the device token, or why registration failed.
 */
public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
