/*
 * Sets up the greenDAO schema, version 23, over 29 entity tables. The static helpers create or
 * drop every table by calling each generated DAO in the same fixed list. BaseOpenHelper ties the
 * Android database to SCHEMA_VERSION and builds all tables on first open, and DevOpenHelper
 * handles an upgrade by dropping and rebuilding them, which discards stored rows. The constructor
 * registers the same 29 DAO classes, and newSession hands the database and that shared config map
 * to each new DaoSession.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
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
import com.studio.framework.db.MetaUserConfigDbDao;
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

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 23): knows all DAOs. */
public final class AppDaoMaster extends AbstractDaoMaster {
    /**
     * Given to both the open helpers and the master; raising it makes an existing database go
     * through onUpgrade on its next open, which with DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 23;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true a table already present is left alone; with false SQLite rejects
        // creating a table that exists, which is why only onCreate, run against an empty database,
        // passes false.
        DownloadVideoDao.createTable(db, ifNotExists);
        DownloadVideoTaskDao.createTable(db, ifNotExists);
        GiftConfigDbDao.createTable(db, ifNotExists);
        HistoryVideoDbDao.createTable(db, ifNotExists);
        MateWebHistoryDbDao.createTable(db, ifNotExists);
        MateWebNavDbDao.createTable(db, ifNotExists);
        MetaBannerDbDao.createTable(db, ifNotExists);
        MetaMessageDao.createTable(db, ifNotExists);
        MetaSystemNoticeDao.createTable(db, ifNotExists);
        MetaUserConfigDbDao.createTable(db, ifNotExists);
        MetaVoteDbDao.createTable(db, ifNotExists);
        MovieSIteGroupDbDao.createTable(db, ifNotExists);
        MovieSiteDbDao.createTable(db, ifNotExists);
        MovieTagDbDao.createTable(db, ifNotExists);
        MovieWebNavDbDao.createTable(db, ifNotExists);
        QuickVideoDbDao.createTable(db, ifNotExists);
        SearchKeyDao.createTable(db, ifNotExists);
        SmallVideoFavDbDao.createTable(db, ifNotExists);
        SourcePlayerDbDao.createTable(db, ifNotExists);
        StatisticsSetupDao.createTable(db, ifNotExists);
        StatisticsShortsDao.createTable(db, ifNotExists);
        StatisticsVideoDao.createTable(db, ifNotExists);
        TbVNodeDao.createTable(db, ifNotExists);
        TbVideoDao.createTable(db, ifNotExists);
        TvLiveCatalogDbDao.createTable(db, ifNotExists);
        TvVideoDbDao.createTable(db, ifNotExists);
        UserGiftDbDao.createTable(db, ifNotExists);
        VideoPlayConfigDao.createTable(db, ifNotExists);
        WebFavDbDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Must name the same DAOs as createAllTables: DevOpenHelper rebuilds with ifNotExists
        // false, so a table left in place here would make that rebuild fail.
        DownloadVideoDao.dropTable(db, ifExists);
        DownloadVideoTaskDao.dropTable(db, ifExists);
        GiftConfigDbDao.dropTable(db, ifExists);
        HistoryVideoDbDao.dropTable(db, ifExists);
        MateWebHistoryDbDao.dropTable(db, ifExists);
        MateWebNavDbDao.dropTable(db, ifExists);
        MetaBannerDbDao.dropTable(db, ifExists);
        MetaMessageDao.dropTable(db, ifExists);
        MetaSystemNoticeDao.dropTable(db, ifExists);
        MetaUserConfigDbDao.dropTable(db, ifExists);
        MetaVoteDbDao.dropTable(db, ifExists);
        MovieSIteGroupDbDao.dropTable(db, ifExists);
        MovieSiteDbDao.dropTable(db, ifExists);
        MovieTagDbDao.dropTable(db, ifExists);
        MovieWebNavDbDao.dropTable(db, ifExists);
        QuickVideoDbDao.dropTable(db, ifExists);
        SearchKeyDao.dropTable(db, ifExists);
        SmallVideoFavDbDao.dropTable(db, ifExists);
        SourcePlayerDbDao.dropTable(db, ifExists);
        StatisticsSetupDao.dropTable(db, ifExists);
        StatisticsShortsDao.dropTable(db, ifExists);
        StatisticsVideoDao.dropTable(db, ifExists);
        TbVNodeDao.dropTable(db, ifExists);
        TbVideoDao.dropTable(db, ifExists);
        TvLiveCatalogDbDao.dropTable(db, ifExists);
        TvVideoDbDao.dropTable(db, ifExists);
        UserGiftDbDao.dropTable(db, ifExists);
        VideoPlayConfigDao.dropTable(db, ifExists);
        WebFavDbDao.dropTable(db, ifExists);
    }

    /** Drops all tables on upgrade. */
    public static final class DevOpenHelper extends BaseOpenHelper {
        /**
         * Both constructors go through BaseOpenHelper, which fixes the version at SCHEMA_VERSION;
         * the second also takes a cursor factory.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name,
                             SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps a table absent from the older schema from aborting the drop.
            dropAllTables(db, true);
            // Rebuilds through BaseOpenHelper.onCreate, so a database stored at version 22 and
            // opened with this helper comes back with all 29 tables empty.
            onCreate(db);
        }
    }

    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            // The Android helper compares this number with the one stored in the file to choose
            // between onCreate and onUpgrade.
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name,
                              SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false since onCreate runs only for a database that has no schema version yet.
            createAllTables(db, false);
        }
    }

    /**
     * Opens the named database with a {@link DevOpenHelper}, which recreates all tables on schema
     * version upgrade, and returns a new session on it.
     */
    public static DaoSession newDevSession(Context context, String db) {
        AppDaoMaster.DevOpenHelper helper = new DevOpenHelper(context, db);
        // Opening writable runs onCreate or onUpgrade first, so the master below is built over
        // tables already at SCHEMA_VERSION; each call makes a new helper and master.
        Database database = helper.getWritableDb();
        AppDaoMaster daoMaster = new AppDaoMaster(database);
        return daoMaster.newSession();
    }

