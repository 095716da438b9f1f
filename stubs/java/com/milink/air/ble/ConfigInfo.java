package com.milink.air.ble;

/**
 * Stand-in for the milink wristband SDK's ConfigInfo: the settings the band reports back.
 */
public class ConfigInfo {
    public boolean displayLight;
    public boolean pressVibrate;
    public boolean msgVibrate;
    public int stepLength;
}
