/*
 * Day states for the calendar; menstruation and calculated days are styled and labelled alike.
 */
package com.ralbedor.fuyou.period;

/**
 * 功能：日期类型
 */
public enum PeriodType {
    TYPE_MENSTRUATION,
    TYPE_CALCULATE,
    TYPE_SAFE,
    TYPE_DANGEROUS
}
