package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for Alibaba Baichuan's page open type.
 */
public enum OpenType {
    Native
}
