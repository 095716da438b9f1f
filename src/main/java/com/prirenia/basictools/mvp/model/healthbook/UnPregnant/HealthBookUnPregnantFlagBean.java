/*
 * Holds the server's fill-state flags for the four sections of the pre-pregnancy book, as one
 * string per section, each with a getter and setter.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

/**
 * 待孕期手册的填写标记，由服务端返回：每一栏已有内容时为 "edit"。
 * 各字段以对应接口的路径命名：preInfo 夫妻自我记录，ims 女方优生检查，ips 男方优生检查，preRecord 经期体温记录。
 */
public class HealthBookUnPregnantFlagBean {
    /**
     * Any value other than "edit", including null, means this section has no content yet.
     */
    private String preInfo;
    private String ims;
    private String ips;
    private String preRecord;

    public String getPreInfo() {
        return preInfo;
    }

    public void setPreInfo(String preInfo) {
        this.preInfo = preInfo;
    }

    public String getIms() {
        return ims;
    }

    public void setIms(String ims) {
        this.ims = ims;
    }

    public String getIps() {
        return ips;
    }

    public void setIps(String ips) {
        this.ips = ips;
    }

    public String getPreRecord() {
        return preRecord;
    }

    public void setPreRecord(String preRecord) {
        this.preRecord = preRecord;
    }
}
