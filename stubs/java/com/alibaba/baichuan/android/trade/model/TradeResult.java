package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for Alibaba Baichuan's trade result; the callers read nothing from it.
 */
public class TradeResult {
}
