package com.prirenia.hospitalmodule.util;

import android.media.MediaRecorder;
import android.util.Log;

import com.prirenia.basictools.utils.FileUtil;

import java.io.IOException;

/**
 * Records one voice message at a time from the microphone into an AAC file in the chat file
 * folder.
 */
public class AudioRecorder {

    private static final String TAG = AudioRecorder.class.getSimpleName();

    private MediaRecorder recorder;
    private String filePath;
    private long startTime;
    // Whole seconds of the last finished recording; 0 when it failed.
    private long duration;

    public void startRecording() {
        // The timestamp in the name gives every recording its own file.
        filePath = FileUtil.getFilePath("voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start. A setter out of order throws IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            // The time is taken after start succeeds, so the duration counts only recorded time.
            startTime = System.currentTimeMillis();
        } catch (IOException | RuntimeException e) {
            // No microphone, or no permission to use it.
            Log.e(TAG, "cannot start recording", e);
            // The recorder is released and cleared, so stopRecording returns at once with duration
            // 0.
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        // Reset first so that a missing or failed recording reports 0.
        duration = 0;
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
            // Integer division drops the fraction: 2999 ms gives 2 s.
            duration = (System.currentTimeMillis() - startTime) / 1000;
        } catch (RuntimeException e) {
            // Stopped before any sound was recorded.
            Log.e(TAG, "recording failed", e);
        } finally {
            // Released whether stop succeeded or threw; a MediaRecorder cannot be reused after
            // this.
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Length of the last recording in whole seconds.
     */
    public long getDuration() {
        return duration;
    }

    public String getFilePath() {
        return filePath;
    }
}
