package com.ralbedor.fuyou.widget.calendar;

/**
 * One cell of the period calendar (DateView), shown by a DateCard. type: 0 not filled in,
 * 1 period, 2 predicted period, 3 safe days, 4 fertile days; start: 1 first period day, 2 last
 * period day, 3 a day in between, 0 none.
 */
public class CalendarDay {
    public int dayOfMonth;
    public boolean today;
    public int type;
    public int start;
    public boolean inMonth;
    public boolean selected;

    /**
     * Arguments are in field order; type and start take the codes listed above. The fields are
     * public and can change after construction.
     */
    public CalendarDay(int dayOfMonth, boolean today, int type, int start, boolean inMonth, boolean selected) {
        this.dayOfMonth = dayOfMonth;
        this.today = today;
        this.type = type;
        this.start = start;
        this.inMonth = inMonth;
        this.selected = selected;
    }
}
