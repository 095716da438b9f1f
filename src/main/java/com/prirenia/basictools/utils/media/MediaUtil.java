package com.prirenia.basictools.utils.media;

import android.media.MediaPlayer;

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
     * 停止正在播放的音频。
     */
    public void stop() {
        if (player.isPlaying()) {
            player.stop();
        }
    }
}
