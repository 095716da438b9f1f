/*
 * Carries one menstruation_time row in memory: beginTime maps to the startTime column and
 * durationDay to the number column, while date, endTime and cycle keep their column names.
 * MenstruationDao fills it field by field from a cursor and reads the fields back on insert; isCon
 * starts true and is not stored by that code.
 */
package com.ralbedor.fuyou.widget.calendar;

public class MenstruationRecord {
    private int id;
    private long beginTime;
    private long endTime;
    private long date;
    /**
     * Inclusive days from this start to the next start.
     */
    private int cycle;
    /**
     * Inclusive day count from beginTime to endTime, as MenstruationDao computes it.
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

    public boolean isCon() {
        return isCon;
    }

    public void setCon(boolean con) {
        isCon = con;
    }

    @Override
    public String toString() {
        return "MenstruationModel [id=" + id + ", beginTime=" + beginTime + ", endTime=" + endTime + ", date=" + date + ", cycle=" + cycle
                + ", durationDay=" + durationDay + ", isCon=" + isCon + "]";
    }
}
