package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for Alibaba Baichuan's item detail page, opened for one item id.
 */
public class AlibcDetailPage extends AlibcBasePage {

    private String itemId;

    public AlibcDetailPage(String itemId) {
        this.itemId = itemId;
    }

    public String getItemId() {
        return itemId;
    }
}
