package com.prirenia.hospitalmodule.chat;

import android.content.Context;

import com.prirenia.hospitalmodule.adapter.ConsultChatAdapter;
import com.tencent.TIMCustomElem;
import com.tencent.TIMMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

/**
 * A notice between the two sides of a consult, carried as custom data {"userAction": code}: the
 * other side is typing, the doctor ended the service, or the user was bound.
 */
public class CustomMessage extends ChatMessage {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String KEY_ACTION = "userAction";

    /**
     * Kinds of notice. INVALID stands for data that names no known notice.
     */
    public enum Type {
        /**
         * These codes go over the wire as "userAction", so changing one breaks reading notices
         * from the other side.
         */
        TYPING(14),
        TYPEED(15),
        INVALID(0),
        BINGED(16);

        private final int action;

        Type(int action) {
            this.action = action;
        }

        static Type of(int action) {
            for (Type type : values()) {
                // A code no type owns, 0 included, becomes INVALID.
                if (type != INVALID && type.action == action) {
                    return type;
                }
            }
            return INVALID;
        }
    }

    private Type type;

    public CustomMessage(TIMMessage message) {
        this.message = message;
        // The message's first element must be a custom element; any other kind fails the cast.
        type = parse((TIMCustomElem) message.getElement(0));
    }

    /**
     * A new notice of the given kind.
     */
    public CustomMessage(Type type) {
        this.type = type;
        message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        try {
            // The notice is stored as UTF-8 JSON text, e.g. {"userAction":14} for TYPING.
            elem.setData(new JSONObject().put(KEY_ACTION, type.action).toString().getBytes(UTF_8));
        } catch (JSONException e) {
            // put only fails on a non-finite number.
            throw new IllegalStateException(e);
        }
        message.addElement(elem);
    }

    public Type getType() {
        return type;
    }

    private static Type parse(TIMCustomElem elem) {
        if (elem.getData() == null) {
            return Type.INVALID;
        }
        try {
            // Malformed JSON, a missing key or a non-numeric value all throw JSONException and
            // yield INVALID.
            return Type.of(new JSONObject(new String(elem.getData(), UTF_8)).getInt(KEY_ACTION));
        } catch (JSONException e) {
            return Type.INVALID;
        }
    }

    /**
     * A notice has no bubble; the end of the service and a binding show as a line of system text.
     */
    @Override
    public void showMessage(ConsultChatAdapter.ChatViewHolder holder, Context context) {
        // TYPING and INVALID keep null text, so they show at most the time line.
        String text = null;
        if (type == Type.TYPEED) {
            text = "本次服务已结束";
        } else if (type == Type.BINGED) {
            text = "绑定成功";
        }
        showSystemLine(holder, text);
    }
}
