package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for Alibaba Baichuan's page show parameters.
 */
public class AlibcShowParams {

    private OpenType openType;
    private boolean clientTypeTaobao;

    public AlibcShowParams(OpenType openType, boolean clientTypeTaobao) {
        this.openType = openType;
        this.clientTypeTaobao = clientTypeTaobao;
    }
}
