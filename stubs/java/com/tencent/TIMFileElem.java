package com.tencent;

/**
 * Stand-in for the Tencent IM SDK's TIMFileElem: a file given by its local path and the name it
 * is shown under.
 */
public class TIMFileElem extends TIMElem {

    private String path;
    private String fileName;

    @Override
    public TIMElemType getType() {
        return TIMElemType.File;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
