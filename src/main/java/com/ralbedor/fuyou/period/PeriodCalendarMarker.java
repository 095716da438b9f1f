/*
 * Marks each DayInfo of a calendar grid with a period type, a cycleDay flag (1 first day, 2 last
 * day, 0 otherwise) and a day index. With no records, only the days after currentIndex through
 * currentIndex + currentLength are touched, and just the day equal to startDay, or failing that
 * endDay, becomes menstruation. With records, each grid day is turned into midnight millis by its
 * segment, then matched in turn against a containing record, a dangerous window, or a safe stretch
 * of a cycle. The calendar and referenceDate fields are shared by the three date helpers, so
 * setReferenceDate should be called before marking to choose the months.
 */
package com.ralbedor.fuyou.period;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public  class PeriodCalendarMarker {
    /**
     * One day in milliseconds, 86,400,000; all day arithmetic below divides or multiplies by it.
     */
    private final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Reused by each date helper, which resets it from referenceDate before reading year and
     * month.
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * Defaults to the moment the marker was created until setReferenceDate replaces it.
     */
    private Date referenceDate = new Date();

    public PeriodCalendarMarker() {
    }

    /**
     * 标记日历中每一天的经期类型
     */
    public void markCalendarDays(List<MenstruationModel> MenModel, List<DayInfo> days, int currentIndex, int currentLength, int nextLength, DayInfo startDay, DayInfo endDay) {
        // No records: days must hold at least currentIndex + currentLength + 1 entries, or get
        // throws; when startDay is set, endDay is never looked at.
        if (MenModel == null) {
            for (int i = currentIndex + 1; i <= currentIndex + currentLength; i++) {
                DayInfo dayInfo = days.get(i);
                if (startDay != null) {
                    if (dayInfo.year == startDay.year && dayInfo.month == startDay.month && dayInfo.day == startDay.day) {
                        dayInfo.type = PeriodType.TYPE_MENSTRUATION;
                        dayInfo.cycleDay = 1;
                    } else {
                        dayInfo.type = PeriodType.TYPE_SAFE;
                        dayInfo.cycleDay = 0;
                    }
                } else if (endDay != null) {
                    if (dayInfo.year == endDay.year && dayInfo.month == endDay.month && dayInfo.day == endDay.day) {
                        dayInfo.type = PeriodType.TYPE_MENSTRUATION;
                        dayInfo.cycleDay = 2;
                    } else {
                        dayInfo.type = PeriodType.TYPE_SAFE;
                        dayInfo.cycleDay = 0;
                    }
                } else {
                    dayInfo.type = PeriodType.TYPE_SAFE;
                    dayInfo.cycleDay = 0;
                }
            }
        } else {

            // Every cycle test uses the first record's cycle, turned into millis; an empty list
            // throws here, so callers pass null rather than an empty list.
            long cycle = MenModel.get(0).getCycle() * DAY_MILLIS;
            int count = days.size();
            int length = count;

            if (currentIndex + currentLength + nextLength > count) {
                // When the three segments exceed days.size(), the length is limited to the list size.
                length = Math.min(count, currentIndex + currentLength + nextLength);
            }
            for (int i = 0; i < length; i++) {
                DayInfo dayInfo = days.get(i);
                long tmpMillis;

                // Rows up to currentIndex are read in the reference month field, the next
                // currentLength rows in that field plus one, and the remaining rows in that field
                // plus two.
                if (i <= currentIndex) {
                    tmpMillis = dateOfCurrentMonth(dayInfo.day);
                } else if (i <= currentIndex + currentLength) {
                    tmpMillis = dateOfNextMonth(dayInfo.day);

                } else {
                    tmpMillis = dateOfMonthAfterNext(dayInfo.day);
                }

                // Recorded or predicted period days come first; only days outside every record
                // fall through to the dangerous and safe checks.
                int findIndex = findRecordIndexContaining(MenModel, tmpMillis);
                if (findIndex != -1) {//表示是已经记录的时间
                    // Whole days since the record began, rounded so an hour gained or lost to
                    // daylight saving does not shift it; with a 5-day record, index 0 marks
                    // cycleDay 1 and index 4 marks cycleDay 2.
                    dayInfo.index = (int) Math.round((double) (tmpMillis - MenModel.get(findIndex).getBeginTime()) / DAY_MILLIS);
                    if (dayInfo.index == 0) {
                        dayInfo.cycleDay = 1;
                    } else if (dayInfo.index == MenModel.get(findIndex).getDurationDay() - 1) {
                        dayInfo.cycleDay = 2;
                    } else {
                        dayInfo.cycleDay = 0;
                    }

                    // 开始时间在今天之后的经期为推算的经期
                    if (MenModel.get(findIndex).getBeginTime() > PeriodDateUtils.parseDateMillis(formatReferenceDate("yyyy-MM-dd"), "yyyy-MM-dd")) {
                        dayInfo.type = PeriodType.TYPE_CALCULATE;
                    } else {
                        // The record began on or before today's midnight; if it also ended by
                        // then, the whole record counts as real menstruation.
                        if (MenModel.get(findIndex).getEndTime() <= PeriodDateUtils.parseDateMillis(formatReferenceDate("yyyy-MM-dd"), "yyyy-MM-dd")) {
                            dayInfo.type = PeriodType.TYPE_MENSTRUATION;
                        } else {
                            // Record still running: its first day and any day up to today are
                            // menstruation, and days after today stay calculated.
                            if (tmpMillis == MenModel.get(findIndex).getBeginTime()) {
                                if (MenModel.get(findIndex).isContinuous()) {
                                    dayInfo.type = PeriodType.TYPE_MENSTRUATION;
                                } else {
                                    dayInfo.type = PeriodType.TYPE_MENSTRUATION;
                                }
                            } else {
                                if (tmpMillis > MenModel.get(findIndex).getBeginTime()
                                        && tmpMillis <= PeriodDateUtils.parseDateMillis(formatReferenceDate("yyyy-MM-dd"), "yyyy-MM-dd")) {
                                    dayInfo.type = PeriodType.TYPE_MENSTRUATION;
                                } else {
                                    dayInfo.type = PeriodType.TYPE_CALCULATE;
                                }
                            }
                        }
                    }
                } else {

                    // The dangerous window runs from 19 to 10 days before the record's begin plus
                    // one cycle, both ends included; with a 28-day cycle that is days 9 through 18
                    // after the begin.
                    findIndex = findDangerousRecordIndex(MenModel, tmpMillis, cycle);
                    if (findIndex != -1) {//表示为危险期
                        dayInfo.type = PeriodType.TYPE_DANGEROUS;
                        // Index counts from 14 days before the next cycle start, so across the
                        // window it runs from -5 to 4.
                        dayInfo.index = (int) Math.round((double) (tmpMillis - (MenModel.get(findIndex).getBeginTime() + cycle - 14 * DAY_MILLIS)) / DAY_MILLIS);
                    } else {
                        dayInfo.type = PeriodType.TYPE_SAFE;
                        try {

                            // Anchor is 14 days before the next start of the cycle that holds this
                            // day; with cycle 28 and the day 2 days after a begin, the anchor is
                            // 14 days after it and index is 2 - 9 = -7, while a day 20 days after
                            // gives 20 - 14 - 4 = 2.
                            long findSuccess = MenModel.get(findNextRecordIndex(MenModel, tmpMillis, cycle)).getBeginTime() + cycle - 14 * DAY_MILLIS;
                            if (findSuccess > tmpMillis) {
                                dayInfo.index = (int) Math.round((double) (tmpMillis - (findSuccess - 5 * DAY_MILLIS)) / DAY_MILLIS);
                            } else {
                                dayInfo.index = (int) Math.round((double) (tmpMillis - findSuccess - 4 * DAY_MILLIS) / DAY_MILLIS);
                            }

                        } catch (Exception e) {
                            // When no cycle holds the day, the lookup throws and the day keeps
                            // TYPE_SAFE with whatever index it had before.
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    }

    /**
     * Formats millis as yyyy-MM-dd in the default time zone with a fresh formatter on each call.
     */
    public String formatDate(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(new Date(date));
    }


    /**
     * A null argument is ignored, keeping the previous reference date.
     */
    public void setReferenceDate(Date referenceDate) {
        if (referenceDate != null)
            this.referenceDate = referenceDate;
    }

    /**
     * Builds year-day text from referenceDate's year, Calendar.MONTH as it stands and the given
     * day, then parses it as yyyy-MM-dd into local midnight millis.
     */
    private long dateOfCurrentMonth(int day) {
        calendar.setTime(referenceDate);
        String date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH)) + "-" + day;

        return PeriodDateUtils.parseDateMillis(date, "yyyy-MM-dd");
    }

    private long dateOfNextMonth(int day) {
        calendar.setTime(referenceDate);
        String date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + day;

        return PeriodDateUtils.parseDateMillis(date, "yyyy-MM-dd");
    }

    /**
     * Lenient parsing rolls a month field of 13 or 14 into the next year, and a day past a month's
     * end into the following month.
     */
    private long dateOfMonthAfterNext(int day) {
        calendar.setTime(referenceDate);
        String date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 2) + "-" + day;
        long millis = PeriodDateUtils.parseDateMillis(date, "yyyy-MM-dd");
        return millis;
    }


    /**
     * 获取当前时间
     */
    private String formatReferenceDate(String pattern) {

        // Uses the current clock rather than referenceDate; callers parse the result back to get
        // today's local midnight.
        Date date = new Date();//获取当前的日期

        SimpleDateFormat format = new SimpleDateFormat(pattern);
        String str = format.format(date);//格式化的时间
        return str;
    }

    /**
     * 查找包含该时间的经期记录的下标
     */

    private int findRecordIndexContaining(List<MenstruationModel> MenModel, long timeMillis) {
        // Both ends included; with overlapping records the earliest in list order wins.
        for (int i = 0; i < MenModel.size(); i++) {
            if (timeMillis >= MenModel.get(i).getBeginTime() && timeMillis <= MenModel.get(i).getEndTime()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * 查找该时间处于危险期（下次经期开始前19天至前10天）的记录下标
     */
    private int findDangerousRecordIndex(List<MenstruationModel> MenModel, long timeMillis, long cycle) {

        // Returns the first record whose predicted dangerous window holds the time, or -1.
        for (int i = 0; i < MenModel.size(); i++) {
            if (timeMillis >= (MenModel.get(i).getBeginTime() + cycle - 19 * DAY_MILLIS)
                    && timeMillis <= (MenModel.get(i).getBeginTime() + cycle - 10 * DAY_MILLIS)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Matches the first record whose begin through one cycle later holds the time; throws a
     * checked Exception otherwise, which the marker catches.
     */
    private int findNextRecordIndex(List<MenstruationModel> MenModel, long timeMillis, long cycle) throws Exception {
        for (int i = 0; i < MenModel.size(); i++) {
            if (timeMillis >= MenModel.get(i).getBeginTime() && timeMillis <= MenModel.get(i).getBeginTime() + cycle) {
                return i;
            }
        }
        throw new Exception("Find Index Fail In Period Cycler");
    }

    /**
     * True only on exact millisecond equality, so both values must be the same local midnight.
     */
    private boolean isAtPeriodStart(MenstruationModel record, long timeMillis, int periodLength) {
        return timeMillis == record.getBeginTime();
    }

    private boolean isAtPeriodEnd(MenstruationModel record, long timeMillis, int periodLength) {
        return timeMillis == record.getEndTime();
    }


    /**
     * True when the time is within 7 days before any record's begin or within 8 days after any
     * record's end; the loop stops at the first hit.
     */
    private boolean isNearPeriod(List<MenstruationModel> MenModel, long timeMillis, int periodLength) {
        boolean prev = false;
        for (int i = 0; i < MenModel.size(); i++) {
            //在该经期开始前一周内
            if (timeMillis < MenModel.get(i).getBeginTime()) {
                if (timeMillis >= (MenModel.get(i).getBeginTime() - 7 * DAY_MILLIS)) {
                    prev = true;
                    break;
                }
            }
            //在该经期结束后8天内
            if (timeMillis > MenModel.get(i).getEndTime()) {
                if (timeMillis <= (MenModel.get(i).getEndTime() + 8 * DAY_MILLIS)) {
                    prev = true;
                    break;
                }
            }

        }
        return prev;
    }


}
