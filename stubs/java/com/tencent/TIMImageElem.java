package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMImageElem: a picture given by its local file path. The
 * level tells how the picture is to be sent: 0 the original file, 1 a compressed copy; the
 * stand-in uploads nothing, so it only keeps it.
 */
public class TIMImageElem extends TIMElem {

    private String path;
    private int level;

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
