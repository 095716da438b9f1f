package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMElem: one element (text, picture, sound, file or custom
 * data) of a message.
 */
public abstract class TIMElem {

    public abstract TIMElemType getType();
}
