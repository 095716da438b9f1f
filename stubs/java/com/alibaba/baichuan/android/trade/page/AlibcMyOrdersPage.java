package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for Alibaba Baichuan's order list page, opened on one order status tab.
 */
public class AlibcMyOrdersPage extends AlibcBasePage {

    private int status;
    private boolean allOrder;

    public AlibcMyOrdersPage(int status, boolean allOrder) {
        this.status = status;
        this.allOrder = allOrder;
    }
}
