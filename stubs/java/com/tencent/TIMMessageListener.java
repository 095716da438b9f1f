package com.tencent;

import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's TIMMessageListener. A listener that returns true keeps the
 * messages from the listeners registered after it.
 */
public interface TIMMessageListener {

    boolean onNewMessages(List<TIMMessage> msgs);
}
