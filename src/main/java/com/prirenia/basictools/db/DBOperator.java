/*
 * Wraps the two push tables in read and write calls. Construction opens the writable database
 * through DBHelper, which creates the tables the first time, and every method then uses that one
 * handle. Maps are stored one row per key and parameters many rows per key. Each query copies its
 * cursor rows into new model objects and closes the cursor before returning.
 */
package com.prirenia.basictools.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prirenia.basictools.mvp.model.db.PushMap;
import com.prirenia.basictools.mvp.model.db.PushParms;

import java.util.ArrayList;
import java.util.List;

public class DBOperator {
    private DBHelper dbHelper;
    private SQLiteDatabase database;
    
    public DBOperator(Context context) {
        dbHelper = new DBHelper(context);
        // Opening here means the first DBOperator on a fresh install runs DBHelper.onCreate, so
        // later calls can assume both tables exist.
        database = dbHelper.getWritableDatabase();
    }
    
    /**
     * 插入推送映射
     */
    public void insertMap(PushMap mPushMap) {
        // The two positional values follow the column order of the create statement, key then
        // path. A key that is already present violates the primary key and execSQL throws, unlike
        // replaceMap.
        database.execSQL("insert into " + PushMap.TABLE + " values(?,?)",
                new Object[] {mPushMap.getKey(), mPushMap.getActivitypath()});
    }

    /**
     * 插入推送参数
     */
    public void insertParm(String mKey, String mParmKey, String mParmName) {
        database.execSQL("insert into " + PushParms.TABLE +
                        "(" + PushMap.KEY + ","+PushParms.PARMKEY+","+PushParms.PARMNAME+
                        ") values(?,?,?)",
                new Object[] {mKey, mParmKey, mParmName});
    }

    /**
     * Uses SQLite REPLACE, so a row with the same key is deleted and the new key and path are
     * stored in its place. With a new key it simply inserts.
     */
    public void replaceMap(PushMap mPushMap) {
        ContentValues values=new ContentValues();
        values.put(PushMap.KEY,mPushMap.getKey());
        values.put(PushMap.PATH,mPushMap.getActivitypath());
        database.replace(PushMap.TABLE,null,values);
    }

    /**
     * Returns a PushMap even when nothing matches, in which case its setters are never called, so
     * callers check its key rather than test for null. Because the key is the primary key, at most
     * one row is read.
     */
    public PushMap queryMap(String mKey) {
        PushMap mPushMap= new PushMap();
        Cursor cursor = database.rawQuery("select * from " + PushMap.TABLE+" where "+
                                            PushMap.KEY+"= ?",
                new String[] {mKey});
        while (cursor.moveToNext()) {
            mPushMap.setKey(cursor.getString(cursor.getColumnIndex(PushMap.KEY)));
            mPushMap.setActivitypath(cursor.getString(cursor.getColumnIndex(PushMap.PATH)));
        }
        cursor.close();
        return mPushMap;
    }

    /**
     * Filters on both the owning key and the parameter key. The objects built carry only the
     * parameter key and name, not the owning key, and the list is empty when nothing matches.
     */
    public List<PushParms> queryParms(String mKey,String mParmKey) {
        List<PushParms> mPushParms= new ArrayList<>();


        Cursor cursor = database.rawQuery("select * from "
                + PushParms.TABLE+" where "+PushMap.KEY+"= ? and "+PushParms.PARMKEY+"= ?",
                new String[] {mKey,mParmKey});
        while (cursor.moveToNext()) {
            PushParms mPushParm=new PushParms();
            mPushParm.setParmkey(cursor.getString(cursor.getColumnIndex(PushParms.PARMKEY)));
            mPushParm.setParmname(cursor.getString(cursor.getColumnIndex(PushParms.PARMNAME)));
            mPushParms.add(mPushParm);
        }
        cursor.close();
        return mPushParms;
    }

    public List<PushMap> getAllMaps(){
        List<PushMap> mPushMaps= new ArrayList<>();
        
        Cursor cursor = database.rawQuery("select * from "
                        + PushMap.TABLE,
                null);
        while (cursor.moveToNext()) {
            PushMap mPushMap=new PushMap();
            mPushMap.setKey(cursor.getString(cursor.getColumnIndex(PushMap.KEY)));
            mPushMap.setActivitypath(cursor.getString(cursor.getColumnIndex(PushMap.PATH)));
            mPushMaps.add(mPushMap);
        }
        cursor.close();
        return mPushMaps;
    }

    public List<PushParms> getAllParms(){
        List<PushParms> mPushParms= new ArrayList<>();


        Cursor cursor = database.rawQuery("select * from "
                        + PushParms.TABLE,
                null);
        while (cursor.moveToNext()) {
            PushParms mPushParm=new PushParms();
            mPushParm.setParmkey(cursor.getString(cursor.getColumnIndex(PushParms.PARMKEY)));
            mPushParm.setParmname(cursor.getString(cursor.getColumnIndex(PushParms.PARMNAME)));
            mPushParms.add(mPushParm);
        }
        cursor.close();
        return mPushParms;
    }


    /**
     * Clears every parameter row for all keys, while the map table is left untouched.
     */
    public void deleteAllParms(){
        database.execSQL("delete  from "
                + PushParms.TABLE);
    }
}
