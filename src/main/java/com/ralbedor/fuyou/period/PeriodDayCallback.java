/*
 * Reports a calendar day being selected or cleared.
 */
package com.ralbedor.fuyou.period;

public interface PeriodDayCallback {
    void onDaySelected(DayInfo dateInfo);

    void onDayCleared(DayInfo dateInfo);
}
