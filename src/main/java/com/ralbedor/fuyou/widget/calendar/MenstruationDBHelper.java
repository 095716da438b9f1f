package com.ralbedor.fuyou.widget.calendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the local period database used by MenstruationDao: menstruation_cycle holds the period
 * length (number) and cycle length (cycle) in one row; menstruation_time holds each recorded
 * period with its month (date), first and last day (startTime, endTime, millis), cycle and length.
 */
public class MenstruationDBHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "menstruation.db";
    /**
     * Raising this makes the helper call onUpgrade, which leaves the tables as they are.
     */
    private static final int DB_VERSION = 1;

    public MenstruationDBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables are made together on a new database; IF NOT EXISTS leaves any already
        // present.
        db.execSQL("CREATE TABLE IF NOT EXISTS menstruation_cycle ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, number INTEGER, cycle INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS menstruation_time ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER, startTime INTEGER, endTime INTEGER, "
                + "cycle INTEGER, number INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
