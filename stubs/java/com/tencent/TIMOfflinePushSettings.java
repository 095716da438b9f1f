package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMOfflinePushSettings: whether messages are pushed to the
 * device while the app is not connected.
 */
public class TIMOfflinePushSettings {

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
