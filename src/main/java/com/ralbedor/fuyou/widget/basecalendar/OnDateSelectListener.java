package com.ralbedor.fuyou.widget.basecalendar;

/**
 * Told what happens on a month calendar. Months are zero-based (0 is January), as in
 * {@link java.util.Calendar}.
 */
public interface OnDateSelectListener {

    /**
     * A day was tapped.
     */
    void onDateSelected(int year, int month, int day);

    /**
     * Another month is shown; the given day of it is now the selected one.
     */
    void onMonthChanged(int year, int month, int day);
}
