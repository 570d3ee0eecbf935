package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.GiftRecord;

/**
 * DAO for table "USER_GIFT_DB".
 */
public final class UserGiftDbDao extends AbstractDao<GiftRecord, Long> {

    public static final String TABLENAME = "USER_GIFT_DB";

    /**
     * Properties of entity GiftRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property GiftId = new Property(2, Long.class, "giftId", false, "GIFT_ID");
        public final static Property Received = new Property(3, Integer.class, "received", false, "RECEIVED");
        public final static Property Exia = new Property(4, Integer.class, "exia", false, "EXIA");
        public final static Property Exib = new Property(5, Integer.class, "exib", false, "EXIB");
        public final static Property Exsa = new Property(6, String.class, "exsa", false, "EXSA");
        public final static Property Exsb = new Property(7, String.class, "exsb", false, "EXSB");
    }


    public UserGiftDbDao(DaoConfig config) {
        super(config);
    }

    public UserGiftDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_GIFT_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"GIFT_ID\" INTEGER," + // 2: giftId
                "\"RECEIVED\" INTEGER," + // 3: received
                "\"EXIA\" INTEGER," + // 4: exia
                "\"EXIB\" INTEGER," + // 5: exib
                "\"EXSA\" TEXT," + // 6: exsa
                "\"EXSB\" TEXT);"); // 7: exsb
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GIFT_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiftRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long giftId = entity.getGiftId();
        if (giftId != null) {
            stmt.bindLong(3, giftId);
        }

        Integer received = entity.getReceived();
        if (received != null) {
            stmt.bindLong(4, received);
        }

        Integer exia = entity.getExia();
        if (exia != null) {
            stmt.bindLong(5, exia);
        }

        Integer exib = entity.getExib();
        if (exib != null) {
            stmt.bindLong(6, exib);
        }

        String exsa = entity.getExsa();
        if (exsa != null) {
            stmt.bindString(7, exsa);
        }

        String exsb = entity.getExsb();
        if (exsb != null) {
            stmt.bindString(8, exsb);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GiftRecord entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long giftId = entity.getGiftId();
        if (giftId != null) {
            stmt.bindLong(3, giftId);
        }

        Integer received = entity.getReceived();
        if (received != null) {
            stmt.bindLong(4, received);
        }

        Integer exia = entity.getExia();
        if (exia != null) {
            stmt.bindLong(5, exia);
        }

        Integer exib = entity.getExib();
        if (exib != null) {
            stmt.bindLong(6, exib);
        }

        String exsa = entity.getExsa();
        if (exsa != null) {
            stmt.bindString(7, exsa);
        }

        String exsb = entity.getExsb();
        if (exsb != null) {
            stmt.bindString(8, exsb);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GiftRecord readEntity(Cursor cursor, int offset) {
        GiftRecord entity = new GiftRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // giftId
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // received
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // exia
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // exib
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // exsa
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // exsb
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GiftRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGiftId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setReceived(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setExia(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setExib(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setExsa(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExsb(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(GiftRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GiftRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiftRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
