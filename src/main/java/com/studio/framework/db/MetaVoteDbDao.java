package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.TopicItem;

/**
 * DAO for table "META_VOTE_DB".
 */
public final class MetaVoteDbDao extends AbstractDao<TopicItem, Long> {

    public static final String TABLENAME = "META_VOTE_DB";

    /**
     * Properties of entity TopicItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property CreateTime = new Property(2, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Votes = new Property(4, String.class, "votes", false, "VOTES");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Selected = new Property(6, String.class, "selected", false, "SELECTED");
        public final static Property NextKey = new Property(7, String.class, "nextKey", false, "NEXT_KEY");
        public final static Property RelyKey = new Property(8, String.class, "relyKey", false, "RELY_KEY");
        public final static Property Coin = new Property(9, Long.class, "coin", false, "COIN");
    }


    public MetaVoteDbDao(DaoConfig config) {
        super(config);
    }

    public MetaVoteDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"META_VOTE_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"CREATE_TIME\" INTEGER," + // 2: createTime
                "\"TITLE\" TEXT," + // 3: title
                "\"VOTES\" TEXT," + // 4: votes
                "\"TYPE\" INTEGER NOT NULL," + // 5: type
                "\"SELECTED\" TEXT," + // 6: selected
                "\"NEXT_KEY\" TEXT," + // 7: nextKey
                "\"RELY_KEY\" TEXT," + // 8: relyKey
                "\"COIN\" INTEGER);"); // 9: coin
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"META_VOTE_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TopicItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String votes = entity.getVotes();
        if (votes != null) {
            stmt.bindString(5, votes);
        }
        stmt.bindLong(6, entity.getType());

        String selected = entity.getSelected();
        if (selected != null) {
            stmt.bindString(7, selected);
        }

        String nextKey = entity.getNextKey();
        if (nextKey != null) {
            stmt.bindString(8, nextKey);
        }

        String relyKey = entity.getRelyKey();
        if (relyKey != null) {
            stmt.bindString(9, relyKey);
        }

        Long coin = entity.getCoin();
        if (coin != null) {
            stmt.bindLong(10, coin);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TopicItem entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(3, createTime);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }

        String votes = entity.getVotes();
        if (votes != null) {
            stmt.bindString(5, votes);
        }
        stmt.bindLong(6, entity.getType());

        String selected = entity.getSelected();
        if (selected != null) {
            stmt.bindString(7, selected);
        }

        String nextKey = entity.getNextKey();
        if (nextKey != null) {
            stmt.bindString(8, nextKey);
        }

        String relyKey = entity.getRelyKey();
        if (relyKey != null) {
            stmt.bindString(9, relyKey);
        }

        Long coin = entity.getCoin();
        if (coin != null) {
            stmt.bindLong(10, coin);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TopicItem readEntity(Cursor cursor, int offset) {
        TopicItem entity = new TopicItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // createTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // votes
            cursor.getInt(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // selected
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // nextKey
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // relyKey
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9) // coin
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TopicItem entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVotes(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.getInt(offset + 5));
        entity.setSelected(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNextKey(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRelyKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCoin(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(TopicItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TopicItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TopicItem entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
