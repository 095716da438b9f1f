package com.prirenia.hospitalmodule.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirenia.hospitalmodule.adapter.ConsultChatAdapter;
import com.tencent.TIMConversationType;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One row of the consult chat, made from an IM message. Each kind of message draws its own content
 * into the bubble of the sender's side of the shared row.
 */
public abstract class ChatMessage {

    /**
     * A row more than five minutes after the row before it shows the time above it.
     */
    private static final long TIME_GAP_SECONDS = 5 * 60;

    protected TIMMessage message;

    private boolean hasTime;
    private String description;

    public TIMMessage getTimMessage() {
        return message;
    }

    /**
     * Draws this message into the row.
     */
    public abstract void showMessage(ConsultChatAdapter.ChatViewHolder holder, Context context);

    /**
     * The message shown in the row before this one, or null for the first row; decides whether
     * this row shows its time.
     */
    public void setPreviousMessage(TIMMessage previousMessage) {
        // Timestamps are in seconds and the gap must exceed 300. Gaps of 300 s and 301 s: only the
        // second shows the time.
        hasTime = previousMessage == null
                || message.timestamp() - previousMessage.timestamp() > TIME_GAP_SECONDS;
    }

    public boolean isSelf() {
        return message.isSelf();
    }

    /**
     * Identifier of the sender, empty when unknown.
     */
    public String getSender() {
        return message.getSender() == null ? "" : message.getSender();
    }

    public boolean isSendFail() {
        return message.status() == TIMMessageStatus.SendFail;
    }

    /**
     * A note shown under a sent message, e.g. why it was refused.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Saves the content of the message to the device. Only pictures and files have something to
     * save.
     */
    public void save(Context context) {
    }

    /**
     * Shows the time line and the sender's side of the row and returns that side's bubble, emptied
     * for the content.
     */
    protected RelativeLayout getBubbleView(ConsultChatAdapter.ChatViewHolder holder) {
        showTime(holder);
        RelativeLayout bubble;
        if (message.isSelf()) {
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            holder.loadRightAvatar();
            // Sending state, failure icon and description belong only to the user's own messages.
            showStatus(holder);
            bubble = holder.rightMessage;
        } else {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.loadLeftAvatar();
            // Only a group chat names the sender of each message.
            if (message.getConversation() != null && message.getConversation().getType() == TIMConversationType.Group) {
                holder.senderText.setVisibility(View.VISIBLE);
                holder.senderText.setText(getSender());
            } else {
                holder.senderText.setVisibility(View.GONE);
            }
            bubble = holder.leftMessage;
        }
        // Rows are reused, so the bubble loses the previous message's views and click handler
        // before a subclass adds its own.
        bubble.removeAllViews();
        bubble.setOnClickListener(null);
        return bubble;
    }

    /**
     * Puts the text into the bubble as the message's content.
     */
    protected void addText(RelativeLayout bubble, Context context, CharSequence text) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Opaque dark grey, as ARGB.
        textView.setTextColor(0xff333333);
        textView.setText(text);
        bubble.addView(textView);
    }

    /**
     * Shows only the time line and, when given, a line of system text; both sides stay hidden.
     */
    protected void showSystemLine(ConsultChatAdapter.ChatViewHolder holder, String text) {
        holder.leftPanel.setVisibility(View.GONE);
        holder.rightPanel.setVisibility(View.GONE);
        // The time line and the system text share one view. Without text the row shows only the
        // time, or nothing when hasTime is false.
        if (TextUtils.isEmpty(text)) {
            showTime(holder);
        } else {
            holder.systemMessageText.setVisibility(View.VISIBLE);
            // When the time is due, it leads the system text on the same line, separated by two
            // spaces.
            holder.systemMessageText.setText(hasTime ? formatTime(message.timestamp()) + "  " + text : text);
        }
    }

    private void showTime(ConsultChatAdapter.ChatViewHolder holder) {
        if (hasTime) {
            holder.systemMessageText.setVisibility(View.VISIBLE);
            holder.systemMessageText.setText(formatTime(message.timestamp()));
        } else {
            holder.systemMessageText.setVisibility(View.GONE);
        }
    }

    private void showStatus(ConsultChatAdapter.ChatViewHolder holder) {
        TIMMessageStatus status = message.status();
        holder.sendingProgress.setVisibility(status == TIMMessageStatus.Sending ? View.VISIBLE : View.GONE);
        holder.sendErrorIcon.setVisibility(status == TIMMessageStatus.SendFail ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(description)) {
            holder.rightDescText.setVisibility(View.GONE);
        } else {
            holder.rightDescText.setVisibility(View.VISIBLE);
            holder.rightDescText.setText(description);
        }
    }

    /**
     * "HH:mm" for today, "MM-dd HH:mm" for an earlier day of this year, "yyyy-MM-dd HH:mm" before.
     */
    private static String formatTime(long seconds) {
        // Seconds are turned into milliseconds in long arithmetic, so late timestamps do not
        // overflow.
        Date date = new Date(seconds * 1000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        String pattern;
        // The year is compared first because day of year alone repeats each year. 5 March this
        // year and 5 March last year share a day of year.
        if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "MM-dd HH:mm";
        } else {
            pattern = "HH:mm";
        }
        // The device's default time zone applies; the locale only fixes how numbers are written.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
