package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for Alibaba Baichuan's base page: the page that AlibcTrade.show opens.
 */
public abstract class AlibcBasePage {
}
