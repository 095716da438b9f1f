package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMSoundElem: a voice recording given by its local file path
 * and its length in seconds.
 */
public class TIMSoundElem extends TIMElem {

    private String path;
    private long duration;

    @Override
    public TIMElemType getType() {
        return TIMElemType.Sound;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
