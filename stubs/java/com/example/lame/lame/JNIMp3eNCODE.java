package com.example.lame.lame;

/**
 * Stand-in for the native LAME MP3 encoder binding com.example.lame.lame.JNIMp3eNCODE (native code
 * that can't be had here). It encodes nothing and writes no file: it keeps the open/encode/close
 * cycle that the recorder drives and answers each call with the number of MP3 bytes it produced,
 * which is always 0. Negative answers mean "not open".
 */
public class JNIMp3eNCODE {

    private static JNIMp3eNCODE instance;

    private String path;

    private JNIMp3eNCODE() {
    }

    public static synchronized JNIMp3eNCODE getInstance() {
        if (instance == null) {
            instance = new JNIMp3eNCODE();
        }
        return instance;
    }

    public String getVersion() {
        return "stand-in (no MP3 encoding)";
    }

    /**
     * Remembers the target path of the MP3 file; answers 0 when opened, -1 without a path.
     */
    public synchronized int open(String mp3Path) {
        if (mp3Path == null) {
            return -1;
        }
        path = mp3Path;
        return 0;
    }

    /**
     * Takes len samples of 16-bit PCM; answers the number of MP3 bytes produced (0), or -1 when
     * nothing is open.
     */
    public synchronized int encode(short[] pcm, int len) {
        if (path == null) {
            return -1;
        }
        return 0;
    }

    /**
     * Ends the file; answers the bytes flushed at the end (0), or -1 when nothing was open.
     */
    public synchronized int close() {
        if (path == null) {
            return -1;
        }
        path = null;
        return 0;
    }
}
