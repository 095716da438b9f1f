package com.prirenia.basictools.mvp.model.preuniversity;

/**
 * The live check's answer for one live and the user: isPay 1 when she may watch it (a free live, or
 * one she has paid for); else isPay 0 and orderInfo, the payment order of the live for Alipay.
 */
public class CheckLiveStatusData {
    /**
     * An int that reads 0 when absent, the same as the unpaid case.
     */
    private int isPay;
    private String orderInfo;

    public int getIsPay() {
        return isPay;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
