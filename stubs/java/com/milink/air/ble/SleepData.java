package com.milink.air.ble;

/**
 * Stand-in for the milink wristband SDK's SleepData: when the wearer fell asleep and woke up.
 */
public class SleepData {
    public byte sleepHour;
    public byte sleepMin;
    public byte wakeHour;
    public byte wakeMin;
}
