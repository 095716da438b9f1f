package com.tencent;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Tencent IM SDK's TIMManager (the SDK is not served by any registry here). A plain
 * stand-in with no network: login and logout always succeed, each logged-in user has its own
 * conversations, which keep the messages sent in them and hand them to the registered message
 * listeners. Offline-push settings and tokens are kept, but no push service ever uses them.
 */
public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    private String loginUser;
    private String loginSig;
    // Conversations by user, then by type and peer.
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMOfflinePushSettings offlinePushSettings;
    private TIMOfflinePushToken offlinePushToken;

    public static TIMManager getInstance() {
        return instance;
    }

    /**
     * Nothing to set up: the stand-in has no connection to open.
     */
    public void init(Context context, int sdkAppId) {
    }

    /**
     * No server can take the account over or let its signature expire here, so the listener is
     * never called.
     */
    public void setUserStatusListener(TIMUserStatusListener listener) {
    }

    /**
     * There is no connection to watch, so the listener is never called.
     */
    public void setConnectionListener(TIMConnListener listener) {
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /**
     * Logs the user in; the signature is kept but not checked.
     */
    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack callback) {
        // Succeeds at once on the calling thread; Tencent's SDK asks its server first and can
        // fail.
        loginUser = user.getIdentifier();
        loginSig = userSig;
        callback.onSuccess();
    }

    public void logout() {
        loginUser = null;
    }

    /**
     * The identifier of the logged-in user, or null.
     */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * For tests only: the signature the logged-in user logged in with, or null.
     */
    public String getLoginSigForTest() {
        return loginUser == null ? null : loginSig;
    }

    /**
     * For tests only: no user logged in and no message listener, as when the app starts anew (each
     * test starts the app anew in the same process).
     */
    public void resetForTest() {
        loginUser = null;
        messageListeners.clear();
    }

    /**
     * The logged-in user's conversation with peer, made on first use.
     */
    public TIMConversation getConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> userConversations = conversations.get(loginUser);
        if (userConversations == null) {
            userConversations = new HashMap<>();
            conversations.put(loginUser, userConversations);
        }
        String key = type.name() + "/" + peer;
        TIMConversation conversation = userConversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            userConversations.put(key, conversation);
        }
        return conversation;
    }

    public void configOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token) {
        offlinePushToken = token;
    }

    /**
     * Hands new messages to the listeners in the order they were added, until one of them returns
     * true.
     */
    void dispatchNewMessages(List<TIMMessage> msgs) {
        for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
            if (listener.onNewMessages(msgs)) {
                break;
            }
        }
    }
}
