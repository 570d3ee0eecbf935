package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.GiftConfig;

/**
 * DAO for table "GIFT_CONFIG_DB".
 */
public final class GiftConfigDbDao extends AbstractDao<GiftConfig, Long> {

    public static final String TABLENAME = "GIFT_CONFIG_DB";

    /**
     * Properties of entity GiftConfig.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property EventId = new Property(2, String.class, "eventId", false, "EVENT_ID");
        public final static Property GiftType = new Property(3, Integer.class, "giftType", false, "GIFT_TYPE");
        public final static Property Gift = new Property(4, Integer.class, "gift", false, "GIFT");
        public final static Property UnitType = new Property(5, Integer.class, "unitType", false, "UNIT_TYPE");
        public final static Property Value = new Property(6, Integer.class, "value", false, "VALUE");
        public final static Property GetType = new Property(7, Integer.class, "getType", false, "GET_TYPE");
        public final static Property GiftTimeType = new Property(8, Integer.class, "giftTimeType", false, "GIFT_TIME_TYPE");
        public final static Property CreateTime = new Property(9, Long.class, "createTime", false, "CREATE_TIME");
    }


    public GiftConfigDbDao(DaoConfig config) {
        super(config);
    }

    public GiftConfigDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GIFT_CONFIG_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"EVENT_ID\" TEXT," + // 2: eventId
                "\"GIFT_TYPE\" INTEGER," + // 3: giftType
                "\"GIFT\" INTEGER," + // 4: gift
                "\"UNIT_TYPE\" INTEGER," + // 5: unitType
                "\"VALUE\" INTEGER," + // 6: value
                "\"GET_TYPE\" INTEGER," + // 7: getType
                "\"GIFT_TIME_TYPE\" INTEGER," + // 8: giftTimeType
                "\"CREATE_TIME\" INTEGER);"); // 9: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIFT_CONFIG_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftConfig entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }

        Integer giftType = entity.getGiftType();
        if (giftType != null) {
            stmt.bindLong(4, giftType);
        }

        Integer gift = entity.getGift();
        if (gift != null) {
            stmt.bindLong(5, gift);
        }

        Integer unitType = entity.getUnitType();
        if (unitType != null) {
            stmt.bindLong(6, unitType);
        }

        Integer value = entity.getValue();
        if (value != null) {
            stmt.bindLong(7, value);
        }

        Integer getType = entity.getGetType();
        if (getType != null) {
            stmt.bindLong(8, getType);
        }

        Integer giftTimeType = entity.getGiftTimeType();
        if (giftTimeType != null) {
            stmt.bindLong(9, giftTimeType);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GiftConfig entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(3, eventId);
        }

        Integer giftType = entity.getGiftType();
        if (giftType != null) {
            stmt.bindLong(4, giftType);
        }

        Integer gift = entity.getGift();
        if (gift != null) {
            stmt.bindLong(5, gift);
        }

        Integer unitType = entity.getUnitType();
        if (unitType != null) {
            stmt.bindLong(6, unitType);
        }

        Integer value = entity.getValue();
        if (value != null) {
            stmt.bindLong(7, value);
        }

        Integer getType = entity.getGetType();
        if (getType != null) {
            stmt.bindLong(8, getType);
        }

        Integer giftTimeType = entity.getGiftTimeType();
        if (giftTimeType != null) {
            stmt.bindLong(9, giftTimeType);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(10, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GiftConfig readEntity(Cursor cursor, int offset) {
        GiftConfig entity = new GiftConfig( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // eventId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // giftType
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gift
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // unitType
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // value
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // getType
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // giftTimeType
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GiftConfig entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEventId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGiftType(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setGift(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setUnitType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setValue(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setGetType(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setGiftTimeType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setCreateTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(GiftConfig entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GiftConfig entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiftConfig entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
