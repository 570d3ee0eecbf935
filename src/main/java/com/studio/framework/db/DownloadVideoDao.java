package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.DownloadVideo;

/**
 * DAO for table "DOWNLOAD_VIDEO".
 */
public final class DownloadVideoDao extends AbstractDao<DownloadVideo, Long> {

    public static final String TABLENAME = "DOWNLOAD_VIDEO";

    /**
     * Properties of entity DownloadVideo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property VideoId = new Property(2, String.class, "videoId", false, "VIDEO_ID");
        public final static Property Source = new Property(3, Long.class, "source", false, "SOURCE");
        public final static Property Type = new Property(4, Integer.class, "type", false, "TYPE");
        public final static Property Title = new Property(5, String.class, "title", false, "TITLE");
        public final static Property CoverUrl = new Property(6, String.class, "coverUrl", false, "COVER_URL");
        public final static Property IndexName = new Property(7, String.class, "indexName", false, "INDEX_NAME");
        public final static Property MediaIndex = new Property(8, Integer.class, "mediaIndex", false, "MEDIA_INDEX");
        public final static Property DownloadUrl = new Property(9, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        public final static Property PlayUrl = new Property(10, String.class, "playUrl", false, "PLAY_URL");
        public final static Property Status = new Property(11, Integer.class, "status", false, "STATUS");
        public final static Property Percent = new Property(12, String.class, "percent", false, "PERCENT");
        public final static Property PlayDuration = new Property(13, Long.class, "playDuration", false, "PLAY_DURATION");
        public final static Property VideoJson = new Property(14, String.class, "videoJson", false, "VIDEO_JSON");
        public final static Property Ext = new Property(15, String.class, "ext", false, "EXT");
        public final static Property Exta = new Property(16, String.class, "exta", false, "EXTA");
        public final static Property Extb = new Property(17, String.class, "extb", false, "EXTB");
        public final static Property CreateTime = new Property(18, Long.class, "createTime", false, "CREATE_TIME");
    }


    public DownloadVideoDao(DaoConfig config) {
        super(config);
    }

    public DownloadVideoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_VIDEO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VIDEO_ID\" TEXT," + // 2: videoId
                "\"SOURCE\" INTEGER," + // 3: source
                "\"TYPE\" INTEGER," + // 4: type
                "\"TITLE\" TEXT," + // 5: title
                "\"COVER_URL\" TEXT," + // 6: coverUrl
                "\"INDEX_NAME\" TEXT," + // 7: indexName
                "\"MEDIA_INDEX\" INTEGER," + // 8: mediaIndex
                "\"DOWNLOAD_URL\" TEXT," + // 9: downloadUrl
                "\"PLAY_URL\" TEXT," + // 10: playUrl
                "\"STATUS\" INTEGER," + // 11: status
                "\"PERCENT\" TEXT," + // 12: percent
                "\"PLAY_DURATION\" INTEGER," + // 13: playDuration
                "\"VIDEO_JSON\" TEXT," + // 14: videoJson
                "\"EXT\" TEXT," + // 15: ext
                "\"EXTA\" TEXT," + // 16: exta
                "\"EXTB\" TEXT," + // 17: extb
                "\"CREATE_TIME\" INTEGER);"); // 18: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_VIDEO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadVideo entity) {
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

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(7, coverUrl);
        }

        String indexName = entity.getIndexName();
        if (indexName != null) {
            stmt.bindString(8, indexName);
        }

        Integer mediaIndex = entity.getMediaIndex();
        if (mediaIndex != null) {
            stmt.bindLong(9, mediaIndex);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(10, downloadUrl);
        }

        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(11, playUrl);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }

        String percent = entity.getPercent();
        if (percent != null) {
            stmt.bindString(13, percent);
        }

        Long playDuration = entity.getPlayDuration();
        if (playDuration != null) {
            stmt.bindLong(14, playDuration);
        }

        String videoJson = entity.getVideoJson();
        if (videoJson != null) {
            stmt.bindString(15, videoJson);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(16, ext);
        }

        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(17, exta);
        }

        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(18, extb);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(19, createTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadVideo entity) {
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

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(5, type);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(6, title);
        }

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(7, coverUrl);
        }

        String indexName = entity.getIndexName();
        if (indexName != null) {
            stmt.bindString(8, indexName);
        }

        Integer mediaIndex = entity.getMediaIndex();
        if (mediaIndex != null) {
            stmt.bindLong(9, mediaIndex);
        }

        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(10, downloadUrl);
        }

        String playUrl = entity.getPlayUrl();
        if (playUrl != null) {
            stmt.bindString(11, playUrl);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }

        String percent = entity.getPercent();
        if (percent != null) {
            stmt.bindString(13, percent);
        }

        Long playDuration = entity.getPlayDuration();
        if (playDuration != null) {
            stmt.bindLong(14, playDuration);
        }

        String videoJson = entity.getVideoJson();
        if (videoJson != null) {
            stmt.bindString(15, videoJson);
        }

        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(16, ext);
        }

        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(17, exta);
        }

        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(18, extb);
        }

        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(19, createTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadVideo readEntity(Cursor cursor, int offset) {
        DownloadVideo entity = new DownloadVideo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // source
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // title
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coverUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // indexName
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // mediaIndex
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // downloadUrl
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // playUrl
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // percent
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // playDuration
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // videoJson
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // ext
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // exta
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // extb
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18) // createTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadVideo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVideoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTitle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoverUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIndexName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMediaIndex(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDownloadUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlayUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setPercent(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPlayDuration(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setVideoJson(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setExt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setExta(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setExtb(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreateTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadVideo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadVideo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadVideo entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
