package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMConversationType: one-to-one or group conversation.
 */
public enum TIMConversationType {
    C2C,
    Group
}
