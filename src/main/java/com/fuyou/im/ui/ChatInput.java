package com.fuyou.im.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fuyou.im.presentation.viewfeatures.ChatView;
import com.prirenia.basictools.R;

/**
 * The input bar of a chat: a text field with its send button, a hold-to-talk voice button, and a
 * panel of more actions (take a photo, pick a picture, pick a file). Each action is handed to the
 * ChatView.
 */
public class ChatInput extends RelativeLayout implements TextWatcher, View.OnClickListener {

    /**
     * Request code for the microphone request. The answer goes to the activity; this view does not
     * handle it.
     */
    private static final int REQUEST_RECORD_AUDIO = 500;

    /**
     * What the bar shows below and in place of the text field.
     */
    public enum InputMode {
        // Text field, no keyboard and no panel.
        NONE,
        // Text field with the keyboard.
        TEXT,
        // Hold-to-talk button in place of the text field.
        VOICE,
        // Text field with the panel of more actions.
        MORE
    }

    private ChatView chatView;
    /**
     * Changed only through setInputMode.
     */
    private InputMode inputMode = InputMode.NONE;
    /**
     * True while the finger is above the voice panel during a press. Each new press resets it.
     */
    private boolean voiceCanceled;

    private EditText editText;
    private TextView voicePanel;
    private ImageButton voiceButton;
    private ImageButton keyboardButton;
    private ImageButton moreButton;
    private Button sendButton;
    private View morePanel;

    public ChatInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.chat_input, this);
        editText = (EditText) findViewById(R.id.chat_input_edit);
        voicePanel = (TextView) findViewById(R.id.chat_input_text_voice_panel);
        voiceButton = (ImageButton) findViewById(R.id.chat_input_button_voice);
        keyboardButton = (ImageButton) findViewById(R.id.chat_input_button_keyboard);
        moreButton = (ImageButton) findViewById(R.id.chat_input_button_more);
        sendButton = (Button) findViewById(R.id.chat_input_button_send);
        morePanel = findViewById(R.id.chat_input_layout_more);

        // The watcher swaps the send and more buttons and sends the typing notice.
        editText.addTextChangedListener(this);
        editText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the field closes the panel; the field still gets the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN && inputMode != InputMode.TEXT) {
                    setInputMode(InputMode.TEXT);
                }
                // Returning false lets the field still place the cursor and open for editing.
                return false;
            }
        });
        voiceButton.setOnClickListener(this);
        keyboardButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        findViewById(R.id.chat_input_button_photo).setOnClickListener(this);
        findViewById(R.id.chat_input_button_image).setOnClickListener(this);
        findViewById(R.id.chat_input_button_file).setOnClickListener(this);
        voicePanel.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // onVoiceTouch always returns true, so the panel keeps getting move and up events.
                return onVoiceTouch(event);
            }
        });
    }

    public ChatInput(Context context) {
        this(context, null);
    }

    public void setChatView(ChatView chatView) {
        // Must be set before any button is tapped; onClick calls it without checking.
        this.chatView = chatView;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setInputMode(InputMode mode) {
        inputMode = mode;
        boolean voice = mode == InputMode.VOICE;
        // VOICE shows the hold-to-talk panel and the keyboard button, and hides the field and
        // voice button. Every other mode shows the reverse.
        voicePanel.setVisibility(voice ? VISIBLE : GONE);
        editText.setVisibility(voice ? GONE : VISIBLE);
        voiceButton.setVisibility(voice ? GONE : VISIBLE);
        keyboardButton.setVisibility(voice ? VISIBLE : GONE);
        morePanel.setVisibility(mode == InputMode.MORE ? VISIBLE : GONE);
        // The keyboard shows only in TEXT and is hidden in every other mode.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mode == InputMode.TEXT) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.chat_input_button_voice) {
            // Without the permission, the mode stays as it is and a request is made.
            if (hasRecordPermission()) {
                setInputMode(InputMode.VOICE);
            }
        } else if (id == R.id.chat_input_button_keyboard) {
            setInputMode(InputMode.TEXT);
        } else if (id == R.id.chat_input_button_more) {
            // A second tap on more closes the panel back to NONE.
            setInputMode(inputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE);
        } else if (id == R.id.chat_input_button_send) {
            chatView.sendText();
        } else if (id == R.id.chat_input_button_photo) {
            chatView.takePhoto();
        } else if (id == R.id.chat_input_button_image) {
            chatView.pickImage();
        } else if (id == R.id.chat_input_button_file) {
            chatView.pickFile();
        }
    }

    /**
     * Hold to record; moving the finger up off the button and releasing drops the recording.
     */
    private boolean onVoiceTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                voiceCanceled = false;
                voicePanel.setText("松开 结束");
                chatView.startSendVoice();
                chatView.showVoiceRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the voice panel, so y < 0 means the finger is above its top
                // edge. For example, -5 cancels and 10 does not.
                boolean cancel = event.getY() < 0;
                // The view is told only when the state flips, not on every move.
                if (cancel != voiceCanceled) {
                    voiceCanceled = cancel;
                    if (cancel) {
                        chatView.showVoiceCancel();
                    } else {
                        chatView.showVoiceRecording();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                voicePanel.setText("按住 说话");
                // A system cancel always drops the recording, even when the finger stayed on the
                // button.
                if (voiceCanceled || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    chatView.cancelSendVoice();
                } else {
                    chatView.endSendVoice();
                }
                break;
        }
        return true;
    }

    /**
     * Asks for the microphone when it is not granted yet; recording starts on a later tap.
     */
    private boolean hasRecordPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request needs an Activity context. From any other context, false is returned without
        // a prompt.
        if (getContext() instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) getContext(), new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing is told to the other side; clearing the field after sending is not typing.
        if (s.length() > 0 && chatView != null) {
            // This is sent on every change while there is text; nothing here limits how often.
            chatView.sendTyping();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The send button takes the place of the more button while there is text.
        boolean hasText = s.length() > 0;
        // setText and clearing the field also pass through here, so the buttons follow the field's
        // content.
        sendButton.setVisibility(hasText ? VISIBLE : GONE);
        moreButton.setVisibility(hasText ? GONE : VISIBLE);
    }
}
