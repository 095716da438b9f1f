package com.fuyou.im.presentation.viewfeatures;

import com.tencent.TIMMessage;
import com.tencent.TIMMessageDraft;

import java.util.List;

/**
 * The chat screen as seen by ChatPresenter and by the input bar (ChatInput).
 */
public interface ChatView {

    /**
     * Shows one new message at the end; a null message only refreshes the list.
     */
    void showMessage(TIMMessage message);

    /**
     * Shows a batch of older messages, newest first, before the ones shown.
     */
    void showMessages(List<TIMMessage> messages);

    /**
     * ChatPresenter.start calls this before the history loads.
     */
    void clearAllMessage();

    /**
     * This is the answer to sendMessage. A message sent here is shown through this call, not
     * showMessage.
     */
    void onSendMessageSuccess(TIMMessage message);

    /**
     * This is called for failures from both sendMessage and sendOnlineMessage.
     */
    void onSendMessageFail(int code, String desc, TIMMessage message);

    // Actions of the input bar.

    void takePhoto();

    void pickImage();

    void pickFile();

    void sendText();

    void startSendVoice();

    void endSendVoice();

    void cancelSendVoice();

    /**
     * The finger is on the voice button: releasing it sends the recording.
     */
    void showVoiceRecording();

    /**
     * The finger moved up off the voice button: releasing it drops the recording.
     */
    void showVoiceCancel();

    /**
     * The saved draft, shown by start when the conversation has one.
     */
    void showDraft(TIMMessageDraft draft);

    /**
     * Shows the error text when the history fails to load.
     */
    void showToast(String msg);

    /**
     * The user is typing; tells the other side.
     */
    void sendTyping();
}
