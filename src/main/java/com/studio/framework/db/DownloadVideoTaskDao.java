/*
 * Maps DownloadVideoTask objects to rows of a single SQLite table through greenDAO's AbstractDao,
 * keyed by a nullable Long id. The static createTable and dropTable methods build and remove the
 * schema. The Properties constants give each column its ordinal and name. The two bindValues
 * overloads copy an entity's fields into positional statement parameters for writing, and the two
 * readEntity overloads copy a cursor row back into a new or an existing entity. All of these share
 * one column order: ordinal n is read at cursor column offset + n and written as statement
 * parameter n + 1, and after an insert the row id is written back into the entity as its key.
 */
package com.studio.framework.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.DownloadVideoTask;
import unnamed.SqlBuilder;
import unnamed.SqlUtils;

/**
 * DAO for table "DOWNLOAD_VIDEO_TASK".
*/
public final class DownloadVideoTaskDao extends AbstractDao<DownloadVideoTask, Long> {

    /**
     * The SQL in createTable and dropTable repeats this name as a literal, so renaming the table
     * means changing all three places.
     */
    public static final String TABLENAME = "DOWNLOAD_VIDEO_TASK";

    /**
     * Properties of entity DownloadVideoTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position in the CREATE TABLE text and its
         * cursor offset, so Percent at ordinal 9 is read at offset + 9 and bound as parameter 10.
         * Only Id is flagged as the key, and it maps to the column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property TaskKey = new Property(2, String.class, "taskKey", false, "TASK_KEY");
        public final static Property VideoUrl = new Property(3, String.class, "videoUrl", false, "VIDEO_URL");
        public final static Property VideoTitle = new Property(4, String.class, "videoTitle", false, "VIDEO_TITLE");
        public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
        public final static Property SourceId = new Property(6, String.class, "sourceId", false, "SOURCE_ID");
        public final static Property MimeType = new Property(7, String.class, "mimeType", false, "MIME_TYPE");
        public final static Property DownloadTime = new Property(8, Long.class, "downloadTime", false, "DOWNLOAD_TIME");
        /**
         * Percent, the length and TS counts and Completed are Strings kept in TEXT columns, so SQL
         * comparisons and ORDER BY on them are textual: "9" sorts after "10".
         */
        public final static Property Percent = new Property(9, String.class, "percent", false, "PERCENT");
        public final static Property TaskState = new Property(10, Integer.class, "taskState", false, "TASK_STATE");
        public final static Property VideoType = new Property(11, String.class, "videoType", false, "VIDEO_TYPE");
        public final static Property CachedLength = new Property(12, String.class, "cachedLength", false, "CACHED_LENGTH");
        public final static Property TotalLength = new Property(13, String.class, "totalLength", false, "TOTAL_LENGTH");
        public final static Property CachedTs = new Property(14, String.class, "cachedTs", false, "CACHED_TS");
        public final static Property TotalTs = new Property(15, String.class, "totalTs", false, "TOTAL_TS");
        public final static Property Completed = new Property(16, String.class, "completed", false, "COMPLETED");
        public final static Property FileName = new Property(17, String.class, "fileName", false, "FILE_NAME");
        public final static Property FilePath = new Property(18, String.class, "filePath", false, "FILE_PATH");
        public final static Property VideoJson = new Property(19, String.class, "videoJson", false, "VIDEO_JSON");
        public final static Property DownloadMediaJson = new Property(20, String.class, "downloadMediaJson", false, "DOWNLOAD_MEDIA_JSON");
        public final static Property DownloadMediaPosition = new Property(21, Integer.class, "downloadMediaPosition", false, "DOWNLOAD_MEDIA_POSITION");
        public final static Property Ext = new Property(22, String.class, "ext", false, "EXT");
        public final static Property Exta = new Property(23, String.class, "exta", false, "EXTA");
        public final static Property Extb = new Property(24, String.class, "extb", false, "EXTB");
        public final static Property CreateTime = new Property(25, Long.class, "createTime", false, "CREATE_TIME");
    }


    /**
     * Form without a session; the base class takes the table details it needs from the config.
     */
    public DownloadVideoTaskDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Form that also passes a DaoSession through to the base class.
     */
    public DownloadVideoTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table and its unique index on "_id". */
    public static void createTable(Database db, boolean ifNotExists) {
        // With an empty prefix, CREATE fails if the table already exists. The same prefix is
        // passed again for the index statement below, so table and index creation behave alike.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here defines the ordinals used everywhere else in this DAO. A new column
        // must be appended with the next ordinal and mirrored in Properties, in both bindValues
        // overloads and in both readEntity overloads. AUTOINCREMENT stops SQLite from reusing the
        // ids of deleted rows. The text after the table definition adds a unique index named
        // IDX_DOWNLOAD_VIDEO_TASK__id_DESC on _id in descending order.
        SqlUtils.appendAndExecute(SqlBuilder.executeAndStartNext("CREATE TABLE ", constraint, "\"DOWNLOAD_VIDEO_TASK\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TYPE\" INTEGER," + // 1: type
                "\"TASK_KEY\" TEXT," + // 2: taskKey
                "\"VIDEO_URL\" TEXT," + // 3: videoUrl
                "\"VIDEO_TITLE\" TEXT," + // 4: videoTitle
                "\"COVER\" TEXT," + // 5: cover
                "\"SOURCE_ID\" TEXT," + // 6: sourceId
                "\"MIME_TYPE\" TEXT," + // 7: mimeType
                "\"DOWNLOAD_TIME\" INTEGER," + // 8: downloadTime
                "\"PERCENT\" TEXT," + // 9: percent
                "\"TASK_STATE\" INTEGER," + // 10: taskState
                "\"VIDEO_TYPE\" TEXT," + // 11: videoType
                "\"CACHED_LENGTH\" TEXT," + // 12: cachedLength
                "\"TOTAL_LENGTH\" TEXT," + // 13: totalLength
                "\"CACHED_TS\" TEXT," + // 14: cachedTs
                "\"TOTAL_TS\" TEXT," + // 15: totalTs
                "\"COMPLETED\" TEXT," + // 16: completed
                "\"FILE_NAME\" TEXT," + // 17: fileName
                "\"FILE_PATH\" TEXT," + // 18: filePath
                "\"VIDEO_JSON\" TEXT," + // 19: videoJson
                "\"DOWNLOAD_MEDIA_JSON\" TEXT," + // 20: downloadMediaJson
                "\"DOWNLOAD_MEDIA_POSITION\" INTEGER," + // 21: downloadMediaPosition
                "\"EXT\" TEXT," + // 22: ext
                "\"EXTA\" TEXT," + // 23: exta
                "\"EXTB\" TEXT," + // 24: extb
                "\"CREATE_TIME\" INTEGER);", db, "CREATE UNIQUE INDEX "),
                constraint, "IDX_DOWNLOAD_VIDEO_TASK__id_DESC ON \"DOWNLOAD_VIDEO_TASK\"" +
                        " (\"_id\" DESC);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named because SQLite removes the table's indexes along with it. With
        // ifExists false, dropping a missing table raises a database error.
        SqlUtils.appendAndExecute(new StringBuilder("DROP TABLE "), ifExists ? "IF EXISTS " : "","\"DOWNLOAD_VIDEO_TASK\"", db);
    }

    /**
     * Fills the parameters of a greenDAO DatabaseStatement from the entity for writes. Each
     * parameter index is the column ordinal plus one, because SQL parameters count from 1. This
     * overload and the SQLiteStatement overload below must stay identical in order.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DownloadVideoTask entity) {
        // Resets every parameter left from earlier use of a reused statement to NULL. Null fields
        // below are skipped rather than bound, so without this reset a null field would take on
        // the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves _id as NULL, which lets SQLite assign the next row id on insert.
        // updateKeyAfterInsert then stores that id in the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The Integer unboxes and widens to long for bindLong; readEntity reads it back with
        // getInt.
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        // An empty string is bound as-is, so it stays distinct from NULL in the table.
        String taskKey = entity.getTaskKey();
        if (taskKey != null) {
            stmt.bindString(3, taskKey);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(4, videoUrl);
        }
 
        String videoTitle = entity.getVideoTitle();
        if (videoTitle != null) {
            stmt.bindString(5, videoTitle);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        String sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindString(7, sourceId);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
 
        Long downloadTime = entity.getDownloadTime();
        if (downloadTime != null) {
            stmt.bindLong(9, downloadTime);
        }
 
        String percent = entity.getPercent();
        if (percent != null) {
            stmt.bindString(10, percent);
        }
 
        Integer taskState = entity.getTaskState();
        if (taskState != null) {
            stmt.bindLong(11, taskState);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(12, videoType);
        }
 
        String cachedLength = entity.getCachedLength();
        if (cachedLength != null) {
            stmt.bindString(13, cachedLength);
        }
 
        String totalLength = entity.getTotalLength();
        if (totalLength != null) {
            stmt.bindString(14, totalLength);
        }
 
        String cachedTs = entity.getCachedTs();
        if (cachedTs != null) {
            stmt.bindString(15, cachedTs);
        }
 
        String totalTs = entity.getTotalTs();
        if (totalTs != null) {
            stmt.bindString(16, totalTs);
        }
 
        String completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindString(17, completed);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(18, fileName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(19, filePath);
        }
 
        // The JSON text is stored as given; this DAO neither parses nor checks it.
        String videoJson = entity.getVideoJson();
        if (videoJson != null) {
            stmt.bindString(20, videoJson);
        }
 
        String downloadMediaJson = entity.getDownloadMediaJson();
        if (downloadMediaJson != null) {
            stmt.bindString(21, downloadMediaJson);
        }
 
        Integer downloadMediaPosition = entity.getDownloadMediaPosition();
        if (downloadMediaPosition != null) {
            stmt.bindLong(22, downloadMediaPosition);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(23, ext);
        }
 
        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(24, exta);
        }
 
        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(25, extb);
        }
 
        // Parameter 26 is the last one and pairs with CREATE_TIME at ordinal 25. Getting one index
        // wrong would put that value in a neighbouring column.
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(26, createTime);
        }
    }

    /**
     * The same bindings for a raw Android SQLiteStatement, used when the base class works with the
     * platform statement directly. Any change to the overload above must be repeated here.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DownloadVideoTask entity) {
        // Needed for the same reason as in the overload above, because null fields are skipped
        // here too.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        String taskKey = entity.getTaskKey();
        if (taskKey != null) {
            stmt.bindString(3, taskKey);
        }
 
        String videoUrl = entity.getVideoUrl();
        if (videoUrl != null) {
            stmt.bindString(4, videoUrl);
        }
 
        String videoTitle = entity.getVideoTitle();
        if (videoTitle != null) {
            stmt.bindString(5, videoTitle);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }
 
        String sourceId = entity.getSourceId();
        if (sourceId != null) {
            stmt.bindString(7, sourceId);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(8, mimeType);
        }
 
        Long downloadTime = entity.getDownloadTime();
        if (downloadTime != null) {
            stmt.bindLong(9, downloadTime);
        }
 
        String percent = entity.getPercent();
        if (percent != null) {
            stmt.bindString(10, percent);
        }
 
        Integer taskState = entity.getTaskState();
        if (taskState != null) {
            stmt.bindLong(11, taskState);
        }
 
        String videoType = entity.getVideoType();
        if (videoType != null) {
            stmt.bindString(12, videoType);
        }
 
        String cachedLength = entity.getCachedLength();
        if (cachedLength != null) {
            stmt.bindString(13, cachedLength);
        }
 
        String totalLength = entity.getTotalLength();
        if (totalLength != null) {
            stmt.bindString(14, totalLength);
        }
 
        String cachedTs = entity.getCachedTs();
        if (cachedTs != null) {
            stmt.bindString(15, cachedTs);
        }
 
        String totalTs = entity.getTotalTs();
        if (totalTs != null) {
            stmt.bindString(16, totalTs);
        }
 
        String completed = entity.getCompleted();
        if (completed != null) {
            stmt.bindString(17, completed);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(18, fileName);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(19, filePath);
        }
 
        String videoJson = entity.getVideoJson();
        if (videoJson != null) {
            stmt.bindString(20, videoJson);
        }
 
        String downloadMediaJson = entity.getDownloadMediaJson();
        if (downloadMediaJson != null) {
            stmt.bindString(21, downloadMediaJson);
        }
 
        Integer downloadMediaPosition = entity.getDownloadMediaPosition();
        if (downloadMediaPosition != null) {
            stmt.bindLong(22, downloadMediaPosition);
        }
 
        String ext = entity.getExt();
        if (ext != null) {
            stmt.bindString(23, ext);
        }
 
        String exta = entity.getExta();
        if (exta != null) {
            stmt.bindString(24, exta);
        }
 
        String extb = entity.getExtb();
        if (extb != null) {
            stmt.bindString(25, extb);
        }
 
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(26, createTime);
        }
    }

    /**
     * Reads only the _id column at the row's starting offset and gives null when it is NULL. If
     * this entity's columns began at cursor column 5, the key would be read from column 5.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadVideoTask readEntity(Cursor cursor, int offset) {
        // The offset is the cursor column where this entity's columns begin, so the method also
        // works when they follow other columns. Each argument checks isNull first because the
        // primitive getters cannot return null, and a NULL column must come back as a null field.
        DownloadVideoTask entity = new DownloadVideoTask( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // taskKey
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // videoTitle
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sourceId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mimeType
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // downloadTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // percent
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // taskState
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // videoType
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // cachedLength
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // totalLength
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // cachedTs
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // totalTs
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // completed
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // fileName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // filePath
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // videoJson
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // downloadMediaJson
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // downloadMediaPosition
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // ext
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // exta
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // extb
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25) // createTime
        );
        // A fresh entity is built for every row; the overload below refills an existing object
        // instead.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownloadVideoTask entity, int offset) {
        // Overwrites every field of the given entity from the row, the id included, so a NULL
        // column sets its field to null rather than keeping the old value. greenDAO uses this path
        // to refresh an object already held in memory.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTaskKey(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSourceId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMimeType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDownloadTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setPercent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTaskState(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setVideoType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCachedLength(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTotalLength(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCachedTs(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTotalTs(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCompleted(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFileName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setFilePath(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVideoJson(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDownloadMediaJson(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDownloadMediaPosition(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setExt(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setExta(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setExtb(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setCreateTime(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(DownloadVideoTask entity, long rowId) {
        // The row id SQLite returns after an insert is the _id value itself, because _id is an
        // INTEGER PRIMARY KEY. Storing it here gives the entity the key of its new row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownloadVideoTask entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadVideoTask entity) {
        // Unlike getKey, this dereferences the entity directly, so callers must pass a non-null
        // entity. It returns true once the entity has an id, for example after an insert or a
        // read.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells the greenDAO base class that these entities may be changed after
        // they are built, for example when updateKeyAfterInsert sets the key after an insert.
        return true;
    }
    
}
