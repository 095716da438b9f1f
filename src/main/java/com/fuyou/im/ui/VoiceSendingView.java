package com.fuyou.im.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirenia.basictools.R;

/**
 * The box shown in the middle of the chat while a voice message is recorded: a pulsing microphone
 * while releasing sends, and a warning while releasing drops the recording.
 */
public class VoiceSendingView extends RelativeLayout {

    /**
     * Never null after construction: both views are looked up right after the layout is inflated
     * into this view.
     */
    private ImageView micImage;
    private TextView hintText;

    public VoiceSendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.voice_sending, this);
        micImage = (ImageView) findViewById(R.id.voice_sending_image_mic);
        hintText = (TextView) findViewById(R.id.voice_sending_text_hint);
    }

    public VoiceSendingView(Context context) {
        // Null attributes, for creating the box in code rather than from XML.
        this(context, null);
    }

    /**
     * Each call builds a new animation and replaces any running one. It fades 1.0 to 0.3 in 500 ms
     * and back, so one full pulse takes 1 s.
     */
    public void showRecording() {
        hintText.setText("手指上滑，取消发送");
        hintText.setBackgroundColor(0x00000000);
        AlphaAnimation pulse = new AlphaAnimation(1.0f, 0.3f);
        pulse.setDuration(500);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        micImage.startAnimation(pulse);
    }

    /**
     * The microphone stops pulsing so the warning colour carries the state.
     */
    public void showCancel() {
        micImage.clearAnimation();
        hintText.setText("松开手指，取消发送");
        hintText.setBackgroundColor(0xffc2476b);
    }

    /**
     * Stops the animation; the next recording starts from the recording state.
     */
    public void release() {
        // Resets the text and background to the recording state but leaves the microphone still
        // until showRecording runs again.
        micImage.clearAnimation();
        hintText.setText("手指上滑，取消发送");
        hintText.setBackgroundColor(0x00000000);
    }
}
