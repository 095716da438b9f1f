package com.haibin.calendarview;

import java.io.Serializable;

/**
 * Stand-in for the calendar library's day model (com.haibin.calendarview.Calendar), under the
 * member names its callers use: getDay() day of month, isCurrentMonth() in the shown month,
 * isCurrentDay() today, getLunar() the second line of text (lunar text in the library; here the
 * empty string unless set), getScheme() scheme text, getSchemeColor() scheme colour.
 */
public class Calendar implements Serializable {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String lunar = "";
    private String scheme;
    private int schemeColor;

    public Calendar() {
    }

    public Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /** Day of month. */
    public int getDay() {
        return day;
    }

    /** Whether the day belongs to the month shown. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    /** Second line of text under the day number. */
    public String getLunar() {
        return lunar;
    }

    /** Scheme (mark) text; null when the day has no scheme. */
    public String getScheme() {
        return scheme;
    }

    /** Scheme (mark) colour. */
    public int getSchemeColor() {
        return schemeColor;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public void setLunar(String lunar) {
        this.lunar = lunar == null ? "" : lunar;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean hasScheme() {
        return scheme != null && scheme.length() > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        // Month and day are zero-padded and joined with dashes here, unlike the library, which
        // joins them with no separator. The scheme maps are keyed by this text, so their keys must
        // follow this stub's form.
        return year + "-" + (month < 10 ? "0" + month : month) + "-" + (day < 10 ? "0" + day : day);
    }
}
