/*
 * Stateless static helpers for screens, mostly pure string checks and conversions. isValidIdCard
 * checks length, then digits and the weighted checksum, and parses the birth date last, so cheap
 * rejections come first. The ID-card readers isFemaleIdCard and getBirthdayFromIdCard do no
 * checking of their own and expect input that has already passed isValidIdCard.
 */
package com.prirenia.basictools.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 页面常用工具：dp 换算、空串判断、日期格式化，以及手机号与 18 位身份证号的校验。
 */
public class ActivityUtils {

    /** 中国大陆手机号：1 开头，第二位 3-9，共 11 位数字。 */
    private static final Pattern PHONE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /** 身份证前 17 位的加权因子（GB 11643-1999）。 */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /** 加权和除以 11 的余数对应的校验码。 */
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * dp 换算为像素，四舍五入。
     */
    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 3dp at density
        // 2.5 gives 7.5 + 0.5 = 8, and at density 2.75 gives 8.25 + 0.5 = 8.75, which truncates to
        // 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * null 或长度为 0 时为 true。
     */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * 年、月（1 起）、日格式化为 yyyy-MM-dd，如 (2024, 3, 5) 得到 "2024-03-05"。
     */
    public static String formatYearMonthDay(int year, int month, int day) {
        return String.format(Locale.US, "%04d-%02d-%02d", year, month, day);
    }

    /**
     * 日期格式化为 yyyy-MM-dd。
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /**
     * 是否为 11 位的大陆手机号。
     */
    public static boolean isPhoneNumber(String phone) {
        // The input must not be null; the anchors make the whole string match, so "138001380001"
        // with 12 digits fails.
        return PHONE_PATTERN.matcher(phone).matches();
    }

    /**
     * 是否为有效的 18 位身份证号：前 17 位是数字、第 7-14 位是真实的出生日期、末位校验码正确（末位 x 不分大小写）。
     */
    public static boolean isValidIdCard(String idCard) {
        // Also rejects 15-digit cards; a null card throws here, before any other check.
        if (idCard.length() != 18) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = idCard.charAt(i);
            // Any non-digit among the first 17 characters rejects the card, so an 'X' is accepted
            // only in the last place.
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * ID_WEIGHTS[i];
        }
        // The remainder of the weighted sum picks the expected last character: a remainder of 2
        // requires 'X', and a remainder of 0 requires '1'. toUpperCase lets a lowercase 'x' match.
        if (Character.toUpperCase(idCard.charAt(17)) != ID_CHECK_CODES[sum % 11]) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing rejects dates that do not exist, such as a 13th month or February 30,
        // where the default lenient mode would roll them over into a later valid date.
        format.setLenient(false);
        try {
            Date birthday = format.parse(idCard.substring(6, 14));
            // A birth date later than now fails; a birth date of today passes.
            return !birthday.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 18 位身份证号的第 17 位（顺序码末位）为偶数时是女性。
     */
    public static boolean isFemaleIdCard(String idCard) {
        // The character is assumed to be a digit; for '4', (4 % 2) == 0 gives true, and for '7' it
        // gives false.
        return (idCard.charAt(16) - '0') % 2 == 0;
    }

    /**
     * 18 位身份证号中的出生日期，格式 yyyy-MM-dd，如 "110101199003071234" 得到 "1990-03-07"。
     */
    public static String getBirthdayFromIdCard(String idCard) {
        // The string must hold at least 14 characters; characters 7 to 14 are split as yyyy, MM
        // and dd, with no check that they form a date.
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }
}
