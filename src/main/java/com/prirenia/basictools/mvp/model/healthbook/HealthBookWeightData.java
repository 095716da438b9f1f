/*
 * Holds one weight entry for a week of pregnancy, keeping week, date, weight and gain as text so
 * values pass through as entered or received.
 */
package com.prirenia.basictools.mvp.model.healthbook;

/**
 * 某一孕周的体重记录；incr 为相对孕前体重的增长量，各值均以文本保存。
 */
public class HealthBookWeightData {
    private String preWeek; // 孕周
    private String recordDate; // 记录日期
    private String weight; // 体重
    /**
     * Stored as given; nothing in this class derives it from weight.
     */
    private String incr; // 增长量

    public String getPreWeek() {
        return preWeek;
    }

    public void setPreWeek(String preWeek) {
        this.preWeek = preWeek;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getIncr() {
        return incr;
    }

    public void setIncr(String incr) {
        this.incr = incr;
    }
}
