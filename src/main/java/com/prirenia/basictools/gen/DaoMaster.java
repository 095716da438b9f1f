/*
 * Sets up the greenDAO database for the NEW_ENTITY table at schema version 1. The constructor
 * registers NewEntityDao so that its DaoConfig is placed in daoConfigMap, and each newSession
 * passes that map to a fresh DaoSession. OpenHelper creates the table when the database is first
 * created. DevOpenHelper handles an upgrade by dropping every table and recreating it, so stored
 * rows are lost on any version change. newDevSession chains helper, master and session in one
 * call.
 */
package com.prirenia.basictools.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this value makes the open helpers call onUpgrade on existing databases; with
     * DevOpenHelper, that wipes all stored data.
     */
    public static final int schemaVersion = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        NewEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        NewEntityDao.dropTable(db, ifExists);
    }
    
    /**
     * Each call builds a new helper and opens the database writable, creating it or upgrading it
     * on the way.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw SQLiteDatabase in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, schemaVersion);
        registerDaoClass(NewEntityDao.class);
    }
    
    public DaoSession newSession() {
        // Session identity scope means that loading the same key twice within this session returns
        // the same cached object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, schemaVersion);
        }
        
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, schemaVersion);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + schemaVersion);
            // ifNotExists is false here because onCreate runs only for a fresh database, where the
            // table cannot exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS keeps the drop from failing when the table is missing, and onCreate then
            // rebuilds the table at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
