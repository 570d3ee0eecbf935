package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.WatchRecord;

/**
 * DAO for table "STATISTICS_VIDEO".
 */
public final class StatisticsVideoDao extends AbstractDao<WatchRecord, Long> {

    public static final String TABLENAME = "STATISTICS_VIDEO";

    /**
     * Properties of entity WatchRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SourceId = new Property(1, Long.class, "sourceId", false, "SOURCE_ID");
        public final static Property Num = new Property(2, Long.class, "num", false, "NUM");
        public final static Property Day = new Property(3, String.class, "day", false, "DAY");
        public final static Property FStatus = new Property(4, int.class, "fStatus", false, "F_STATUS");
        public final static Property WStatus = new Property(5, int.class, "wStatus", false, "W_STATUS");
        public final static Property Ext = new Property(6, String.class, "ext", false, "EXT");
        public final static Property Exta = new Property(7, String.class, "exta", false, "EXTA");
        public final static Property Extb = new Property(8, String.class, "extb", false, "EXTB");
        public final static Property SeeTime = new Property(9, Long.class, "seeTime", false, "SEE_TIME");
    }


    public StatisticsVideoDao(DaoConfig config) {
        super(config);
    }

    public StatisticsVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_VIDEO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SOURCE_ID\" INTEGER," + // 1: sourceId
                "\"NUM\" INTEGER," + // 2: num
                "\"DAY\" TEXT," + // 3: day
                "\"F_STATUS\" INTEGER NOT NULL," + // 4: fStatus
                "\"W_STATUS\" INTEGER NOT NULL," + // 5: wStatus
                "\"EXT\" TEXT," + // 6: ext
                "\"EXTA\" TEXT," + // 7: exta
                "\"EXTB\" TEXT," + // 8: extb
                "\"SEE_TIME\" INTEGER);"); // 9: seeTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WatchRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindLong(2, sourceId);
        }

        Long num = entity.getNum();
        if (num != null) {
            stmt.bindLong(3, num);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(4, day);
        }
        stmt.bindLong(5, entity.getFStatus());
        stmt.bindLong(6, entity.getWStatus());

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

        Long seeTime = entity.getSeeTime();
        if (seeTime != null) {
            stmt.bindLong(10, seeTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WatchRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindLong(2, sourceId);
        }

        Long num = entity.getNum();
        if (num != null) {
            stmt.bindLong(3, num);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(4, day);
        }
        stmt.bindLong(5, entity.getFStatus());
        stmt.bindLong(6, entity.getWStatus());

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

        Long seeTime = entity.getSeeTime();
        if (seeTime != null) {
            stmt.bindLong(10, seeTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WatchRecord readEntity(Cursor cursor, int offset) {
        WatchRecord entity = new WatchRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sourceId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // num
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // day
            cursor.getInt(offset + 4), // fStatus
            cursor.getInt(offset + 5), // wStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // ext
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // exta
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // extb
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // seeTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WatchRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSourceId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setNum(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDay(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFStatus(cursor.getInt(offset + 4));
        entity.setWStatus(cursor.getInt(offset + 5));
        entity.setExt(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExta(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtb(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSeeTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(WatchRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WatchRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WatchRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
