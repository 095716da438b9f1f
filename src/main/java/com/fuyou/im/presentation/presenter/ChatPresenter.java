package com.fuyou.im.presentation.presenter;

import com.fuyou.im.presentation.viewfeatures.ChatView;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;
import com.tencent.TIMMessageListener;
import com.tencent.TIMValueCallBack;

import java.util.List;

/**
 * Presenter of one chat: sends messages into the conversation with the peer, loads its history,
 * shows new messages from the peer as they arrive, and keeps the draft and the read mark.
 */
public class ChatPresenter {

    /**
     * Number of messages loaded at a time.
     */
    private static final int PAGE_SIZE = 20;

    private final ChatView view;
    /**
     * This is fixed at construction to one type and peer. All sends, history, drafts and read
     * marks go to it.
     */
    private final TIMConversation conversation;

    /**
     * Shows the peer's new messages of this conversation. Messages sent here are shown through
     * onSendMessageSuccess instead.
     */
    private final TIMMessageListener messageListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            for (TIMMessage msg : msgs) {
                // The listener gets messages from every conversation. Only ones from the peer of
                // this type and peer are shown, and messages without a conversation are skipped.
                if (!msg.isSelf() && msg.getConversation() != null
                        && msg.getConversation().getType() == conversation.getType()
                        && msg.getConversation().getPeer().equals(conversation.getPeer())) {
                    view.showMessage(msg);
                }
            }
            // Other listeners (notifications) still get the messages.
            return false;
        }
    };

    public ChatPresenter(ChatView view, String identify, TIMConversationType type) {
        this.view = view;
        conversation = TIMManager.getInstance().getConversation(type, identify);
    }

    /**
     * Starts listening for new messages, loads the latest history and shows the saved draft.
     */
    public void start() {
        // The listener is added before history loads, so messages that arrive during the load are
        // not missed.
        TIMManager.getInstance().addMessageListener(messageListener);
        // The list is cleared first so a second start does not add the history twice.
        view.clearAllMessage();
        getMessage(null);
        if (conversation.hasDraft()) {
            view.showDraft(conversation.getDraft());
        }
    }

    public void stop() {
        // This must pair with start. Until it is removed, the manager keeps the listener, and
        // through it this presenter and the view.
        TIMManager.getInstance().removeMessageListener(messageListener);
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    /**
     * Loads the page of history before message (the latest page when message is null).
     */
    public void getMessage(TIMMessage message) {
        // Asks for up to 20 messages before message.
        conversation.getMessage(PAGE_SIZE, message, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                view.showToast(desc);
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                view.showMessages(messages);
            }
        });
    }

    public void sendMessage(final TIMMessage message) {
        conversation.sendMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // The failed message is passed back so the view can mark it.
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
                view.onSendMessageSuccess(msg);
            }
        });
    }

    /**
     * Sends a message that is not kept, such as a typing notice; only a failure is reported.
     */
    public void sendOnlineMessage(final TIMMessage message) {
        conversation.sendOnlineMessage(message, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                // Typing notices report a failure the same way as kept messages.
                view.onSendMessageFail(code, desc, message);
            }

            @Override
            public void onSuccess(TIMMessage msg) {
            }
        });
    }

    /**
     * Keeps the elements of message as the conversation's draft; null removes the draft.
     */
    public void saveDraft(TIMMessage message) {
        if (message == null) {
            // A null draft clears the saved one.
            conversation.setDraft(null);
        } else {
            TIMMessageDraft draft = new TIMMessageDraft();
            // Each element is added to the draft in its order in the message.
            for (int i = 0; i < message.getElementCount(); i++) {
                draft.addElem(message.getElement(i));
            }
            conversation.setDraft(draft);
        }
    }

    /**
     * Marks the conversation's messages as read.
     */
    public void readMessages() {
        conversation.setReadMessage();
    }
}
