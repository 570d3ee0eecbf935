package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.TbVideo;

/**
 * DAO for table "TB_VIDEO".
 */
public final class TbVideoDao extends AbstractDao<TbVideo, Long> {

    public static final String TABLENAME = "TB_VIDEO";

    /**
     * Properties of entity TbVideo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Vid = new Property(1, String.class, "vid", false, "VID");
        public final static Property Source = new Property(2, Long.class, "source", false, "SOURCE");
        public final static Property SourceKey = new Property(3, String.class, "sourceKey", false, "SOURCE_KEY");
        public final static Property VideoIndex = new Property(4, int.class, "videoIndex", false, "VIDEO_INDEX");
        public final static Property CurrentVideoNodeIndex = new Property(5, String.class, "currentVideoNodeIndex", false, "CURRENT_VIDEO_NODE_INDEX");
        public final static Property LastWatchTime = new Property(6, String.class, "lastWatchTime", false, "LAST_WATCH_TIME");
        public final static Property Summary = new Property(7, boolean.class, "summary", false, "SUMMARY");
        public final static Property IsPlay = new Property(8, boolean.class, "isPlay", false, "IS_PLAY");
        public final static Property PlayUrl = new Property(9, String.class, "playUrl", false, "PLAY_URL");
        public final static Property IsUseCoin = new Property(10, int.class, "isUseCoin", false, "IS_USE_COIN");
        public final static Property CreateTime = new Property(11, Long.class, "createTime", false, "CREATE_TIME");
    }


    public TbVideoDao(DaoConfig config) {
        super(config);
    }

    public TbVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TB_VIDEO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"VID\" TEXT," + // 1: vid
                "\"SOURCE\" INTEGER," + // 2: source
                "\"SOURCE_KEY\" TEXT," + // 3: sourceKey
                "\"VIDEO_INDEX\" INTEGER NOT NULL," + // 4: videoIndex
                "\"CURRENT_VIDEO_NODE_INDEX\" TEXT," + // 5: currentVideoNodeIndex
                "\"LAST_WATCH_TIME\" TEXT," + // 6: lastWatchTime
                "\"SUMMARY\" INTEGER NOT NULL," + // 7: summary
                "\"IS_PLAY\" INTEGER NOT NULL," + // 8: isPlay
                "\"PLAY_URL\" TEXT," + // 9: playUrl
                "\"IS_USE_COIN\" INTEGER NOT NULL," + // 10: isUseCoin
                "\"CREATE_TIME\" INTEGER);"); // 11: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TB_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TbVideo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(2, vid);
        }

        Long source = entity.getSource();
        if (source != null) {
            stmt.bindLong(3, source);
        }

        String sourceKey = entity.getSourceKey();
        if (sourceKey != null) {
            stmt.bindString(4, sourceKey);
        }
        stmt.bindLong(5, entity.getVideoIndex());

        String currentVideoNodeIndex = entity.getCurrentVideoNodeIndex();
        if (currentVideoNodeIndex != null) {
            stmt.bindString(6, currentVideoNodeIndex);
        }

        String lastWatchTime = entity.getLastWatchTime();
        if (lastWatchTime != null) {
            stmt.bindString(7, lastWatchTime);
        }
        stmt.bindLong(8, entity.getSummary() ? 1L: 0L);
        stmt.bindLong(9, entity.isPlay() ? 1L: 0L);

        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(10, playUrl);
        }
        stmt.bindLong(11, entity.isUseCoin());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(12, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TbVideo entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(2, vid);
        }

        Long source = entity.getSource();
        if (source != null) {
            stmt.bindLong(3, source);
        }

        String sourceKey = entity.getSourceKey();
        if (sourceKey != null) {
            stmt.bindString(4, sourceKey);
        }
        stmt.bindLong(5, entity.getVideoIndex());

        String currentVideoNodeIndex = entity.getCurrentVideoNodeIndex();
        if (currentVideoNodeIndex != null) {
            stmt.bindString(6, currentVideoNodeIndex);
        }

        String lastWatchTime = entity.getLastWatchTime();
        if (lastWatchTime != null) {
            stmt.bindString(7, lastWatchTime);
        }
        stmt.bindLong(8, entity.getSummary() ? 1L: 0L);
        stmt.bindLong(9, entity.isPlay() ? 1L: 0L);

        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(10, playUrl);
        }
        stmt.bindLong(11, entity.isUseCoin());

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(12, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public TbVideo readEntity(Cursor cursor, int offset) {
        TbVideo entity = new TbVideo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? "" : cursor.getString(offset + 1), // vid
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // source
            cursor.isNull(offset + 3) ? "" : cursor.getString(offset + 3), // sourceKey
            cursor.getInt(offset + 4), // videoIndex
            cursor.isNull(offset + 5) ? "" : cursor.getString(offset + 5), // currentVideoNodeIndex
            cursor.isNull(offset + 6) ? "" : cursor.getString(offset + 6), // lastWatchTime
            cursor.getShort(offset + 7) != 0, // summary
            cursor.getShort(offset + 8) != 0, // isPlay
            cursor.isNull(offset + 9) ? "" : cursor.getString(offset + 9), // playUrl
            cursor.getInt(offset + 10), // isUseCoin
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, TbVideo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVid(cursor.isNull(offset + 1) ? "" : cursor.getString(offset + 1));
        entity.setSource(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setSourceKey(cursor.isNull(offset + 3) ? "" : cursor.getString(offset + 3));
        entity.setVideoIndex(cursor.getInt(offset + 4));
        entity.setCurrentVideoNodeIndex(cursor.isNull(offset + 5) ? "" : cursor.getString(offset + 5));
        entity.setLastWatchTime(cursor.isNull(offset + 6) ? "" : cursor.getString(offset + 6));
        entity.setSummary(cursor.getShort(offset + 7) != 0);
        entity.setPlay(cursor.getShort(offset + 8) != 0);
        entity.setPlayUrl(cursor.isNull(offset + 9) ? "" : cursor.getString(offset + 9));
        entity.setUseCoin(cursor.getInt(offset + 10));
        entity.setCreateTime(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(TbVideo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(TbVideo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TbVideo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
