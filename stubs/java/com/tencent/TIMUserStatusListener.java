package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMUserStatusListener (the account was taken over by another
 * device, or its signature expired).
 */
public interface TIMUserStatusListener {

    void onForceOffline();

    void onUserSigExpired();
}
