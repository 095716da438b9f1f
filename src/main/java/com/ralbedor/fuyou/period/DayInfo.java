/*
 * Per-cell state for the calendar grid: the date, today flag, period type, cycle day, whether the
 * day belongs to the shown month, and a position index used to pick a percentage. The type decides
 * the label, colour and percentage.
 */
package com.ralbedor.fuyou.period;

public class DayInfo {
    public int year;
    public int month;
    public int day;
    public boolean today;
    public PeriodType type;
    public int cycleDay;
    public boolean enabled;
    public int index;
    public boolean marked = false;

    /**
     * Dangerous days read percents[index + 5], so index must lie between -5 and 4; index 0 gives
     * "90%".
     */
    private String[] percents = {
            "31%", "36%", "45%", "58%", "72%", "90%", "67%", "49%", "31%", "22%"
    };

    /**
     * Arguments come in the order day, month, year, and DatePeriodView passes a 1-based month.
     */
    public DayInfo(int day, int month, int year, boolean isToday, PeriodType type, int cycleDay, boolean enabled) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.today = isToday;
        this.type = type;
        this.cycleDay = cycleDay;
        this.enabled = enabled;
    }

    public PeriodType getType() {
        return this.type;
    }

    public String getTypeLabel() {
        return type == PeriodType.TYPE_CALCULATE || type == PeriodType.TYPE_MENSTRUATION ? "月经期" : type == PeriodType.TYPE_DANGEROUS ? "排卵期" : "安全期";
    }

    /**
     * Returns an ARGB colour, one for each label group in getTypeLabel.
     */
    public int getTypeColor() {
        return type == PeriodType.TYPE_CALCULATE || type == PeriodType.TYPE_MENSTRUATION ? 0xFFFF4473 : type == PeriodType.TYPE_DANGEROUS ? 0xFFFF9966 : 0xFF66CCCC;
    }

    /**
     * Picks a percentage from type and index, which is 0 unless set elsewhere. Period days give
     * 6%, 4% or 2%. On other days, index -2 gives (25 - 5) * 90 / 100 = 18% and index 5 gives (16
     * - 2) * 90 / 100 = 12% with integer division, while far values fall back to 6%.
     */
    public String getPercent() {
        String result = "";
        if (type == PeriodType.TYPE_MENSTRUATION || type == PeriodType.TYPE_CALCULATE) {
            if (index == 0) {
                result = "6%";
            } else if (index == 3) {
                result = "4%";
            } else if (index == 2) {
                result = "2%";
            } else if (index == 1) {
                result = "4%";
            } else {
                result = "6%";
            }
        } else if (type == PeriodType.TYPE_DANGEROUS) {
            result = percents[index + 5];
        } else {
            if (index < 0) {
                if (Math.abs(index) <= 4) {
                    int number = (25 - (Math.abs(index) - 1) * 5) * 90 / 100;
                    result = number + "%";
                } else if (Math.abs(index) <= 7) {
                    int number = (10 - (Math.abs(index) - 4)) * 90 / 100;
                    result = number + "%";
                } else {
                    result = "6%";
                }
            } else {
                if (index <= 3) {
                    int number = (20 - (index - 1) * 2) * 90 / 100;
                    result = number + "%";
                } else if (index <= 12) {
                    int number = (16 - (index - 3)) * 90 / 100;
                    result = number + "%";
                } else {
                    result = "6%";
                }
            }
        }
        return result;
    }
}
