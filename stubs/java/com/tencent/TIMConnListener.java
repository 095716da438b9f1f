package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMConnListener (connection state of the IM channel).
 */
public interface TIMConnListener {

    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
