/*
 * Holds one happy-time entry: its date, the text of the record and its type, all as strings.
 */
package com.prirenia.basictools.mvp.model.healthbook;

/**
 * 幸福时刻的一条记录；id 小于等于 0 表示尚未保存到服务端。
 */
public class HealthBookHappyTimeData {
    /**
     * Has no setter, so an entry built on the client keeps the default 0, which per the class
     * comment marks it as not yet saved.
     */
    private int id;
    private String recordDate;
    private String record;
    private String recordType;

    public int getId() {
        return id;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }
}
