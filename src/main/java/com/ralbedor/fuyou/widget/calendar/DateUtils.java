/*
 * Static helpers that convert between epoch times, formatted date text and day counts.
 * formatTimestamp reads milliseconds, while currentTimestamp and dateToUnixSeconds give whole
 * seconds as text, and parseToMillis and todayMillis return milliseconds. Each call builds its own
 * SimpleDateFormat, and date parse failures become an empty string or 0 instead of exceptions.
 */
package com.ralbedor.fuyou.widget.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Null, empty or the literal "null" give an empty string. Non-numeric text makes Long.valueOf
     * throw NumberFormatException, which is not caught here.
     */
    public static String formatTimestamp(String timestamp, String format) {
        String dateString = "";
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return dateString;
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);

        long dateLong = (Long.valueOf(timestamp)).longValue();
        dateString = dateFormat.format(new Date(dateLong));
        return dateString;
    }

    public static String currentTimestamp() {
        long time = System.currentTimeMillis() / 1000;
        String timestamp = String.valueOf(time);
        return timestamp;
    }

    /**
     * Whole days between the two millisecond times, remainder dropped, are split into weeks and
     * leftover days: 10 days gives "1周3天", 14 gives "2周", and under one day gives "1天" rather than
     * zero.
     */
    public static String formatDuration(long endTime, long beginTime) {
        int day = (int) ((endTime - beginTime) / (24 * 60 * 60 * 1000));
        int week = day / 7;
        int day1 = day % 7;
        if (week == 0 && day1 == 0) {
            return "1天";
        }
        if (week == 0 && day1 != 0) {
            return day1 + "天";
        }
        if (week != 0 && day1 == 0) {
            return week + "周";
        }
        return week + "周" + day1 + "天";
    }

    /**
     * Any failure, including a null pattern or text that does not match it, yields an empty
     * string.
     */
    public static String dateToUnixSeconds(String dateString, String pattern) {
        String timestampString = "";
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
            Date date = dateFormat.parse(dateString);
            long timestamp = date.getTime() / 1000;
            timestampString = String.valueOf(timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestampString;
    }

    /**
     * Formats today's local date and parses it back, giving the epoch millis of local midnight, or
     * 0 if parsing fails. The +1 corrects Calendar's zero-based month.
     */
    public static Long todayMillis() {
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        int month = ca.get(Calendar.MONTH);
        int day = ca.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Long todayMillis = Long.valueOf(0L);
        try {
            todayMillis = Long.valueOf(simpleDateFormat.parse(year + "-" + (month + 1) + "-" + day).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return todayMillis;
    }

    public static long parseToMillis(String date, String format) {
        long millis = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            millis = sdf.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return millis;
    }

    public static void printDemo(String[] args) {
        String timestampString = currentTimestamp();
        System.out.println("timeStamp=" + timestampString);

        String format = "yyyy-MM-dd HH:mm:ss";
        String dateString = formatTimestamp(timestampString, format);
        System.out.println("date=" + dateString);

        String timestampString2 = dateToUnixSeconds(dateString, format);
        System.out.println(timestampString2);
    }
}
