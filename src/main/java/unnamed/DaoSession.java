/*
 * Sets up one greenDAO session that gives access to 29 tables through one database. The
 * constructor has three steps for each DAO class. It takes that class's DaoConfig from the
 * supplied map and clones it, then gives the clone an identity scope of the requested type. Next
 * it builds the DAO on that clone and this session. Last, it registers the DAO under its entity
 * class, so the base class's generic entity operations can find the right DAO. clear() empties
 * every per-table identity scope, and the getters hand out the DAO instances built once in the
 * constructor.
 */
package unnamed;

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

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends AbstractDaoSession, which keeps the database and a map from entity class to DAO. The
 * registerDao calls below fill that map, and the session's generic insert, update, delete and load
 * methods look up the DAO by the entity's runtime class.
 */
public final class DaoSession extends AbstractDaoSession {

    /**
     * Holds one config per DAO, each a private clone made in the constructor. Because each clone
     * carries its own table metadata and this session's identity scope, clearing or filling one
     * session's cache never reaches another session built from the same map.
     */
    private final DaoConfig downloadVideoDaoConfig;
    private final DaoConfig downloadVideoTaskDaoConfig;
    private final DaoConfig giftConfigDbDaoConfig;
    private final DaoConfig historyVideoDbDaoConfig;
    private final DaoConfig mateWebHistoryDbDaoConfig;
    private final DaoConfig mateWebNavDbDaoConfig;
    private final DaoConfig metaBannerDbDaoConfig;
    private final DaoConfig metaMessageDaoConfig;
    private final DaoConfig metaSystemNoticeDaoConfig;
    private final DaoConfig metaUserConfigDbDaoConfig;
    private final DaoConfig metaVoteDbDaoConfig;
    private final DaoConfig movieSIteGroupDbDaoConfig;
    private final DaoConfig movieSiteDbDaoConfig;
    private final DaoConfig movieTagDbDaoConfig;
    private final DaoConfig movieWebNavDbDaoConfig;
    private final DaoConfig quickVideoDbDaoConfig;
    private final DaoConfig searchKeyDaoConfig;
    private final DaoConfig smallVideoFavDbDaoConfig;
    private final DaoConfig sourcePlayerDbDaoConfig;
    private final DaoConfig statisticsSetupDaoConfig;
    private final DaoConfig statisticsShortsDaoConfig;
    private final DaoConfig statisticsVideoDaoConfig;
    private final DaoConfig tbVNodeDaoConfig;
    private final DaoConfig tbVideoDaoConfig;
    private final DaoConfig tvLiveCatalogDbDaoConfig;
    private final DaoConfig tvVideoDbDaoConfig;
    private final DaoConfig userGiftDbDaoConfig;
    private final DaoConfig videoPlayConfigDaoConfig;
    private final DaoConfig webFavDbDaoConfig;

    /**
     * Each DAO is built exactly once in the constructor and is final, so every getter call returns
     * the same instance bound to this session and its config.
     */
    private final DownloadVideoDao downloadVideoDao;
    private final DownloadVideoTaskDao downloadVideoTaskDao;
    private final GiftConfigDbDao giftConfigDbDao;
    private final HistoryVideoDbDao historyVideoDbDao;
    private final MateWebHistoryDbDao mateWebHistoryDbDao;
    private final MateWebNavDbDao mateWebNavDbDao;
    private final MetaBannerDbDao metaBannerDbDao;
    private final MetaMessageDao metaMessageDao;
    private final MetaSystemNoticeDao metaSystemNoticeDao;
    private final MetaUserConfigDbDao metaUserConfigDbDao;
    private final MetaVoteDbDao metaVoteDbDao;
    private final MovieSIteGroupDbDao movieSIteGroupDbDao;
    private final MovieSiteDbDao movieSiteDbDao;
    private final MovieTagDbDao movieTagDbDao;
    private final MovieWebNavDbDao movieWebNavDbDao;
    private final QuickVideoDbDao quickVideoDbDao;
    private final SearchKeyDao searchKeyDao;
    private final SmallVideoFavDbDao smallVideoFavDbDao;
    private final SourcePlayerDbDao sourcePlayerDbDao;
    private final StatisticsSetupDao statisticsSetupDao;
    private final StatisticsShortsDao statisticsShortsDao;
    private final StatisticsVideoDao statisticsVideoDao;
    private final TbVNodeDao tbVNodeDao;
    private final TbVideoDao tbVideoDao;
    private final TvLiveCatalogDbDao tvLiveCatalogDbDao;
    private final TvVideoDbDao tvVideoDbDao;
    private final UserGiftDbDao userGiftDbDao;
    private final VideoPlayConfigDao videoPlayConfigDao;
    private final WebFavDbDao webFavDbDao;

