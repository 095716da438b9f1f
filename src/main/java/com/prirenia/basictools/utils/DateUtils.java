/*
 * Static date helpers built on SimpleDateFormat in the device's default time zone and locale. Each
 * call makes its own formatter, so no formatter is shared between threads. The parsers differ on
 * bad input: some throw IllegalArgumentException, the boolean checks throw ParseException, and the
 * reformat helpers return their input unchanged.
 */
package com.prirenia.basictools.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具：服务端时间按 yyyy-MM-dd HH:mm:ss 解析，界面上的日期用 yyyy-MM-dd。
 */
public class DateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * Used to turn a millisecond difference between two midnights into a count of days.
     */
    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 明天的日期，如 2024-03-06。
     */
    public static String getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over months and years, so March 31 becomes April 1 and December 31
        // becomes January 1 of the next year.
        calendar.add(Calendar.DATE, 1);
        return new SimpleDateFormat(DATE_PATTERN).format(calendar.getTime());
    }

    /**
     * 今天之后第 258 天的日期（yyyy-MM-dd）。
     */
    public static String getDateAfter258Days() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 258);
        return new SimpleDateFormat(DATE_PATTERN).format(calendar.getTime());
    }

    /**
     * 从今天到 date（yyyy-MM-dd）相隔的天数：将来为正，今天为 0，过去为负。
     */
    public static int getDaysFromToday(String date) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        try {
            long target = format.parse(date).getTime();
            // Formatting now and parsing it back strips the time of day, giving local midnight
            // today, which is the same basis as the parsed target.
            long today = format.parse(format.format(new Date())).getTime();
            // Rounding absorbs days that are 23 or 25 hours long across a daylight-saving change:
            // 23 hours gives 0.958, which rounds to 1.
            return (int) Math.round((target - today) / (double) ONE_DAY_MILLIS);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + date, e);
        }
    }

    /**
     * 在日期 date（yyyy-MM-dd）上加 millis 毫秒，返回新的日期（yyyy-MM-dd）。
     */
    public static String addMillisToDate(String date, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        try {
            // The millis are added to local midnight of the date and the time of day is then
            // dropped: "2024-03-05" plus 36 hours is March 6 at 12:00, which gives "2024-03-06".
            // Negative millis move backwards.
            return format.format(new Date(format.parse(date).getTime() + millis));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + date, e);
        }
    }

    /**
     * 时间 dateTime（yyyy-MM-dd HH:mm:ss）是否已经过去；格式不符时抛出 ParseException。
     */
    public static boolean isDateTimePassed(String dateTime) throws ParseException {
        // The formatter is lenient by default, so an impossible value such as February 30 rolls
        // over to a date in March instead of failing; text after the seconds is ignored.
        Date date = new SimpleDateFormat(DATE_TIME_PATTERN).parse(dateTime);
        return date.before(new Date());
    }

    /**
     * 精确到分钟的时间 time（yyyy-MM-dd HH:mm，其后的秒数被忽略）是否已经过去。
     */
    public static boolean isMinutePassed(String time) throws ParseException {
        // Parsing stops after the minutes, so "2024-03-05 09:07:42" is read as 09:07:00 and passes
        // as soon as that minute begins.
        Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
        return date.before(new Date());
    }

    /**
     * 按 pattern 解析的日期是否已经到了，即不晚于现在。
     */
    public static boolean isDateReached(String date, String pattern) throws ParseException {
        // Uses not after rather than before, so a time exactly equal to now counts as reached; a
        // date-only pattern yields midnight, so the date is reached from the start of that day.
        Date parsed = new SimpleDateFormat(pattern).parse(date);
        return !parsed.after(new Date());
    }

    /**
     * 把 yyyyMMdd 开头的文字用 separator 分隔，如 ("20240305", "-") 得到 "2024-03-05"。
     */
    public static String formatDateWithSeparator(String date, String separator) {
        // The input needs at least 8 characters, or substring throws; the digits are not checked.
        return date.substring(0, 4) + separator + date.substring(4, 6) + separator + date.substring(6, 8);
    }

    /**
     * 取时间文字的日期部分（前 10 个字符），如 "2024-03-05 09:07:00" 得到 "2024-03-05"。
     * null 或不足 10 个字符时原样返回。
     */
    public static String trimToDate(String dateTime) {
        // A string of exactly 10 characters comes back as the same object, and substring would
        // return the same text anyway.
        if (dateTime == null || dateTime.length() <= 10) {
            return dateTime;
        }
        return dateTime.substring(0, 10);
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 转成中文的时分，如 "09时07分"；无法解析时原样返回。
     */
    public static String formatChineseTime(String dateTime) {
        return reformat(dateTime, "HH时mm分");
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 去掉秒数，如 "2024-03-05 09:07"；无法解析时原样返回。
     */
    public static String formatDateTime(String dateTime) {
        return reformat(dateTime, "yyyy-MM-dd HH:mm");
    }

    /**
     * 把 yyyy-MM-dd HH:mm:ss 转成月日时分，如 "03-05 09:07"；无法解析时原样返回。
     */
    public static String formatTimestamp(String dateTime) {
        return reformat(dateTime, "MM-dd HH:mm");
    }

    /**
     * Parses with the full server pattern and then formats with the target pattern, for example
     * "2024-03-05 09:07:00" with "MM-dd HH:mm" gives "03-05 09:07"; input without seconds fails to
     * parse and is returned unchanged.
     */
    private static String reformat(String dateTime, String pattern) {
        try {
            Date date = new SimpleDateFormat(DATE_TIME_PATTERN).parse(dateTime);
            return new SimpleDateFormat(pattern).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    /**
     * 当前时间的紧凑形式 yyyyMMddHHmmss，用于生成文件名。
     */
    public static String currentCompactTimestamp() {
        // Has no separators and only one-second resolution, so two calls within the same second
        // return the same text.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * 当前时间的分和秒 mmss，如 09:07:42 得到 "0742"。
     */
    public static String currentMinutesSeconds() {
        // Always four digits, from "0000" to "5959", and the values repeat every hour.
        return new SimpleDateFormat("mmss").format(new Date());
    }

    /**
     * 从现在到结束时间 endTime（yyyy-MM-dd HH:mm:ss）还剩的毫秒数，已过时为负。
     */
    public static long getMillisUntil(String endTime) {
        try {
            // Unlike isDateTimePassed, a bad format is rethrown unchecked, so callers need no try
            // block.
            return new SimpleDateFormat(DATE_TIME_PATTERN).parse(endTime).getTime() - System.currentTimeMillis();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable time: " + endTime, e);
        }
    }
}
