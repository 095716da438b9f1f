package com.prirenia.hospitalmodule.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.prirenia.hospitalmodule.adapter.ConsultChatAdapter;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

/**
 * A text message.
 */
public class TextMessage extends ChatMessage {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * A new message holding the text as it was typed.
     */
    public TextMessage(CharSequence text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        // toString drops any spans of the typed text, so only the plain characters are sent.
        elem.setText(text.toString());
        message.addElement(elem);
    }

    /**
     * The text held by the text elements, in order; other elements add nothing.
     */
    public static CharSequence parseElems(List<TIMElem> elems, Context context) {
        // A message with no text elements gives an empty text, never null.
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (TIMElem elem : elems) {
            if (elem.getType() == TIMElemType.Text) {
                text.append(((TIMTextElem) elem).getText());
            }
        }
        return text;
    }

    /**
     * The text of the message, e.g. for a notification.
     */
    public String getSummary(Context context) {
        // The same text as the bubble shows, without spans.
        return parseElems(getElems(), context).toString();
    }

    @Override
    public void showMessage(ConsultChatAdapter.ChatViewHolder holder, Context context) {
        addText(getBubbleView(holder), context, parseElems(getElems(), context));
    }

    /**
     * This is a new list holding the message's elements in order; changing it leaves the message
     * as it is.
     */
    private List<TIMElem> getElems() {
        List<TIMElem> elems = new ArrayList<>();
        for (int i = 0; i < message.getElementCount(); i++) {
            elems.add(message.getElement(i));
        }
        return elems;
    }
}
