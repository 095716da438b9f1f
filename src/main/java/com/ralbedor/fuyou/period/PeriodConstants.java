/*
 * Day and two-week lengths in milliseconds, plus two string keys for passing period data.
 */
package com.ralbedor.fuyou.period;

public class PeriodConstants {

    public static long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    public static long TWO_WEEKS_MILLIS = 14 * DAY_MILLIS;

    public static final String KEY_PARAMS = "key_men_params";
    public static final String KEY_CHANGE = "change_men";
}
