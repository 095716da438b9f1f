package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMMessageStatus: where a message stands in its delivery.
 */
public enum TIMMessageStatus {
    Sending,
    SendSucc,
    SendFail,
    HasDeleted
}
