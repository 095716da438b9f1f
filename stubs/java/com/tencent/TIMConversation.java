package com.tencent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Tencent IM SDK's TIMConversation: the conversation of the logged-in user with
 * one peer. It keeps the messages sent in it (there is no network), hands each sent message to the
 * registered message listeners, and keeps the draft and the read mark.
 */
public class TIMConversation {

    // Error code of a call made while no user is logged in.
    private static final int ERR_NOT_LOGGED_IN = 6014;

    private final TIMConversationType type;
    private final String peer;
    // Oldest first.
    private final List<TIMMessage> messages = new ArrayList<>();
    // Messages before this index have been read.
    private int readCount;
    private TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    /**
     * Sends the message into this conversation: it is kept here (a failed one too, with its
     * status, so that it can be resent), answered through the callback and handed to the message
     * listeners. A resent message is kept only once.
     */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        if (!messages.contains(msg)) {
            messages.add(msg);
        }
        deliver(msg, callback);
    }

    /**
     * Sends a message that is only handed to whoever is listening now; it is not kept.
     */
    public void sendOnlineMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        deliver(msg, callback);
    }

    /**
     * For tests only: a message from the peer arrives in this conversation, as the IM server
     * would hand it over: it is kept and handed to the message listeners.
     */
    public void receiveForTest(TIMMessage msg, TIMUserProfile senderProfile) {
        msg.receive(this, peer, senderProfile);
        messages.add(msg);
        TIMManager.getInstance().dispatchNewMessages(Collections.singletonList(msg));
    }

    private void deliver(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        // The callback runs before this returns, on the calling thread; Tencent's SDK answers
        // after its server replies.
        String user = TIMManager.getInstance().getLoginUser();
        msg.send(this, user);
        if (user == null || user.isEmpty()) {
            msg.setStatus(TIMMessageStatus.SendFail);
            callback.onError(ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        msg.setStatus(TIMMessageStatus.SendSucc);
        callback.onSuccess(msg);
        TIMManager.getInstance().dispatchNewMessages(Collections.singletonList(msg));
    }

    /**
     * Answers up to count kept messages that are older than lastMsg (the newest ones when lastMsg
     * is null), newest first.
     */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        int end = lastMsg == null ? messages.size() : messages.indexOf(lastMsg);
        List<TIMMessage> result = new ArrayList<>();
        for (int i = end - 1; i >= 0 && result.size() < count; i--) {
            result.add(messages.get(i));
        }
        callback.onSuccess(result);
    }

    /**
     * Number of messages from the peer that came after the read mark.
     */
    public long getUnreadMessageNum() {
        long unread = 0;
        for (int i = readCount; i < messages.size(); i++) {
            if (!messages.get(i).isSelf()) {
                unread++;
            }
        }
        return unread;
    }

    /**
     * Marks every kept message as read.
     */
    public void setReadMessage() {
        readCount = messages.size();
    }

    public boolean hasDraft() {
        return draft != null;
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    /**
     * A null draft removes the kept one.
     */
    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }
}
