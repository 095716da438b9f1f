/*
 * Serializable period record, carried between DatePeriodView and its receivers as the
 * "key_men_params" broadcast extra.
 */
package com.ralbedor.fuyou.period;

import java.io.Serializable;

public class MenstruationModel implements Serializable {
    private int id;
    /**
     * The period's start and end, in epoch milliseconds.
     */
    private long beginTime;
    private long endTime;
    private long date;
    private int cycle;
    /**
     * Inclusive day count: savePeriod stores 5 when begin and end are four days apart.
     */
    private int durationDay;
    private boolean isCon = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getCycle() {
        return cycle;
    }

    public void setCycle(int cycle) {
        this.cycle = cycle;
    }

    public int getDurationDay() {
        return durationDay;
    }

    public void setDurationDay(int durationDay) {
        this.durationDay = durationDay;
    }

    public boolean isContinuous() {
        return isCon;
    }

    public void setContinuous(boolean con) {
        isCon = con;
    }

}
