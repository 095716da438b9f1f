package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMOfflinePushToken: the device's token at a push vendor and
 * the business id of that vendor's certificate.
 */
public class TIMOfflinePushToken {

    private String token;
    private long bussid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setBussid(long bussid) {
        this.bussid = bussid;
    }
}
