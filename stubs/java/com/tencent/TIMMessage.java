package com.tencent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Tencent IM SDK's TIMMessage: a list of elements with its sender, time and
 * delivery status. A message gets its conversation, sender and time when it is sent.
 */
public class TIMMessage {

    private static final AtomicLong nextUniqueId = new AtomicLong(1);

    private final long uniqueId = nextUniqueId.getAndIncrement();
    private final List<TIMElem> elements = new ArrayList<>();
    private TIMConversation conversation;
    private String sender;
    private TIMUserProfile senderProfile;
    private boolean self;
    // Seconds since the epoch.
    private long timestamp = System.currentTimeMillis() / 1000;
    private TIMMessageStatus status = TIMMessageStatus.Sending;

    /**
     * Returns 0 when the element was added.
     */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int index) {
        return elements.get(index);
    }

    public long getMsgUniqueId() {
        return uniqueId;
    }

    public TIMMessageStatus status() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    /**
     * Seconds since the epoch.
     */
    public long timestamp() {
        return timestamp;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * The stand-in has no profile service: only a received message carries its sender's profile.
     */
    public TIMUserProfile getSenderProfile() {
        return senderProfile;
    }

    /**
     * Marks the message as sent by the logged-in user into the conversation, now.
     */
    void send(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = true;
        this.timestamp = System.currentTimeMillis() / 1000;
    }

    /**
     * Marks the message as received from sender in the conversation, now.
     */
    void receive(TIMConversation conversation, String sender, TIMUserProfile senderProfile) {
        this.conversation = conversation;
        this.sender = sender;
        this.senderProfile = senderProfile;
        this.self = false;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.status = TIMMessageStatus.SendSucc;
    }

    void setStatus(TIMMessageStatus status) {
        this.status = status;
    }
}
