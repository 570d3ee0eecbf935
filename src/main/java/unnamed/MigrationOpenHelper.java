/*
 * Upgrades the database by rebuilding every table listed in daoClasses while keeping their rows.
 * The work runs in three passes over that one list. First, each existing table is copied into a
 * temporary table named with a _TEMP suffix. Next, all tables are dropped and recreated through
 * the migration listener or, if it is gone, through MigrationHelper.runTableAction. Finally, rows
 * are copied back from each temp table before it is dropped. The order matters, since the drop
 * would otherwise lose the data.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.studio.framework.db.DownloadVideoDao;
import com.studio.framework.db.DownloadVideoTaskDao;
import com.studio.framework.db.GiftConfigDbDao;
import com.studio.framework.db.HistoryVideoDbDao;
import com.studio.framework.db.MateWebHistoryDbDao;
import com.studio.framework.db.MateWebNavDbDao;
import com.studio.framework.db.MetaBannerDbDao;
import com.studio.framework.db.MetaMessageDao;
import com.studio.framework.db.MetaSystemNoticeDao;
import com.studio.framework.db.MetaVoteDbDao;
import com.studio.framework.db.MovieSIteGroupDbDao;
import com.studio.framework.db.MovieSiteDbDao;
import com.studio.framework.db.MovieTagDbDao;
import com.studio.framework.db.MovieWebNavDbDao;
import com.studio.framework.db.QuickVideoDbDao;
import com.studio.framework.db.SearchKeyDao;
import com.studio.framework.db.SmallVideoFavDbDao;
import com.studio.framework.db.SourcePlayerDbDao;
import com.studio.framework.db.StatisticsSetupDao;
import com.studio.framework.db.StatisticsShortsDao;
import com.studio.framework.db.StatisticsVideoDao;
import com.studio.framework.db.TbVNodeDao;
import com.studio.framework.db.TbVideoDao;
import com.studio.framework.db.TvLiveCatalogDbDao;
import com.studio.framework.db.TvVideoDbDao;
import com.studio.framework.db.UserGiftDbDao;
import com.studio.framework.db.VideoPlayConfigDao;
import com.studio.framework.db.WebFavDbDao;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public final class MigrationOpenHelper extends AppDaoMaster.BaseOpenHelper {
    public MigrationOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory) {
        super(context, name, cursorFactory);
    }

    @Override
    public void onUpgrade(Database database, int oldVersion, int newVersion) {
        // The listener reaches MigrationHelper only through a weak reference stored in
        // listenerRef, and is read back from there after the backup pass.
        MigrationHelper.MigrationListener listener = new MigrationHelper.MigrationListener() {

            @Override
            public void onCreateAllTables(Database database, boolean ifNotExists) {
                AppDaoMaster.createAllTables(database, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database database, boolean ifExists) {
                AppDaoMaster.dropAllTables(database, ifExists);
            }
        };
        // The same array drives all three passes, so a DAO added here is backed up, recreated and
        // restored together.
        Class[] daoClasses = new Class[]{DownloadVideoDao.class, DownloadVideoTaskDao.class, GiftConfigDbDao.class, HistoryVideoDbDao.class, MateWebNavDbDao.class, MateWebHistoryDbDao.class, MetaBannerDbDao.class, MetaMessageDao.class, MetaSystemNoticeDao.class, MetaVoteDbDao.class, MovieSiteDbDao.class, MovieSIteGroupDbDao.class, MovieTagDbDao.class, MovieWebNavDbDao.class, QuickVideoDbDao.class, SearchKeyDao.class, SmallVideoFavDbDao.class, SourcePlayerDbDao.class, StatisticsSetupDao.class, StatisticsVideoDao.class, TbVideoDao.class, TbVNodeDao.class, TvLiveCatalogDbDao.class, TvVideoDbDao.class, UserGiftDbDao.class, VideoPlayConfigDao.class, StatisticsShortsDao.class, WebFavDbDao.class};
        MigrationHelper.listenerRef = new WeakReference(listener);
        for (Class daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(database, daoClass);
            String tableName = daoConfig.tablename;
            // Tables that do not exist yet, for example ones new in this schema, have nothing to
            // back up and are simply created later.
            if (MigrationHelper.tableExists(database, false, tableName)) {
                String tempTableName = null;
                try {
                    tempTableName = tableName.concat("_TEMP");
                    // Dropping a leftover temp table first keeps CREATE ... AS SELECT from failing
                    // on a name already in use.
                    database.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                    database.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM `" + tableName + "`;");
                    StringBuilder sb = new StringBuilder();
                    int columnIndex = 0;
                    while (true) {
                        String[] allColumns = daoConfig.allColumns;
                        if (columnIndex >= allColumns.length) {
                            break;
                        }
                        sb.append(allColumns[columnIndex]);
                        sb.append(",");
                        columnIndex++;
                    }
                    if (sb.length() > 0) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                } catch (SQLException e) {
                    // A failed backup is only logged and the loop goes on; that table's rows are
                    // then not restored, because its temp table is missing.
                    Log.e("MigrationHelper", "【Failed to generate temp table】" + tempTableName, e);
                }
            }
        }
        // If the weak reference has been cleared or was never set, the tables are dropped and
        // recreated through runTableAction on the same DAO classes instead.
        Reference reference = MigrationHelper.listenerRef;
        if (reference != null) {
            listener = (MigrationHelper.MigrationListener) reference.get();
        } else {
            listener = null;
        }
        if (listener != null) {
            // Drop runs with ifExists true and create with ifNotExists false, so every table is
            // created fresh from the current DAO definitions.
            listener.onDropAllTables(database, true);
            listener.onCreateAllTables(database, false);
        } else {
            MigrationHelper.runTableAction(database, "dropTable", true, daoClasses);
            MigrationHelper.runTableAction(database, "createTable", false, daoClasses);
        }
        for (Class daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(database, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName.concat("_TEMP");
            // Only tables backed up in the first pass are restored.
            if (MigrationHelper.tableExists(database, true, tempTableName)) {
                try {
                    List<MigrationHelper.ColumnInfo> newColumns = MigrationHelper.ColumnInfo.getColumns(database, tableName);
                    List<MigrationHelper.ColumnInfo> tempColumns = MigrationHelper.ColumnInfo.getColumns(database, tempTableName);
                    ArrayList selectColumns = new ArrayList(newColumns.size());
                    ArrayList insertColumns = new ArrayList(newColumns.size());
                    // Columns present in both the backup and the new table, matched by ColumnInfo
                    // equality, are copied under their own name.
                    for (MigrationHelper.ColumnInfo columnInfo : tempColumns) {
                        if (newColumns.contains(columnInfo)) {
                            StringBuilder quoted = new StringBuilder();
                            quoted.append('`');
                            quoted.append(columnInfo.name);
                            quoted.append('`');
                            String quotedName = quoted.toString();
                            insertColumns.add(quotedName);
                            selectColumns.add(quotedName);
                        }
                    }
                    for (MigrationHelper.ColumnInfo columnInfo : newColumns) {
                        // New NOT NULL columns missing from the backup get a constant in the
                        // SELECT: their declared default, or '' when none is known, so the insert
                        // does not break the constraint. New nullable columns are left out and
                        // take the table's default.
                        if (columnInfo.notNull && !tempColumns.contains(columnInfo)) {
                            StringBuilder quoted = new StringBuilder();
                            quoted.append('`');
                            quoted.append(columnInfo.name);
                            quoted.append('`');
                            String quotedName = quoted.toString();
                            insertColumns.add(quotedName);
                            StringBuilder selectItem = new StringBuilder();
                            selectItem.append((columnInfo.defaultValue != null ? columnInfo.defaultValue + " AS " : "'' AS "));
                            selectItem.append(quotedName);
                            selectColumns.add(selectItem.toString());
                        }
                    }
                    // Example: backup columns id and name, plus a new NOT NULL age with default 0,
                    // give REPLACE INTO `T` (`id`,`name`,`age`) SELECT `id`,`name`,0 AS `age` FROM
                    // T_TEMP. Columns dropped from the schema are ignored.
                    if (insertColumns.size() != 0) {
                        database.execSQL("REPLACE INTO `" + tableName + "` (" + TextUtils.join(",", insertColumns) + ") SELECT " + TextUtils.join(",", selectColumns) + " FROM " + tempTableName + ";");
                    }
                    // The temp table is dropped even when there was nothing to insert.
                    database.execSQL("DROP TABLE " + tempTableName);
                } catch (SQLException e) {
                    Log.e("MigrationHelper", "【Failed to restore data from temp table 】" + tempTableName, e);
                    // Unlike the backup pass, a restore failure is rethrown after logging, which
                    // stops the upgrade.
                    throw e;
                }
            }
        }
    }
}
