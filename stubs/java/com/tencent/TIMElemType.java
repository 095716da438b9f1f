package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMElemType: the kind of one element of a message.
 */
public enum TIMElemType {
    Text,
    Image,
    Sound,
    File,
    Custom
}
