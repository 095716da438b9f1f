package com.prirenia.hospitalmodule.chat;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.prirenia.basictools.utils.media.MediaUtil;
import com.prirenia.hospitalmodule.adapter.ConsultChatAdapter;
import com.tencent.TIMMessage;
import com.tencent.TIMSoundElem;

/**
 * A voice message: a recording and its length in seconds. A tap on it plays the recording.
 */
public class VoiceMessage extends ChatMessage {

    public VoiceMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * A new message with the recording at filePath, duration seconds long.
     */
    public VoiceMessage(long duration, String filePath) {
        message = new TIMMessage();
        TIMSoundElem elem = new TIMSoundElem();
        elem.setPath(filePath);
        // The duration is shown as given, so it is expected in whole seconds.
        elem.setDuration(duration);
        message.addElement(elem);
    }

    @Override
    public void showMessage(ConsultChatAdapter.ChatViewHolder holder, Context context) {
        RelativeLayout bubble = getBubbleView(holder);
        // Final so the click listener can reach it; a tap plays the path the element holds at that
        // moment.
        final TIMSoundElem elem = (TIMSoundElem) message.getElement(0);
        // For example, a duration of 5 shows as 5''.
        addText(bubble, context, elem.getDuration() + "''");
        bubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaUtil.getInstance().play(elem.getPath());
            }
        });
    }
}
