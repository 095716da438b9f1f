package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMManager (the SDK is not served by any registry here).
 * Holds only what the app calls. Nothing logs in to it yet, so logging out has nothing to end.
 */
public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    public void logout() {
    }
}
