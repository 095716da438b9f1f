package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMCustomElem: application-defined bytes.
 */
public class TIMCustomElem extends TIMElem {

    private byte[] data;

    @Override
    public TIMElemType getType() {
        return TIMElemType.Custom;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
