/*
 * Static helpers that convert among date strings, millisecond and second timestamps, and DayInfo
 * values, all in the default time zone with a new SimpleDateFormat per call. Parse failures are
 * printed and come back as 0 millis or an empty string rather than as exceptions, so bad input
 * quietly becomes epoch 0. DayInfo months here are 1-based, matching the yyyy-MM-dd pattern.
 */
package com.ralbedor.fuyou.period;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PeriodDateUtils {

    /**
     * 将Unix时间戳（毫秒）格式化为指定格式的日期字符串
     * @param timestamp Unix时间戳，单位为毫秒
     * @param pattern 日期格式模式，如"yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的日期字符串，如果时间戳为空则返回空字符串
     */
    public static String formatTimestamp(String timestamp, String pattern) {
        // The literal text "null" counts as missing, as well as null and empty.
        if (timestamp == null || timestamp.isEmpty() || timestamp.equals("null")) {
            return "";
        }
        if (pattern == null || pattern.isEmpty()){
            pattern =  "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // A non-numeric timestamp makes Long.valueOf throw NumberFormatException, which is not
        // caught here.
        return sdf.format(new Date(Long.valueOf(timestamp)));
    }

    /**
     * 将日期转成时间戳
     */
    public static String toUnixSeconds(String date, String pattern) {
        String time = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date timeTmp = format.parse(date);
            // Integer division drops any millisecond remainder.
            long startSeconds = timeTmp.getTime() / 1000;
            time = String.valueOf(startSeconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 将指定日期转成时间
     */
    public static long parseDateMillis(String date, String pattern) {
        // Stays 0 if parsing fails, so a bad string maps to epoch 0.
        long millisecond = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            Date timeTmp = format.parse(date);
            millisecond = timeTmp.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return millisecond;
    }

    /**
     * Treats day.month as 1-based and returns that day's local midnight.
     */
    public static long toMillis(DayInfo day) {
        String date = day.year + "-" + day.month + "-" + day.day;
        return parseDateMillis(date, "yyyy-MM-dd");
    }

    /**
     * Rebuilds today as text and parses it back, dropping the time of day; Calendar.MONTH is
     * zero-based, hence the +1.
     */
    public static Long todayMillis() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long date = 0L;
        try {
            Date endDateTmp = format.parse(year + "-" + (month + 1) + "-" + day);
            date = endDateTmp.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    /**
     * 获取当前的时间戳
     */
    public static String currentUnixSeconds() {
        long time = System.currentTimeMillis();
        return String.valueOf(time / 1000);
    }

    public static DayInfo toPeriodDay(long time, boolean isStart) {
        // Zero or negative times give null instead of a DayInfo.
        if (time <= 0)
            return null;

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(new Date());
        int todayYear = cal.get(Calendar.YEAR);
        int todayMonth = cal.get(Calendar.MONTH) + 1;
        int todayDay = cal.get(Calendar.DATE);
        boolean isToday = year == todayYear && month == todayMonth && day == todayDay;
        boolean isCurrentMonth = year == todayYear && month == todayMonth;

        // Start days get cycleDay 1 and end days 2; isToday and isCurrentMonth compare against the
        // clock at the time of the call.
        return new DayInfo(day, month, year, isToday, PeriodType.TYPE_SAFE, (isStart ? 1 : 2), isCurrentMonth);
    }

    public static int daysBetween(DayInfo dayInfo1, DayInfo dayInfo2) {
        long mills1 = parseDateMillis(dayInfo1.year + "-" + dayInfo1.month + "-" + dayInfo1.day, "yyyy-MM-dd");
        long mills2 = parseDateMillis(dayInfo2.year + "-" + dayInfo2.month + "-" + dayInfo2.day, "yyyy-MM-dd");
        // Rounding to the nearest day absorbs the hour gained or lost across a daylight-saving
        // change.
        return (int) Math.round((double) (mills2 - mills1) / PeriodConstants.DAY_MILLIS);
    }

    /**
     * 这个时间间隔由几周和几天来组成
     */
    public static String formatWeeksAndDays(long targetTime, long origin) {

            // Whole weeks and leftover days, both truncated toward zero; a 10-day gap gives 1 and
            // 3, shown as 1周3天.
            int weeks = (int) ((targetTime - origin) / 1000 / 60 / 60 / 24 / 7);
            int days = (int) ((targetTime - origin) / 1000 / 60 / 60 / 24 % 7);

            if (weeks != 0 && days != 0){
                return weeks + "周" +days + "天";
            }else if (weeks == 0 && days != 0){
               return  days + "天";
            }else if (weeks != 0 && days == 0){
                return  weeks + "周";
            }else{
                // A gap under one day, including zero, is shown as one day.
                return "1天";
            }

    }

    /**
     * Prints the current seconds timestamp, its formatted form and the parse back to seconds.
     */
    public static void main(String[] a) {

        String timeStamp = currentUnixSeconds();
        System.out.println("timeStamp=" + timeStamp);

        // 从时间戳获得时间
        String date = formatTimestamp(timeStamp, "yyyy-MM-dd HH:mm:ss");
        System.out.println("date=" + date);

        String time = toUnixSeconds(date, "yyyy-MM-dd HH:mm:ss");
        System.out.println(time);

    }
}
