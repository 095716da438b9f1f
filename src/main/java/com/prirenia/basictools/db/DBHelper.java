/*
 * Opens the app's SQLite file and builds its schema. The platform calls onCreate once, when the
 * file does not yet exist. It creates a table of push keys with their paths and a table of
 * parameter rows that repeat the key column, so rows of the two tables can be matched on it.
 */
package com.prirenia.basictools.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.prirenia.basictools.mvp.model.db.PushMap;
import com.prirenia.basictools.mvp.model.db.PushParms;

public class DBHelper extends SQLiteOpenHelper {
    private static final int DB_VERSION = 1000;
    private static final String DB_NAME = "mandalasqlite.db";

    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createPushMapSql;
        String createPushParmsSql;
        createPushMapSql = "CREATE TABLE if not exists " + PushMap.TABLE +
                "(" + PushMap.KEY + " VARCHAR(50) PRIMARY KEY, "
                + PushMap.PATH + " VARCHAR(200))";

        // Parameter rows get their own autoincrement id, so one key may own many parameter rows,
        // and the key column here has no uniqueness constraint.
        createPushParmsSql="CREATE TABLE if not exists " + PushParms.TABLE +
                "(_ID INTEGER PRIMARY KEY AUTOINCREMENT," + PushMap.KEY + " VARCHAR(50), "
                +PushParms.PARMKEY+" VARCHAR(50), "+PushParms.PARMNAME+" VARCHAR(50))";
        Log.d("sqlparm",createPushParmsSql);
        db.execSQL(createPushParmsSql);
        db.execSQL(createPushMapSql);

        // Because the versions are equal, the loop below runs zero times.
        onUpgrade(db, DB_VERSION, DB_VERSION);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 暂无升级步骤
        for (int i = oldVersion; i < newVersion; i++) {
        }
    }
}
