package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.HistoryVideoDb;

/**
 * DAO for table "HISTORY_VIDEO_DB".
 */
public final class HistoryVideoDbDao extends AbstractDao<HistoryVideoDb, Long> {

    public static final String TABLENAME = "HISTORY_VIDEO_DB";

    /**
     * Properties of entity HistoryVideoDb.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property VideoId = new Property(2, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Source = new Property(3, Long.class, "source", false, "SOURCE");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property CoverUrl = new Property(5, String.class, "coverUrl", false, "COVER_URL");
        public final static Property Index = new Property(6, Integer.class, "index", false, "INDEX");
        public final static Property IndexName = new Property(7, String.class, "indexName", false, "INDEX_NAME");
        public final static Property TotalIndexName = new Property(8, String.class, "totalIndexName", false, "TOTAL_INDEX_NAME");
        public final static Property Duration = new Property(9, Long.class, "duration", false, "DURATION");
        public final static Property Total = new Property(10, Long.class, "total", false, "TOTAL");
        public final static Property Ext = new Property(11, String.class, "ext", false, "EXT");
        public final static Property Exta = new Property(12, String.class, "exta", false, "EXTA");
        public final static Property Extb = new Property(13, String.class, "extb", false, "EXTB");
        public final static Property CreateTime = new Property(14, Long.class, "createTime", false, "CREATE_TIME");
    }


    public HistoryVideoDbDao(DaoConfig config) {
        super(config);
    }

    public HistoryVideoDbDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_VIDEO_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VIDEO_ID\" TEXT," + // 2: videoId
                "\"SOURCE\" INTEGER," + // 3: source
                "\"TITLE\" TEXT," + // 4: title
                "\"COVER_URL\" TEXT," + // 5: coverUrl
                "\"INDEX\" INTEGER," + // 6: index
                "\"INDEX_NAME\" TEXT," + // 7: indexName
                "\"TOTAL_INDEX_NAME\" TEXT," + // 8: totalIndexName
                "\"DURATION\" INTEGER," + // 9: duration
                "\"TOTAL\" INTEGER," + // 10: total
                "\"EXT\" TEXT," + // 11: ext
                "\"EXTA\" TEXT," + // 12: exta
                "\"EXTB\" TEXT," + // 13: extb
                "\"CREATE_TIME\" INTEGER);"); // 14: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_VIDEO_DB\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryVideoDb entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }

        Long source = entity.getSource();
        if (source != null) {
            stmt.bindLong(4, source);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(6, coverUrl);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(7, index);
        }

        String indexName = entity.getIndexName();
        if (indexName != null) {
            stmt.bindString(8, indexName);
        }

        String totalIndexName = entity.getTotalIndexName();
        if (totalIndexName != null) {
            stmt.bindString(9, totalIndexName);
        }

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(10, duration);
        }

        Long total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(11, total);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(12, ext);
        }

        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(13, exta);
        }

        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(14, extb);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(15, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryVideoDb entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(3, videoId);
        }

        Long source = entity.getSource();
        if (source != null) {
            stmt.bindLong(4, source);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(6, coverUrl);
        }

        Integer index = entity.getIndex();
        if (index != null) {
            stmt.bindLong(7, index);
        }

        String indexName = entity.getIndexName();
        if (indexName != null) {
            stmt.bindString(8, indexName);
        }

        String totalIndexName = entity.getTotalIndexName();
        if (totalIndexName != null) {
            stmt.bindString(9, totalIndexName);
        }

        Long duration = entity.getDuration();
        if (duration != null) {
            stmt.bindLong(10, duration);
        }

        Long total = entity.getTotal();
        if (total != null) {
            stmt.bindLong(11, total);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(12, ext);
        }

        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(13, exta);
        }

        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(14, extb);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(15, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryVideoDb readEntity(Cursor cursor, int offset) {
        HistoryVideoDb entity = new HistoryVideoDb( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // source
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coverUrl
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // index
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // indexName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // totalIndexName
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // duration
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // total
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // ext
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // exta
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // extb
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryVideoDb entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoverUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIndex(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIndexName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTotalIndexName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDuration(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setTotal(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setExt(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExta(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtb(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCreateTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryVideoDb entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryVideoDb entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryVideoDb entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