    /**
     * Needs daoConfigMap to hold an entry for every one of the 29 DAO classes used below. The
     * single type argument picks the identity scope kind for all tables at once. Only clones of
     * the map's configs are changed, so callers can reuse one map for many sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Java requires this call first. It hands the base class the database it uses for
        // session-level work such as running transactions, separately from the per-table configs.
        super(db);

        // Cloning comes before initIdentityScope so that the scope is set on this session's copy
        // and not on the shared map entry. If a DAO class were missing from the map, get would
        // return null and the clone call would throw NullPointerException, aborting the whole
        // session.
        downloadVideoDaoConfig = daoConfigMap.get(DownloadVideoDao.class).clone();
        // With IdentityScopeType.Session, greenDAO caches loaded entities by key, so loading the
        // same key twice returns the same object. With IdentityScopeType.None, each load builds a
        // fresh object.
        downloadVideoDaoConfig.initIdentityScope(type);

        downloadVideoTaskDaoConfig = daoConfigMap.get(DownloadVideoTaskDao.class).clone();
        downloadVideoTaskDaoConfig.initIdentityScope(type);

        giftConfigDbDaoConfig = daoConfigMap.get(GiftConfigDbDao.class).clone();
        giftConfigDbDaoConfig.initIdentityScope(type);

        historyVideoDbDaoConfig = daoConfigMap.get(HistoryVideoDbDao.class).clone();
        historyVideoDbDaoConfig.initIdentityScope(type);

        mateWebHistoryDbDaoConfig = daoConfigMap.get(MateWebHistoryDbDao.class).clone();
        mateWebHistoryDbDaoConfig.initIdentityScope(type);

        mateWebNavDbDaoConfig = daoConfigMap.get(MateWebNavDbDao.class).clone();
        mateWebNavDbDaoConfig.initIdentityScope(type);

        metaBannerDbDaoConfig = daoConfigMap.get(MetaBannerDbDao.class).clone();
        metaBannerDbDaoConfig.initIdentityScope(type);

        metaMessageDaoConfig = daoConfigMap.get(MetaMessageDao.class).clone();
        metaMessageDaoConfig.initIdentityScope(type);

        metaSystemNoticeDaoConfig = daoConfigMap.get(MetaSystemNoticeDao.class).clone();
        metaSystemNoticeDaoConfig.initIdentityScope(type);

        metaUserConfigDbDaoConfig = daoConfigMap.get(MetaUserConfigDbDao.class).clone();
        metaUserConfigDbDaoConfig.initIdentityScope(type);

        metaVoteDbDaoConfig = daoConfigMap.get(MetaVoteDbDao.class).clone();
        metaVoteDbDaoConfig.initIdentityScope(type);

        // The config is looked up under the class key MovieSIteGroupDbDao, spelled as that class
        // is named. The same spelling is used for the field, the constructor call and the getter
        // below, so all four must stay in step if the class is renamed.
        movieSIteGroupDbDaoConfig = daoConfigMap.get(MovieSIteGroupDbDao.class).clone();
        movieSIteGroupDbDaoConfig.initIdentityScope(type);

        movieSiteDbDaoConfig = daoConfigMap.get(MovieSiteDbDao.class).clone();
        movieSiteDbDaoConfig.initIdentityScope(type);

        movieTagDbDaoConfig = daoConfigMap.get(MovieTagDbDao.class).clone();
        movieTagDbDaoConfig.initIdentityScope(type);

        movieWebNavDbDaoConfig = daoConfigMap.get(MovieWebNavDbDao.class).clone();
        movieWebNavDbDaoConfig.initIdentityScope(type);

        quickVideoDbDaoConfig = daoConfigMap.get(QuickVideoDbDao.class).clone();
        quickVideoDbDaoConfig.initIdentityScope(type);

        searchKeyDaoConfig = daoConfigMap.get(SearchKeyDao.class).clone();
        searchKeyDaoConfig.initIdentityScope(type);

        smallVideoFavDbDaoConfig = daoConfigMap.get(SmallVideoFavDbDao.class).clone();
        smallVideoFavDbDaoConfig.initIdentityScope(type);

        sourcePlayerDbDaoConfig = daoConfigMap.get(SourcePlayerDbDao.class).clone();
        sourcePlayerDbDaoConfig.initIdentityScope(type);

        statisticsSetupDaoConfig = daoConfigMap.get(StatisticsSetupDao.class).clone();
        statisticsSetupDaoConfig.initIdentityScope(type);

        statisticsShortsDaoConfig = daoConfigMap.get(StatisticsShortsDao.class).clone();
        statisticsShortsDaoConfig.initIdentityScope(type);

        statisticsVideoDaoConfig = daoConfigMap.get(StatisticsVideoDao.class).clone();
        statisticsVideoDaoConfig.initIdentityScope(type);

        tbVNodeDaoConfig = daoConfigMap.get(TbVNodeDao.class).clone();
        tbVNodeDaoConfig.initIdentityScope(type);

        tbVideoDaoConfig = daoConfigMap.get(TbVideoDao.class).clone();
        tbVideoDaoConfig.initIdentityScope(type);

        tvLiveCatalogDbDaoConfig = daoConfigMap.get(TvLiveCatalogDbDao.class).clone();
        tvLiveCatalogDbDaoConfig.initIdentityScope(type);

        tvVideoDbDaoConfig = daoConfigMap.get(TvVideoDbDao.class).clone();
        tvVideoDbDaoConfig.initIdentityScope(type);

        userGiftDbDaoConfig = daoConfigMap.get(UserGiftDbDao.class).clone();
        userGiftDbDaoConfig.initIdentityScope(type);

        videoPlayConfigDaoConfig = daoConfigMap.get(VideoPlayConfigDao.class).clone();
        videoPlayConfigDaoConfig.initIdentityScope(type);

        webFavDbDaoConfig = daoConfigMap.get(WebFavDbDao.class).clone();
        webFavDbDaoConfig.initIdentityScope(type);

        // DAOs are built only after all configs have their identity scopes, because each DAO
        // constructor reads its config's table data and scope when it is created. Passing this
        // lets each DAO reach back to the session, for example to resolve relations through other
        // DAOs.
        downloadVideoDao = new DownloadVideoDao(downloadVideoDaoConfig, this);
        downloadVideoTaskDao = new DownloadVideoTaskDao(downloadVideoTaskDaoConfig, this);
        giftConfigDbDao = new GiftConfigDbDao(giftConfigDbDaoConfig, this);
        historyVideoDbDao = new HistoryVideoDbDao(historyVideoDbDaoConfig, this);
        mateWebHistoryDbDao = new MateWebHistoryDbDao(mateWebHistoryDbDaoConfig, this);
        mateWebNavDbDao = new MateWebNavDbDao(mateWebNavDbDaoConfig, this);
        metaBannerDbDao = new MetaBannerDbDao(metaBannerDbDaoConfig, this);
        metaMessageDao = new MetaMessageDao(metaMessageDaoConfig, this);
        metaSystemNoticeDao = new MetaSystemNoticeDao(metaSystemNoticeDaoConfig, this);
        metaUserConfigDbDao = new MetaUserConfigDbDao(metaUserConfigDbDaoConfig, this);
        metaVoteDbDao = new MetaVoteDbDao(metaVoteDbDaoConfig, this);
        movieSIteGroupDbDao = new MovieSIteGroupDbDao(movieSIteGroupDbDaoConfig, this);
        movieSiteDbDao = new MovieSiteDbDao(movieSiteDbDaoConfig, this);
        movieTagDbDao = new MovieTagDbDao(movieTagDbDaoConfig, this);
        movieWebNavDbDao = new MovieWebNavDbDao(movieWebNavDbDaoConfig, this);
        quickVideoDbDao = new QuickVideoDbDao(quickVideoDbDaoConfig, this);
        searchKeyDao = new SearchKeyDao(searchKeyDaoConfig, this);
        smallVideoFavDbDao = new SmallVideoFavDbDao(smallVideoFavDbDaoConfig, this);
        sourcePlayerDbDao = new SourcePlayerDbDao(sourcePlayerDbDaoConfig, this);
        statisticsSetupDao = new StatisticsSetupDao(statisticsSetupDaoConfig, this);
        statisticsShortsDao = new StatisticsShortsDao(statisticsShortsDaoConfig, this);
        statisticsVideoDao = new StatisticsVideoDao(statisticsVideoDaoConfig, this);
        tbVNodeDao = new TbVNodeDao(tbVNodeDaoConfig, this);
        tbVideoDao = new TbVideoDao(tbVideoDaoConfig, this);
        tvLiveCatalogDbDao = new TvLiveCatalogDbDao(tvLiveCatalogDbDaoConfig, this);
        tvVideoDbDao = new TvVideoDbDao(tvVideoDbDaoConfig, this);
        userGiftDbDao = new UserGiftDbDao(userGiftDbDaoConfig, this);
        videoPlayConfigDao = new VideoPlayConfigDao(videoPlayConfigDaoConfig, this);
        webFavDbDao = new WebFavDbDao(webFavDbDaoConfig, this);

        // Registration has to follow construction, since registerDao stores the instance. Each of
        // the 29 entity classes is registered once, so no later call replaces an earlier mapping.
        // For example, session.insert(aDownloadVideo) is routed to downloadVideoDao by the class
        // key DownloadVideo.
        registerDao(DownloadVideo.class, downloadVideoDao);
        registerDao(DownloadVideoTask.class, downloadVideoTaskDao);
        // The key here is GiftConfig, not a name ending in Db, so generic session calls on a
        // GiftConfig entity go through giftConfigDbDao.
        registerDao(GiftConfig.class, giftConfigDbDao);
        registerDao(HistoryVideoDb.class, historyVideoDbDao);
        registerDao(MateWebHistoryDb.class, mateWebHistoryDbDao);
        registerDao(MateWebNavDb.class, mateWebNavDbDao);
        registerDao(MetaBannerDb.class, metaBannerDbDao);
        registerDao(MetaMessage.class, metaMessageDao);
        registerDao(MetaSystemNotice.class, metaSystemNoticeDao);
        registerDao(MetaUserConfigDb.class, metaUserConfigDbDao);
        // The entity key is TopicItem, not a class named after the DAO. A generic call such as
        // session.update(topicItem) is therefore handled by metaVoteDbDao.
        registerDao(TopicItem.class, metaVoteDbDao);
        // This pairs the class MovieSiteGroupDb with the DAO field movieSIteGroupDbDao. The entity
        // class and the DAO class are spelled differently, and this line is what ties them
        // together.
        registerDao(MovieSiteGroupDb.class, movieSIteGroupDbDao);
        registerDao(MovieSiteDb.class, movieSiteDbDao);
        registerDao(MovieTagDb.class, movieTagDbDao);
        registerDao(MovieWebNavDb.class, movieWebNavDbDao);
        registerDao(QuickVideoDb.class, quickVideoDbDao);
        registerDao(SearchKey.class, searchKeyDao);
        registerDao(SmallVideoFavDb.class, smallVideoFavDbDao);
        registerDao(SourcePlayerDb.class, sourcePlayerDbDao);
        // StatisticsSetupDb entities are served by statisticsSetupDao. The entity name ends in Db
        // but the DAO name does not, so this pairing cannot be inferred from the names.
        registerDao(StatisticsSetupDb.class, statisticsSetupDao);
        registerDao(StatisticsShorts.class, statisticsShortsDao);
        // WatchRecord entities are served by statisticsVideoDao, so a generic load of a
        // WatchRecord by key reads the table that this DAO's config describes.
        registerDao(WatchRecord.class, statisticsVideoDao);
        registerDao(TbVNode.class, tbVNodeDao);
        registerDao(TbVideo.class, tbVideoDao);
        registerDao(TvLiveCatalogDb.class, tvLiveCatalogDbDao);
        registerDao(TvVideoDb.class, tvVideoDbDao);
        registerDao(GiftRecord.class, userGiftDbDao);
        registerDao(VideoPlayConfig.class, videoPlayConfigDao);
        registerDao(WebFavDb.class, webFavDbDao);
    }
    
    /**
     * Empties the cache of each of the 29 configs but leaves the database rows untouched. With a
     * Session scope, a load after clear() reads the row again and returns a new object. Objects
     * handed out earlier stay with their callers but are no longer the cached instance, so changes
     * made through them are not seen by later loads until they are saved.
     */
    public void clear() {
        downloadVideoDaoConfig.clearIdentityScope();
        downloadVideoTaskDaoConfig.clearIdentityScope();
        giftConfigDbDaoConfig.clearIdentityScope();
        historyVideoDbDaoConfig.clearIdentityScope();
        mateWebHistoryDbDaoConfig.clearIdentityScope();
        mateWebNavDbDaoConfig.clearIdentityScope();
        metaBannerDbDaoConfig.clearIdentityScope();
        metaMessageDaoConfig.clearIdentityScope();
        metaSystemNoticeDaoConfig.clearIdentityScope();
        metaUserConfigDbDaoConfig.clearIdentityScope();
        metaVoteDbDaoConfig.clearIdentityScope();
        movieSIteGroupDbDaoConfig.clearIdentityScope();
        movieSiteDbDaoConfig.clearIdentityScope();
        movieTagDbDaoConfig.clearIdentityScope();
        movieWebNavDbDaoConfig.clearIdentityScope();
        quickVideoDbDaoConfig.clearIdentityScope();
        searchKeyDaoConfig.clearIdentityScope();
        smallVideoFavDbDaoConfig.clearIdentityScope();
        sourcePlayerDbDaoConfig.clearIdentityScope();
        statisticsSetupDaoConfig.clearIdentityScope();
        statisticsShortsDaoConfig.clearIdentityScope();
        statisticsVideoDaoConfig.clearIdentityScope();
        tbVNodeDaoConfig.clearIdentityScope();
        tbVideoDaoConfig.clearIdentityScope();
        tvLiveCatalogDbDaoConfig.clearIdentityScope();
        tvVideoDbDaoConfig.clearIdentityScope();
        userGiftDbDaoConfig.clearIdentityScope();
        videoPlayConfigDaoConfig.clearIdentityScope();
        webFavDbDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor, bound to this session's cloned config, so it
     * shares this session's identity scope rather than any other session's.
     */
    public DownloadVideoDao getDownloadVideoDao() {
        return downloadVideoDao;
    }

    public DownloadVideoTaskDao getDownloadVideoTaskDao() {
        return downloadVideoTaskDao;
    }

    public GiftConfigDbDao getGiftConfigDbDao() {
        return giftConfigDbDao;
    }

    public HistoryVideoDbDao getHistoryVideoDbDao() {
        return historyVideoDbDao;
    }

    public MateWebHistoryDbDao getMateWebHistoryDbDao() {
        return mateWebHistoryDbDao;
    }

    public MateWebNavDbDao getMateWebNavDbDao() {
        return mateWebNavDbDao;
    }

    public MetaBannerDbDao getMetaBannerDbDao() {
        return metaBannerDbDao;
    }

    public MetaMessageDao getMetaMessageDao() {
        return metaMessageDao;
    }

    public MetaSystemNoticeDao getMetaSystemNoticeDao() {
        return metaSystemNoticeDao;
    }

    public MetaUserConfigDbDao getMetaUserConfigDbDao() {
        return metaUserConfigDbDao;
    }

    /**
     * Returns the DAO registered above for TopicItem. Using it directly and using the session's
     * generic methods on a TopicItem reach the same instance and the same cache.
     */
    public MetaVoteDbDao getMetaVoteDbDao() {
        return metaVoteDbDao;
    }

    /**
     * The getter keeps the MovieSIteGroupDbDao spelling of its class, so callers must use this
     * exact name.
     */
    public MovieSIteGroupDbDao getMovieSIteGroupDbDao() {
        return movieSIteGroupDbDao;
    }

    public MovieSiteDbDao getMovieSiteDbDao() {
        return movieSiteDbDao;
    }

    public MovieTagDbDao getMovieTagDbDao() {
        return movieTagDbDao;
    }

    public MovieWebNavDbDao getMovieWebNavDbDao() {
        return movieWebNavDbDao;
    }

    public QuickVideoDbDao getQuickVideoDbDao() {
        return quickVideoDbDao;
    }

    public SearchKeyDao getSearchKeyDao() {
        return searchKeyDao;
    }

    public SmallVideoFavDbDao getSmallVideoFavDbDao() {
        return smallVideoFavDbDao;
    }

    public SourcePlayerDbDao getSourcePlayerDbDao() {
        return sourcePlayerDbDao;
    }

    public StatisticsSetupDao getStatisticsSetupDao() {
        return statisticsSetupDao;
    }

    public StatisticsShortsDao getStatisticsShortsDao() {
        return statisticsShortsDao;
    }

    /**
     * Returns the DAO that the session uses for WatchRecord entities, the same instance that
     * generic session calls on a WatchRecord dispatch to.
     */
    public StatisticsVideoDao getStatisticsVideoDao() {
        return statisticsVideoDao;
    }

    public TbVNodeDao getTbVNodeDao() {
        return tbVNodeDao;
    }

    public TbVideoDao getTbVideoDao() {
        return tbVideoDao;
    }

    public TvLiveCatalogDbDao getTvLiveCatalogDbDao() {
        return tvLiveCatalogDbDao;
    }

    public TvVideoDbDao getTvVideoDbDao() {
        return tvVideoDbDao;
    }

    /**
     * Returns the DAO that serves GiftRecord entities through the session's generic methods.
     * Calling it directly skips the class lookup but uses the same cache.
     */
    public UserGiftDbDao getUserGiftDbDao() {
        return userGiftDbDao;
    }

    public VideoPlayConfigDao getVideoPlayConfigDao() {
        return videoPlayConfigDao;
    }

    public WebFavDbDao getWebFavDbDao() {
        // Like every getter here, this returns a final field set in the constructor. It never
        // yields null once construction has finished, and it never creates a new DAO.
        return webFavDbDao;
    }

}
