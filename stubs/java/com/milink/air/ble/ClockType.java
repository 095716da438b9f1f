package com.milink.air.ble;

/**
 * Stand-in for the milink wristband SDK's ClockType: one alarm of the band.
 */
public class ClockType {
    /** Days of the week the alarm rings on, as "0-0-1-0-0-1-0" (1 = on). */
    public String workDays;
    public int hour;
    public int min;
    public boolean isOpen;
}
