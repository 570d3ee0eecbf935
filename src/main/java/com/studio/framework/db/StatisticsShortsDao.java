package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StatisticsShorts;

/**
 * DAO for table "STATISTICS_SHORTS".
 */
public final class StatisticsShortsDao extends AbstractDao<StatisticsShorts, Long> {

    public static final String TABLENAME = "STATISTICS_SHORTS";

    /**
     * Properties of entity StatisticsShorts.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Source = new Property(2, Long.class, "source", false, "SOURCE");
        public final static Property MediaIndex = new Property(3, Integer.class, "mediaIndex", false, "MEDIA_INDEX");
        public final static Property Day = new Property(4, String.class, "day", false, "DAY");
        public final static Property SeeTime = new Property(5, Long.class, "seeTime", false, "SEE_TIME");
        public final static Property CreateTime = new Property(6, Long.class, "createTime", false, "CREATE_TIME");
    }


    public StatisticsShortsDao(DaoConfig config) {
        super(config);
    }

    public StatisticsShortsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STATISTICS_SHORTS\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"SOURCE\" INTEGER," + // 2: source
                "\"MEDIA_INDEX\" INTEGER," + // 3: mediaIndex
                "\"DAY\" TEXT," + // 4: day
                "\"SEE_TIME\" INTEGER," + // 5: seeTime
                "\"CREATE_TIME\" INTEGER);"); // 6: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STATISTICS_SHORTS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StatisticsShorts entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long source = entity.getSource();
        if (source != null) {
            stmt.bindLong(3, source);
        }

        Integer mediaIndex = entity.getMediaIndex();
        if (mediaIndex != null) {
            stmt.bindLong(4, mediaIndex);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(5, day);
        }

        Long seeTime = entity.getSeeTime();
        if (seeTime != null) {
            stmt.bindLong(6, seeTime);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StatisticsShorts entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long source = entity.getSource();
        if (source != null) {
            stmt.bindLong(3, source);
        }

        Integer mediaIndex = entity.getMediaIndex();
        if (mediaIndex != null) {
            stmt.bindLong(4, mediaIndex);
        }

        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(5, day);
        }

        Long seeTime = entity.getSeeTime();
        if (seeTime != null) {
            stmt.bindLong(6, seeTime);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(7, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public StatisticsShorts readEntity(Cursor cursor, int offset) {
        StatisticsShorts entity = new StatisticsShorts( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // source
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // mediaIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // day
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // seeTime
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, StatisticsShorts entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setMediaIndex(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDay(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSeeTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setCreateTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(StatisticsShorts entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(StatisticsShorts entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(StatisticsShorts entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
