package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for Alibaba Baichuan's shopping cart page.
 */
public class AlibcMyCartsPage extends AlibcBasePage {
}
