/*
 * Holds one process-wide MediaPlayer. play resets that player and starts a file after a blocking
 * prepare; stop halts it only while something is playing.
 */
package com.prirenia.basictools.utils.media;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 全局共用的音频播放器（聊天语音），单例。
 */
public class MediaUtil {

    private static final MediaUtil instance = new MediaUtil();

    private final MediaPlayer player = new MediaPlayer();

    private MediaUtil() {
    }

    public static MediaUtil getInstance() {
        return instance;
    }

    /**
     * Plays the audio file at path from its start, in place of whatever was playing.
     */
    public void play(String path) {
        // reset returns the player to idle from any state, which setDataSource needs, so a new
        // play cuts off the previous one.
        player.reset();
        try {
            player.setDataSource(path);
            // prepare blocks the calling thread until the file is ready.
            player.prepare();
            player.start();
        } catch (IOException e) {
            // If the path can't be read, the error is only logged and nothing plays until the next
            // play call.
            Log.e("MediaUtil", "cannot play " + path, e);
        }
    }

    /**
     * 停止正在播放的音频。
     */
    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }
}
