package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StatisticsSetupDb;

/**
 * DAO for table "STATISTICS_SETUP".
 */
public final class StatisticsSetupDao extends AbstractDao<StatisticsSetupDb, Long> {

    public static final String TABLENAME = "STATISTICS_SETUP";

    /**
     * Properties of entity StatisticsSetupDb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ChildName = new Property(2, String.class, "childName", false, "CHILD_NAME");
        public final static Property Num = new Property(3, Long.class, "num", false, "NUM");
        public final static Property Day = new Property(4, String.class, "day", false, "DAY");
        public final static Property FStatus = new Property(5, int.class, "fStatus", false, "F_STATUS");
        public final static Property Ext = new Property(6, String.class, "ext", false, "EXT");
        public final static Property Exta = new Property(7, String.class, "exta", false, "EXTA");
        public final static Property Extb = new Property(8, String.class, "extb", false, "EXTB");
    }


    public StatisticsSetupDao(DaoConfig config) {
        super(config);
    }

    public StatisticsSetupDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_SETUP\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"CHILD_NAME\" TEXT," + // 2: childName
                "\"NUM\" INTEGER," + // 3: num
                "\"DAY\" TEXT," + // 4: day
                "\"F_STATUS\" INTEGER NOT NULL," + // 5: fStatus
                "\"EXT\" TEXT," + // 6: ext
                "\"EXTA\" TEXT," + // 7: exta
                "\"EXTB\" TEXT);"); // 8: extb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_SETUP\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsSetupDb entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String childName = entity.getChildName();
        if (childName != null) {
            stmt.bindString(3, childName);
        }

        Long num = entity.getNum();
        if (num != null) {
            stmt.bindLong(4, num);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(5, day);
        }
        stmt.bindLong(6, entity.getFStatus());

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(7, ext);
        }

        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(8, exta);
        }

        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(9, extb);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsSetupDb entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String childName = entity.getChildName();
        if (childName != null) {
            stmt.bindString(3, childName);
        }

        Long num = entity.getNum();
        if (num != null) {
            stmt.bindLong(4, num);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(5, day);
        }
        stmt.bindLong(6, entity.getFStatus());

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(7, ext);
        }

        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(8, exta);
        }

        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(9, extb);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StatisticsSetupDb readEntity(Cursor cursor, int offset) {
        StatisticsSetupDb entity = new StatisticsSetupDb( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // childName
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // num
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // day
            cursor.getInt(offset + 5), // fStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ext
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // exta
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // extb
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StatisticsSetupDb entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChildName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNum(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setDay(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFStatus(cursor.getInt(offset + 5));
        entity.setExt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExta(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtb(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(StatisticsSetupDb entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatisticsSetupDb entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StatisticsSetupDb entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
