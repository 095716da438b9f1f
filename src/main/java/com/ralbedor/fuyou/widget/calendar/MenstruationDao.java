/*
 * Reads and writes period data in SQLite through MenstruationDBHelper: menstruation_cycle keeps
 * number and cycle values, and menstruation_time holds one row per period with date, startTime,
 * endTime, cycle and number. Times are epoch milliseconds, turned into days by dividing by
 * 24*60*60*1000. Each method opens its own handle, runs its statements and closes it, so nothing
 * is held between calls. Writes to menstruation_time keep neighbouring rows in step: cycle is the
 * inclusive day span from a row's start to the next start, and number is the inclusive span from
 * start to end. Adding or moving a start therefore also rewrites the previous row's cycle.
 */
package com.ralbedor.fuyou.widget.calendar;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MenstruationDao {

    private MenstruationDBHelper dbHelper;
    private Context context;

    public MenstruationDao(Context context) {
        this.context = context;
        this.dbHelper = new MenstruationDBHelper(this.context);
    }

    /**
     * Appends a row on each call, so repeated inserts leave several rows, and queryCycle then
     * reports whichever row the cursor returns last.
     */
    public void insertCycle(MenstruationCycle model) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            database.execSQL("INSERT INTO menstruation_cycle (number, cycle)  VALUES (?, ?) ",
                    new Object[]{model.getNumber(), model.getCycle()});
            database.close();
        }
    }

    /**
     * With no WHERE clause, every row in menstruation_cycle receives the same number and cycle; on
     * an empty table nothing changes.
     */
    public void updateCycle(MenstruationCycle model) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            database.execSQL("UPDATE menstruation_cycle SET number = ?, cycle = ?  ",
                    new Object[]{model.getNumber(), model.getCycle()});
            database.close();
        }
    }

    /**
     * Each row overwrites the model, so the last row returned wins; an empty table gives a model
     * with both values 0.
     */
    public MenstruationCycle queryCycle() {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        MenstruationCycle menstruationCycleModel = new MenstruationCycle();
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT * FROM menstruation_cycle", null);
            while (cursor.moveToNext()) {
                menstruationCycleModel.setNumber(
                        cursor.getInt(cursor.getColumnIndex("number")));
                menstruationCycleModel.setCycle(
                        cursor.getInt(cursor.getColumnIndex("cycle")));
            }
            cursor.close();
            database.close();
        }
        return menstruationCycleModel;
    }

    /**
     * The record's cycle is set from the nearest later start before the insert, and afterwards the
     * nearest earlier row's cycle is rewritten to end at this start. The record's durationDay is
     * stored in the number column.
     */
    public void insertTime(MenstruationRecord menstruationRecord) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT MIN(startTime) FROM menstruation_time WHERE  startTime > ? ",
                    new String[]{menstruationRecord.getBeginTime() + ""});
            while (cursor.moveToNext()) {
                // The 0 check skips the case with no later start, leaving the cycle the record
                // already carries; e.g. a later start 28 days ahead sets cycle to 29.
                if (cursor.getLong(0) != 0) {
                    int diff = (int) ((cursor.getLong(0) - menstruationRecord.getBeginTime()) / (24 * 60 * 60 * 1000)) + 1;
                    menstruationRecord.setCycle(diff);
                }
            }
            cursor.close();
            database.execSQL("INSERT INTO menstruation_time (date, startTime, endTime, cycle, number)  VALUES (?, ?, ?, ?, ?) ",
                    new Object[]{menstruationRecord.getDate(), menstruationRecord.getBeginTime(),
                            menstruationRecord.getEndTime(), menstruationRecord.getCycle(),
                            menstruationRecord.getDurationDay()});

            // This runs after the insert, and the strict < keeps the new row from matching itself.
            Cursor cursor1 = database.rawQuery("SELECT Max(startTime) FROM menstruation_time WHERE  startTime < ? ",
                    new String[]{menstruationRecord.getBeginTime() + ""});
            long lastBeginTime = 0;
            while (cursor1.moveToNext()) {
                lastBeginTime = cursor1.getLong(0);
            }
            // The earlier record's cycle becomes the day span up to this start, counted
            // inclusively.
            if (lastBeginTime != 0) {
                long diff = (menstruationRecord.getBeginTime() - lastBeginTime) / (24 * 60 * 60 * 1000) + 1;
                database.execSQL("UPDATE menstruation_time SET cycle = ?  WHERE startTime = ? ",
                        new Object[]{diff, lastBeginTime});
            }
            cursor1.close();
            database.close();
        }
    }

    /**
     * A month of 0 returns every row ordered by start. Otherwise a row matches when its date
     * equals month or its endTime lies in [month, day), still ordered by startTime; both values
     * are bound as text.
     */
    public List<MenstruationRecord> queryTimes(long month, long day) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        List<MenstruationRecord> menstruationTimeModelList = new ArrayList<>();
        if (database.isOpen()) {
            Cursor cursor;
            if (month == 0) {
                cursor = database.rawQuery("SELECT * FROM menstruation_time ORDER BY startTime ", null);
            } else {
                cursor = database.rawQuery("SELECT * FROM menstruation_time WHERE  date = ? OR (endTime < ? AND endTime >= ?) ORDER BY startTime ",
                        new String[]{month + "", day + "", month + ""});
            }
            while (cursor.moveToNext()) {
                MenstruationRecord mRecord = new MenstruationRecord();
                mRecord.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                mRecord.setBeginTime(cursor.getLong(cursor.getColumnIndex("startTime")));
                mRecord.setEndTime(cursor.getLong(cursor.getColumnIndex("endTime")));
                mRecord.setDate(cursor.getLong(cursor.getColumnIndex("date")));
                mRecord.setCycle(cursor.getInt(cursor.getColumnIndex("cycle")));
                mRecord.setDurationDay(cursor.getInt(cursor.getColumnIndex("number")));
                menstruationTimeModelList.add(mRecord);
            }
            cursor.close();
            database.close();
        }
        return menstruationTimeModelList;
    }

    /**
     * Matches rows whose span covers both beginTime and endTime. If several match, the last one
     * read fills the record; with none, a blank record with id 0 comes back instead of null, so
     * null cannot be used to detect no match.
     */
    public MenstruationRecord queryTimeInRange(long beginTime, long endTime) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        MenstruationRecord mRecord = new MenstruationRecord();
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT * FROM menstruation_time WHERE  startTime <= ? AND endTime >= ?",
                    new String[]{beginTime + "", endTime + ""});
            while (cursor.moveToNext()) {
                mRecord.setId(cursor.getInt(cursor.getColumnIndex("_id")));
                mRecord.setBeginTime(cursor.getLong(cursor.getColumnIndex("startTime")));
                mRecord.setEndTime(cursor.getLong(cursor.getColumnIndex("endTime")));
                mRecord.setDate(cursor.getLong(cursor.getColumnIndex("date")));
                mRecord.setCycle(cursor.getInt(cursor.getColumnIndex("cycle")));
                mRecord.setDurationDay(cursor.getInt(cursor.getColumnIndex("number")));
            }
            cursor.close();
            database.close();
        }
        return mRecord;
    }

    /**
     * Whole days, rounded down, from the latest end at or before day up to day; e.g. an end 3.5
     * days earlier gives 3.
     */
    public int daysSinceLastEnd(long day) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        long endTimeLast = 0;
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT MAX(endTime) FROM menstruation_time WHERE  endTime <= ?",
                    new String[]{day + ""});
            while (cursor.moveToNext()) {
                endTimeLast = cursor.getLong(0);
            }
            cursor.close();
            database.close();
        }
        // 10 when no earlier end time is recorded
        return endTimeLast == 0 ? 10 : (int) ((day - endTimeLast) / (24 * 60 * 60 * 1000));
    }

    /**
     * The bound is inclusive, so a row starting exactly at beginTime returns beginTime itself.
     */
    public long nextStartTime(long beginTime) {
        SQLiteDatabase database = this.dbHelper.getReadableDatabase();
        long nextBeginTime = 0;
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT MIN(startTime) FROM menstruation_time WHERE  startTime >= ?",
                    new String[]{beginTime + ""});
            while (cursor.moveToNext()) {
                nextBeginTime = cursor.getLong(0);
            }
            cursor.close();
            database.close();
        }
        return nextBeginTime;
    }

    /**
     * No row is created here; if the lookup yields 0, nothing is written.
     */
    public void updateEndTime(long endTime) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT MAX(startTime) FROM menstruation_time WHERE  startTime <= ? ",
                    new String[]{endTime + ""});
            long lastBeginTime = 0;
            // Only the latest start at or before endTime is touched. Its number becomes the
            // inclusive day count, so 4 full days apart gives 5.
            if (cursor.moveToNext()) {
                lastBeginTime = cursor.getLong(0);
            }
            if (lastBeginTime != 0) {
                long diff = (endTime - lastBeginTime) / (24 * 60 * 60 * 1000) + 1;
                database.execSQL("UPDATE menstruation_time SET endTime = ?, number = ?  WHERE startTime = ? ",
                        new Object[]{endTime, diff, lastBeginTime});
            }
            cursor.close();
            database.close();
        }
    }

    /**
     * Moves one period's start and then repairs three values: its own number from the new start to
     * its unchanged end, its cycle up to the next start, and the previous row's cycle up to the
     * new start. If no row has oldStartTime, endTime stays 0 and the first update matches nothing.
     */
    public void updateStartTime(long newStartTime, long oldStartTime) {
        SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database.isOpen()) {
            Cursor cursor = database.rawQuery("SELECT endTime FROM menstruation_time WHERE  startTime = ?",
                    new String[]{oldStartTime + ""});
            long endTime = 0;
            while (cursor.moveToNext()) {
                endTime = cursor.getLong(0);
            }
            cursor.close();
            // Inclusive count: an end 6 days after the new start gives 7.
            long diff = (endTime - newStartTime) / (24 * 60 * 60 * 1000) + 1;
            // The row must carry newStartTime before the neighbour lookups below, whose strict >
            // and < then exclude it.
            database.execSQL("UPDATE menstruation_time SET startTime = ?, number = ?  WHERE startTime == ? ",
                    new Object[]{newStartTime, diff, oldStartTime});

            // The next start is looked up relative to newStartTime, and the moved record's cycle
            // becomes the inclusive span from newStartTime to it.
            Cursor cursor1 = database.rawQuery("SELECT MIN(startTime) FROM menstruation_time WHERE  startTime > ?",
                    new String[]{newStartTime + ""});
            long beginTime1 = 0;
            while (cursor1.moveToNext()) {
                beginTime1 = cursor1.getLong(0);
            }
            cursor1.close();
            if (beginTime1 != 0) {
                long diff1 = (beginTime1 - newStartTime) / (24 * 60 * 60 * 1000) + 1;
                database.execSQL("UPDATE menstruation_time SET cycle = ?  WHERE startTime == ? ",
                        new Object[]{diff1, newStartTime});
            }

            // The previous row is found relative to the new start, so moving a start past an old
            // neighbour changes which row is treated as previous.
            Cursor cursor2 = database.rawQuery("SELECT MAX(startTime) FROM menstruation_time WHERE  startTime < ?",
                    new String[]{newStartTime + ""});
            long beginTime2 = 0;
            while (cursor2.moveToNext()) {
                beginTime2 = cursor2.getLong(0);
            }
            if (beginTime2 != 0) {
                long diff2 = (newStartTime - beginTime2) / (24 * 60 * 60 * 1000) + 1;
                database.execSQL("UPDATE menstruation_time SET cycle = ?  WHERE startTime == ? ",
                        new Object[]{diff2, beginTime2});
            }

            // cursor2 is closed here.
            cursor2.close();
            database.close();
        }
    }
}