    public AppDaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's StandardDatabase so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public AppDaoMaster(Database db) {
        // super stores db before registration; each registerDaoClass call adds that DAO's config
        // to daoConfigMap, and a DAO class missing from this list gets no entry there for sessions
        // to use.
        super(db, SCHEMA_VERSION);
        registerDaoClass(DownloadVideoDao.class);
        registerDaoClass(DownloadVideoTaskDao.class);
        registerDaoClass(GiftConfigDbDao.class);
        registerDaoClass(HistoryVideoDbDao.class);
        registerDaoClass(MateWebHistoryDbDao.class);
        registerDaoClass(MateWebNavDbDao.class);
        registerDaoClass(MetaBannerDbDao.class);
        registerDaoClass(MetaMessageDao.class);
        registerDaoClass(MetaSystemNoticeDao.class);
        registerDaoClass(MetaUserConfigDbDao.class);
        registerDaoClass(MetaVoteDbDao.class);
        registerDaoClass(MovieSIteGroupDbDao.class);
        registerDaoClass(MovieSiteDbDao.class);
        registerDaoClass(MovieTagDbDao.class);
        registerDaoClass(MovieWebNavDbDao.class);
        registerDaoClass(QuickVideoDbDao.class);
        registerDaoClass(SearchKeyDao.class);
        registerDaoClass(SmallVideoFavDbDao.class);
        registerDaoClass(SourcePlayerDbDao.class);
        registerDaoClass(StatisticsSetupDao.class);
        registerDaoClass(StatisticsShortsDao.class);
        registerDaoClass(StatisticsVideoDao.class);
        registerDaoClass(TbVNodeDao.class);
        registerDaoClass(TbVideoDao.class);
        registerDaoClass(TvLiveCatalogDbDao.class);
        registerDaoClass(TvVideoDbDao.class);
        registerDaoClass(UserGiftDbDao.class);
        registerDaoClass(VideoPlayConfigDao.class);
        registerDaoClass(WebFavDbDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to session identity scope, where loading the same key twice in one session
        // returns the same cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller pick the scope, for example IdentityScopeType.None to turn entity
        // caching off.
        return new DaoSession(db, type, daoConfigMap);
    }
}
