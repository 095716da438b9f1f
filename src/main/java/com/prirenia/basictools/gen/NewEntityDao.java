/*
 * Maps NewEntity objects to rows of the NEW_ENTITY table, which has a Long _id key and seven TEXT
 * columns. Each Property ordinal in Properties must agree with the statement bind index (ordinal +
 * 1) and with the cursor offset that readEntity uses. DaoMaster calls createTable and dropTable.
 * The greenDAO base class calls bindValues for inserts and updates, readKey and readEntity for
 * queries, and updateKeyAfterInsert to copy a new row id back into the entity.
 */
package com.prirenia.basictools.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prirenia.basictools.mvp.model.NewEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NewEntityDao extends AbstractDao<NewEntity, Long> {

    public static final String TABLENAME = "NEW_ENTITY";

    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key; the other properties use
         * ordinals 1 to 7 in column order.
         */
        public final static Property id = new Property(0, Long.class, "_id", true, "_id");
        public final static Property newTitle = new Property(1, String.class, "new_title", false, "NEW_TITLE");
        public final static Property newContent = new Property(2, String.class, "new_content", false, "NEW_CONTENT");
        public final static Property newTime = new Property(3, String.class, "new_time", false, "NEW_TIME");
        public final static Property newImg = new Property(4, String.class, "new_img", false, "NEW_IMG");
        public final static Property newGoal = new Property(5, String.class, "new_goal", false, "NEW_GOAL");
        public final static Property newUrl = new Property(6, String.class, "new_url", false, "NEW_URL");
        public final static Property newUser = new Property(7, String.class, "new_user", false, "NEW_USER");
    }


    public NewEntityDao(DaoConfig config) {
        super(config);
    }
    
    public NewEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on the INTEGER PRIMARY KEY lets SQLite assign _id; the column order here
        // fixes the ordinals used by every bind and read below.
        db.execSQL("CREATE TABLE " + constraint + "\"NEW_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NEW_TITLE\" TEXT," + // 1: newTitle
                "\"NEW_CONTENT\" TEXT," + // 2: newContent
                "\"NEW_TIME\" TEXT," + // 3: newTime
                "\"NEW_IMG\" TEXT," + // 4: newImg
                "\"NEW_GOAL\" TEXT," + // 5: newGoal
                "\"NEW_URL\" TEXT," + // 6: newUrl
                "\"NEW_USER\" TEXT);"); // 7: newUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NEW_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NewEntity entity) {
        // The statement is reused across entities, so old bindings are cleared first; any field
        // left unbound below is then inserted as NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite picks the key; for example, an entity with id null
        // and title "A" leaves slot 1 NULL and binds "A" to slot 2.
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String newTitle = entity.getNew_title();
        if (newTitle != null) {
            stmt.bindString(2, newTitle);
        }
 
        String newContent = entity.getNew_content();
        if (newContent != null) {
            stmt.bindString(3, newContent);
        }
 
        String newTime = entity.getNew_time();
        if (newTime != null) {
            stmt.bindString(4, newTime);
        }
 
        String newImg = entity.getNew_img();
        if (newImg != null) {
            stmt.bindString(5, newImg);
        }
 
        String newGoal = entity.getNew_goal();
        if (newGoal != null) {
            stmt.bindString(6, newGoal);
        }
 
        String newUrl = entity.getNew_url();
        if (newUrl != null) {
            stmt.bindString(7, newUrl);
        }
 
        String newUser = entity.getNew_user();
        if (newUser != null) {
            stmt.bindString(8, newUser);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NewEntity entity) {
        // Same binding as the DatabaseStatement overload, for a raw SQLiteStatement; both
        // overloads must change together when a column is added or reordered.
        stmt.clearBindings();
 
        Long id = entity.get_id();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String newTitle = entity.getNew_title();
        if (newTitle != null) {
            stmt.bindString(2, newTitle);
        }
 
        String newContent = entity.getNew_content();
        if (newContent != null) {
            stmt.bindString(3, newContent);
        }
 
        String newTime = entity.getNew_time();
        if (newTime != null) {
            stmt.bindString(4, newTime);
        }
 
        String newImg = entity.getNew_img();
        if (newImg != null) {
            stmt.bindString(5, newImg);
        }
 
        String newGoal = entity.getNew_goal();
        if (newGoal != null) {
            stmt.bindString(6, newGoal);
        }
 
        String newUrl = entity.getNew_url();
        if (newUrl != null) {
            stmt.bindString(7, newUrl);
        }
 
        String newUser = entity.getNew_user();
        if (newUser != null) {
            stmt.bindString(8, newUser);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a cursor whose entity columns start past column 0, as
        // in joined queries.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NewEntity readEntity(Cursor cursor, int offset) {
        // Reads each column at offset plus its ordinal, and SQL NULL stays null instead of
        // becoming 0 or an empty string.
        NewEntity entity = new NewEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // newTitle
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // newContent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // newTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // newImg
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // newGoal
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // newUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // newUser
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NewEntity entity, int offset) {
        // Overwrites every field of an existing entity in place, which refresh-style loading uses
        // instead of creating a new object.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNew_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNew_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNew_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNew_img(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setNew_goal(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNew_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNew_user(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NewEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, SQLite's rowid is the _id value, so the new id is
        // written back into the entity and returned.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NewEntity entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(NewEntity entity) {
        // Returns true once an id has been set, for example after updateKeyAfterInsert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type.
        return true;
    }
    
}
