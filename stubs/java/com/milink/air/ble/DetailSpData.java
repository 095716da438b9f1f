package com.milink.air.ble;

/**
 * Stand-in for the milink wristband SDK's DetailSpData: the steps counted in one hour of one day.
 */
public class DetailSpData {
    private final String date;
    private final int hour;
    private final long step;

    public DetailSpData(String date, int hour, long step) {
        this.date = date;
        this.hour = hour;
        this.step = step;
    }

    public String getDate() {
        return date;
    }

    public int getHour() {
        return hour;
    }

    public long getStep() {
        return step;
    }
}
