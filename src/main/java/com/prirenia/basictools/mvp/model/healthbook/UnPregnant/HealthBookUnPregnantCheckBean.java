/*
 * Holds one day of the pre-pregnancy record: its year and date, two yes/no flags and a body
 * temperature, all as strings.
 */
package com.prirenia.basictools.mvp.model.healthbook.UnPregnant;

/**
 * 待孕期某一天的记录：是否月经期、是否同房（"1" 为是，"0" 为否）以及体温。
 */
public class HealthBookUnPregnantCheckBean {
    /**
     * A string with no setter, so an entry built on the client keeps it null.
     */
    private String id;
    private String year;
    private String recordDate;
    /**
     * The flag is text, so compare with "1".equals(...) rather than as a boolean; null means it
     * was never set.
     */
    private String isMenstruation;
    private String isRoommate;
    /**
     * Temperature is text, so any numeric check or formatting happens outside this class.
     */
    private String temperature;

    public String getId() {
        return id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getIsMenstruation() {
        return isMenstruation;
    }

    public void setIsMenstruation(String isMenstruation) {
        this.isMenstruation = isMenstruation;
    }

    public String getIsRoommate() {
        return isRoommate;
    }

    public void setIsRoommate(String isRoommate) {
        this.isRoommate = isRoommate;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
