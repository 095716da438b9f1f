package com.alibaba.baichuan.android.trade;

/**
 * Stand-in for Alibaba Baichuan's AlibcTradeSDK: there is nothing to release.
 */
public class AlibcTradeSDK {

    public static void destory() {
    }
}
