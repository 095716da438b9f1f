package com.milink.air.ble;

/**
 * Stand-in for the milink wristband SDK's ConfigTag: the settings of the band that can be written.
 */
public enum ConfigTag {
    TAG_DISPLAY_LIGHT,
    TAG_PRESS_VIBRATE,
    TAG_MSG_VIBRATE,
    TAG_ALARM,
    TAG_USER_STEPLEN
}
