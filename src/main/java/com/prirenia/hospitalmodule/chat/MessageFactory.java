package com.prirenia.hospitalmodule.chat;

import com.tencent.TIMMessage;

/**
 * Makes the chat message for an IM message by the kind of its first element.
 */
public class MessageFactory {

    private MessageFactory() {
    }

    /**
     * The chat message for message, or null when it has no element of a kind the chat shows.
     */
    public static ChatMessage createMessage(TIMMessage message) {
        // Only the first element decides the kind, and an empty message has none.
        if (message.getElementCount() == 0) {
            return null;
        }
        switch (message.getElement(0).getType()) {
            case Text:
                return new TextMessage(message);
            case Image:
                return new ImageMessage(message);
            case Sound:
                return new VoiceMessage(message);
            case File:
                return new FileMessage(message);
            case Custom:
                return new CustomMessage(message);
            // Other kinds give null, which callers must handle.
            default:
                return null;
        }
    }
}
