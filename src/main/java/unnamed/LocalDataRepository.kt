package unnamed

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.studio.framework.db.DownloadVideoDao
import com.studio.framework.db.DownloadVideoTaskDao
import com.studio.framework.db.GiftConfigDbDao
import com.studio.framework.db.HistoryVideoDbDao
import com.studio.framework.db.MateWebHistoryDbDao
import com.studio.framework.db.MetaBannerDbDao
import com.studio.framework.db.MetaSystemNoticeDao
import com.studio.framework.db.MetaUserConfigDbDao
import com.studio.framework.db.MetaVoteDbDao
import com.studio.framework.db.MovieSIteGroupDbDao
import com.studio.framework.db.MovieSiteDbDao
import com.studio.framework.db.MovieTagDbDao
import com.studio.framework.db.MovieWebNavDbDao
import com.studio.framework.db.SearchKeyDao
import com.studio.framework.db.SmallVideoFavDbDao
import com.studio.framework.db.SourcePlayerDbDao
import com.studio.framework.db.StatisticsSetupDao
import com.studio.framework.db.StatisticsShortsDao
import com.studio.framework.db.StatisticsVideoDao
import com.studio.framework.db.TbVNodeDao
import com.studio.framework.db.TbVideoDao
import com.studio.framework.db.UserGiftDbDao
import com.studio.framework.db.VideoPlayConfigDao
import com.studio.framework.db.WebFavDbDao
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Reads and writes meta.db through the DaoSession that BaseApplication stores in
 * ActionTracker.daoSession. Kotlin callers say LocalDataRepository.x (or MovieTagRepository.x),
 * Java callers LocalDataRepository.INSTANCE.x().
 *
 * Download status (DOWNLOAD_VIDEO.STATUS): -1 queued, 0 downloading, 2 done, 4 paused.
 * Days are "yyyy-MM-dd"; watch times (seeTime) are seconds.
 */
object LocalDataRepository {

    private const val SMALL_VIDEO_FAV_VIDEO = 1
    private const val SMALL_VIDEO_FAV_USER = 2

    /** GIFT_CONFIG_DB.GIFT_TIME_TYPE of the weekly gifts (counted over the week); others are daily. */
    private const val GIFT_TIME_WEEK = 1

    private const val KEY_DAILY_WATCH_AD_COINS = "daily_watch_ad_coins_num_"
    private const val KEY_UPDATE_CONFIG = "update_config"
    private const val KEY_AUTH_IP_CONFIG = "auth_ip_config_"

    private const val PAGE_SIZE = 20

    private val session: DaoSession
        get() = ActionTracker.daoSession!!

    private fun today(): String = dayOf(Date())

    private fun dayOf(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /** The days of the current week, Monday first, up to today. */
    private fun daysOfThisWeek(): List<String> {
        val cal = Calendar.getInstance()
        val days = ArrayList<String>()
        val dayOfWeek = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7 // Monday 0 ... Sunday 6
        cal.add(Calendar.DAY_OF_YEAR, -dayOfWeek)
        for (i in 0..dayOfWeek) {
            days.add(dayOf(cal.time))
            cal.add(Calendar.DAY_OF_YEAR, 1)
        }
        return days
    }

    private fun weekKey(): String = "week-" + daysOfThisWeek().first()

    private fun videoKey(video: Video): String = video.initPermId() ?: "mov-${video.source}-${video.id}"

    private fun userKey(video: Video): String =
        "user-${video.source}-" + (video.channel?.channelId?.takeIf { it.isNotEmpty() } ?: video.artists)

    /** Deletes every row of the bean's table. */
    fun deleteAllDbBean(bean: BaseRecord) {
        session.deleteAll(bean.javaClass)
    }

    // ---------------------------------------------------------------- settings rows

    private fun getUserConfig(key: String): MetaUserConfigDb? =
        session.metaUserConfigDbDao.queryBuilder()
            .where(MetaUserConfigDbDao.Properties.Key.eq(key)).limit(1).unique()

    private fun setUserConfig(key: String, value: String) {
        val row = getUserConfig(key) ?: MetaUserConfigDb(null, key, null, System.currentTimeMillis())
        row.value = value
        session.metaUserConfigDbDao.insertOrReplace(row)
    }

    /** Rewarded ads watched for coins today. */
    fun getDailyWatchAdCoinsNum(): Int =
        getUserConfig(KEY_DAILY_WATCH_AD_COINS + today())?.value?.toIntOrNull() ?: 0

    fun updateDailyWatchAdCoinsNum() {
        setUserConfig(KEY_DAILY_WATCH_AD_COINS + today(), (getDailyWatchAdCoinsNum() + 1).toString())
    }

    private fun getPlayConfig(key: String): VideoPlayConfig? =
        session.videoPlayConfigDao.queryBuilder()
            .where(VideoPlayConfigDao.Properties.Key.eq(key)).limit(1).unique()

    private fun setPlayConfig(key: String, config: String) {
        val row = getPlayConfig(key) ?: VideoPlayConfig(null, key, null, null)
        row.config = config
        row.createTime = System.currentTimeMillis()
        session.videoPlayConfigDao.insertOrReplace(row)
    }

    /** The player config stored by updateConfig, or null before the first one. */
    fun getUpdateConfig(): VideoPlayConfig? = getPlayConfig(KEY_UPDATE_CONFIG)

    fun updateConfig(config: String) {
        setPlayConfig(KEY_UPDATE_CONFIG, config)
    }

    /** Stores the auth-ip config text fetched for an auth level. */
    fun updateAuthIpConfig(auth: Int, content: String) {
        setPlayConfig(KEY_AUTH_IP_CONFIG + auth, content)
    }

    // ---------------------------------------------------------------- search keys

    fun saveOrUpdateSearchKey(key: String) {
        if (key.isEmpty()) return
        val dao = session.searchKeyDao
        val row = dao.queryBuilder().where(SearchKeyDao.Properties.Key.eq(key)).limit(1).unique()
            ?: SearchKey(null, key, null)
        row.createTime = System.currentTimeMillis()
        dao.insertOrReplace(row)
    }

    fun deleteSearchByKey(key: String) {
        session.searchKeyDao.queryBuilder().where(SearchKeyDao.Properties.Key.eq(key))
            .buildDelete().executeDeleteWithoutDetachingEntities()
        session.clear()
    }

    /** The ten newest search keys, newest first. */
    fun getLastTenSearchKeyStringList(): MutableList<String> =
        session.searchKeyDao.queryBuilder().orderDesc(SearchKeyDao.Properties.CreateTime).limit(10).list()
            .mapNotNull { it.key }.toMutableList()

    // ---------------------------------------------------------------- web favourites, history, navigation

    fun isWebFav(url: String): Boolean =
        session.webFavDbDao.queryBuilder().where(WebFavDbDao.Properties.Url.eq(url)).count() > 0

    fun addWebFav(title: String?, url: String) {
        if (isWebFav(url)) return
        session.webFavDbDao.insert(WebFavDb(null, title, url, System.currentTimeMillis()))
    }

    /** One page (from 1) of the web history, newest first. */
    fun getWebHistoryList(page: Int = 1): List<MateWebHistoryDb> =
        session.mateWebHistoryDbDao.queryBuilder().orderDesc(MateWebHistoryDbDao.Properties.CreateTime)
            .offset((maxOf(page, 1) - 1) * PAGE_SIZE).limit(PAGE_SIZE).list()

    fun deleteWebHistoryList(list: List<MateWebHistoryDb>) {
        session.mateWebHistoryDbDao.deleteInTx(list)
    }

    fun getAllMovieNavList(): MutableList<MovieWebNavDb> =
        session.movieWebNavDbDao.queryBuilder().orderAsc(MovieWebNavDbDao.Properties.Sort, MovieWebNavDbDao.Properties.Id)
            .list()

    fun saveOrUpdateMovieNavList(list: List<MovieWebNavDb>) {
        session.movieWebNavDbDao.insertOrReplaceInTx(list)
    }

    // ---------------------------------------------------------------- movie sites and groups

    fun getMovieSiteDbBySiteId(siteId: Long): MovieSiteDb? =
        session.movieSiteDbDao.queryBuilder().where(MovieSiteDbDao.Properties.SiteId.eq(siteId)).limit(1).unique()

    fun deleteMovieSiteDbBySiteId(siteId: Long) {
        session.movieSiteDbDao.queryBuilder().where(MovieSiteDbDao.Properties.SiteId.eq(siteId))
            .buildDelete().executeDeleteWithoutDetachingEntities()
        session.clear()
    }

    fun cleanAllMovieSites() {
        session.movieSiteDbDao.deleteAll()
    }

    /** Every stored (imported) site, best quality first, then oldest first. */
    fun getAllOtherWebSite(): MutableList<MovieSiteDb> =
        session.movieSiteDbDao.queryBuilder()
            .orderDesc(MovieSiteDbDao.Properties.Quality).orderAsc(MovieSiteDbDao.Properties.CreateTime).list()

    val allOtherWebSite: MutableList<MovieSiteDb>
        @JvmName("allOtherWebSite") get() = getAllOtherWebSite()

    fun getAllMovieSiteGroupDb(): MutableList<MovieSiteGroupDb> =
        session.movieSIteGroupDbDao.queryBuilder().orderAsc(MovieSIteGroupDbDao.Properties.CreateTime).list()

    fun getAllMovieSiteGroupDbByGroupName(groupName: String): List<MovieSiteGroupDb> =
        session.movieSIteGroupDbDao.queryBuilder().where(MovieSIteGroupDbDao.Properties.GroupName.eq(groupName))
            .orderAsc(MovieSIteGroupDbDao.Properties.CreateTime).list()

    /** Stores one row per site under the group's name. */
    fun saveMovieSiteGroup(groupName: String, sites: List<MovieSiteDb>) {
        val now = System.currentTimeMillis()
        session.movieSIteGroupDbDao.insertInTx(sites.mapIndexed { i, site -> MovieSiteGroupDb(null, groupName, site.siteId, site.name, now + i) })
    }

    fun removeSitesGroupByName(groupName: String) {
        session.movieSIteGroupDbDao.queryBuilder().where(MovieSIteGroupDbDao.Properties.GroupName.eq(groupName))
            .buildDelete().executeDeleteWithoutDetachingEntities()
        session.clear()
    }

    // ---------------------------------------------------------------- movie tags

    /** The stored tag of that name, or an empty one (json null) when there is none. */
    fun getMovieTagByName(name: String): MovieTagDb =
        session.movieTagDbDao.queryBuilder().where(MovieTagDbDao.Properties.Name.eq(name)).limit(1).unique()
            ?: MovieTagDb(null, name, null, null)

    fun deleteAllMovieTag() {
        session.movieTagDbDao.deleteAll()
    }

    /** Stores the items of a tag as JSON under its name, replacing the earlier ones. */
    fun saveMovieTag(name: String, items: List<*>) {
        val row = session.movieTagDbDao.queryBuilder().where(MovieTagDbDao.Properties.Name.eq(name)).limit(1).unique()
            ?: MovieTagDb(null, name, null, null)
        row.json = Gson().toJson(items)
        row.createTime = System.currentTimeMillis()
        session.movieTagDbDao.insertOrReplace(row)
    }

    /** Every stored tag, in the order saved. */
    fun getAllMovieTag(): List<MovieTagDb> =
        session.movieTagDbDao.queryBuilder().orderAsc(MovieTagDbDao.Properties.CreateTime).list()

    // ---------------------------------------------------------------- not-seen movies

    /** The movies stored by saveMovie (ImdbDataUtils), by source and movieTagId, in the order stored. */
    private val movies = LinkedHashMap<String, MovieTag>()

    /** Stores a movie of the not-seen list unless one of that source and movieTagId is stored already. */
    fun saveMovie(movie: MovieTag) {
        synchronized(movies) { movies.putIfAbsent("${movie.source}-${movie.movieTagId}", movie) }
    }

    /** One page (from 0) of the stored movies whose video is not in the watch history, in the order stored. */
    fun getNotSeenMovie(page: Int): List<MovieTag> {
        val seen = session.historyVideoDbDao.loadAll().mapTo(HashSet()) { "${it.source}-${it.videoId}" }
        val notSeen = synchronized(movies) { movies.filterKeys { it !in seen }.values.toList() }
        return notSeen.drop(maxOf(page, 0) * PAGE_SIZE).take(PAGE_SIZE)
    }

    // ---------------------------------------------------------------- notices and banners

    /** Stores a notice not seen before; false when one with its id is already stored. */
    fun saveMetaSystemNotice(notice: MetaSystemNotice): Boolean {
        val dao = session.metaSystemNoticeDao
        if (notice.id != null && dao.load(notice.id) != null) return false
        if (notice.readStatus == null) notice.readStatus = 0
        dao.insert(notice)
        return true
    }

    /** One page (from 1) of the notices, newest first. */
    fun getAllMetaSystemNotice(page: Int): List<MetaSystemNotice> =
        session.metaSystemNoticeDao.queryBuilder().orderDesc(MetaSystemNoticeDao.Properties.Id)
            .offset(maxOf(page, 0) * PAGE_SIZE).limit(PAGE_SIZE).list()

    fun readMetaSystemNoticeList(list: List<MetaSystemNotice>) {
        list.forEach { it.readStatus = 1 }
        session.metaSystemNoticeDao.updateInTx(list)
    }

    fun getAllUnReadCount(): Long =
        session.metaSystemNoticeDao.queryBuilder()
            .whereOr(MetaSystemNoticeDao.Properties.ReadStatus.isNull, MetaSystemNoticeDao.Properties.ReadStatus.eq(0))
            .count()

    fun getMetaBannerList(): List<BannerEntity> =
        session.metaBannerDbDao.queryBuilder().orderDesc(MetaBannerDbDao.Properties.CreateTime).list().map {
            BannerEntity(it.bannerId ?: "", it.type ?: 0, it.data ?: "", it.title ?: "", it.cover ?: "")
        }

    // ---------------------------------------------------------------- votes

    fun updateMetaVoteSelected(key: String, selected: String) {
        val dao = session.metaVoteDbDao
        val rows = dao.queryBuilder().where(MetaVoteDbDao.Properties.Key.eq(key)).list()
        rows.forEach { it.selected = selected }
        dao.updateInTx(rows)
    }

    // ---------------------------------------------------------------- gifts

    fun getUserGiftById(id: Long): GiftRecord? = session.userGiftDbDao.load(id)

    fun getGiftConfigById(id: Long): GiftConfig? = session.giftConfigDbDao.load(id)

    fun updateUserGiftSuccessById(id: Long) {
        val row = session.userGiftDbDao.load(id) ?: return
        row.received = 1
        session.userGiftDbDao.update(row)
    }

    /** Replaces the stored gift configs with the list in json and hands the list back in ref. */
    fun applyGiftConfigJson(ref: Ref.ObjectRef<Any?>, json: String): Any? {
        val list: List<GiftConfig>? = Gson().fromJson(json, object : TypeToken<List<GiftConfig>?>() {}.type)
        if (list != null) {
            session.giftConfigDbDao.deleteAll()
            session.giftConfigDbDao.insertOrReplaceInTx(list)
        }
        ref.element = list
        return list
    }

    private fun giftConfigs(weekly: Boolean): List<GiftConfig> {
        val qb = session.giftConfigDbDao.queryBuilder()
        if (weekly) {
            qb.where(GiftConfigDbDao.Properties.GiftTimeType.eq(GIFT_TIME_WEEK))
        } else {
            qb.whereOr(GiftConfigDbDao.Properties.GiftTimeType.isNull,
                GiftConfigDbDao.Properties.GiftTimeType.notEq(GIFT_TIME_WEEK))
        }
        return qb.orderAsc(GiftConfigDbDao.Properties.Value).list()
    }

    /** The record of a gift for a period (a day or a week), made on first use. */
    private fun userGift(periodKey: String, giftId: Long): GiftRecord {
        val dao = session.userGiftDbDao
        val found = dao.queryBuilder()
            .where(UserGiftDbDao.Properties.Key.eq(periodKey), UserGiftDbDao.Properties.GiftId.eq(giftId))
            .limit(1).unique()
        if (found != null) return found
        val row = GiftRecord(null, periodKey, giftId, 0, null, null, null, null)
        dao.insert(row)
        return row
    }

    /** The first weekly (isDay) or daily gift of this period that is not received yet. */
    fun getLastGiftNoGot(isDay: Boolean): GiftConfig? {
        val periodKey = if (isDay) weekKey() else today()
        return giftConfigs(isDay).firstOrNull { gift ->
            val id = gift.id ?: return@firstOrNull false
            userGift(periodKey, id).received != 1
        }
    }

    /** Today's daily gifts, measured against today's movie minutes. */
    fun getDailyGift(movieMinutes: Long): List<WeekGiftWithNextTime> {
        val periodKey = today()
        return giftConfigs(false).mapNotNull { gift ->
            val id = gift.id ?: return@mapNotNull null
            val record = userGift(periodKey, id)
            WeekGiftWithNextTime(
                GiftRewardHelper.buildGiftItem(gift, movieMinutes, 0, record.received == 1, record.id ?: 0L,
                    gift.giftTimeType ?: 0),
                null
            )
        }
    }

    /** This week's gifts: unit type 1 against movie minutes, 2 against small-video minutes, else days. */
    fun getAllThisWeekGift(smallVideoMinutes: Long, movieMinutes: Long, watchDayCount: Int): List<WeekGiftWithNextTime> {
        val periodKey = weekKey()
        return giftConfigs(true).mapNotNull { gift ->
            val id = gift.id ?: return@mapNotNull null
            val record = userGift(periodKey, id)
            val minutes = when (gift.unitType) {
                1 -> movieMinutes
                2 -> smallVideoMinutes
                else -> 0L
            }
            WeekGiftWithNextTime(
                GiftRewardHelper.buildGiftItem(gift, minutes, watchDayCount, record.received == 1, record.id ?: 0L,
                    gift.giftTimeType ?: 0),
                null
            )
        }
    }

    // ---------------------------------------------------------------- watch statistics

    /** Adds time seconds watched on a source today. */
    fun addVideoStaticsAndTime(sourceId: Long, time: Long) {
        val dao = session.statisticsVideoDao
        val day = today()
        val row = dao.queryBuilder()
            .where(StatisticsVideoDao.Properties.SourceId.eq(sourceId), StatisticsVideoDao.Properties.Day.eq(day),
                StatisticsVideoDao.Properties.FStatus.eq(0))
            .limit(1).unique()
        if (row == null) {
            dao.insert(WatchRecord(null, sourceId, 1L, day, 0, 0, null, null, null, time))
        } else {
            row.num = (row.num ?: 0L) + 1
            row.seeTime = (row.seeTime ?: 0L) + time
            dao.update(row)
        }
    }

    /** How many day/source rows have at least min minutes of watching. */
    fun getStatisticsVideoTimeMoreMin(min: Int): Long =
        session.statisticsVideoDao.queryBuilder().where(StatisticsVideoDao.Properties.SeeTime.ge(min * 60L)).count()

    private fun watchStats(days: List<String>): List<DailyWatchStat> {
        val rows = session.statisticsVideoDao.queryBuilder().where(StatisticsVideoDao.Properties.Day.`in`(days)).list()
        val sums = LinkedHashMap<Pair<String, Long>, Long>()
        rows.forEach {
            val k = Pair(it.day ?: "", it.sourceId ?: 0L)
            sums[k] = (sums[k] ?: 0L) + (it.seeTime ?: 0L)
        }
        return sums.map { (k, seconds) -> DailyWatchStat(k.first, k.second, seconds / 60) }
    }

    val watchDaysThisWeek: List<DailyWatchStat>
        get() = watchStats(daysOfThisWeek())

    val watchTodayDays: List<DailyWatchStat>
        get() = watchStats(listOf(today()))

    fun getUnUploadVideosDayStrGroup(): MutableList<String> =
        session.statisticsVideoDao.queryBuilder().where(StatisticsVideoDao.Properties.FStatus.eq(0)).list()
            .mapNotNull { it.day }.distinct().toMutableList()

    fun getUnUploadStatisticsVideoByDay(day: String): List<WatchRecord> =
        session.statisticsVideoDao.queryBuilder()
            .where(StatisticsVideoDao.Properties.FStatus.eq(0), StatisticsVideoDao.Properties.Day.eq(day)).list()

    fun setStatisticsVideoUploadByList(list: List<WatchRecord>) {
        session.statisticsVideoDao.updateInTx(list)
    }

    fun getUnUploadDayStrGroup(): MutableList<String> =
        session.statisticsSetupDao.queryBuilder().where(StatisticsSetupDao.Properties.FStatus.eq(0)).list()
            .mapNotNull { it.day }.distinct().toMutableList()

    fun getUnUploadStatisticsSetupByDayString(day: String): List<StatisticsSetupDb> =
        session.statisticsSetupDao.queryBuilder()
            .where(StatisticsSetupDao.Properties.FStatus.eq(0), StatisticsSetupDao.Properties.Day.eq(day)).list()

    fun setStatisticsSetupUploadByList(list: List<StatisticsSetupDb>) {
        session.statisticsSetupDao.updateInTx(list)
    }

    /** The 1000 newest short-video watch rows. */
    val lastThousandStatisticsShorts: List<StatisticsShorts>?
        get() = session.statisticsShortsDao.queryBuilder().orderDesc(StatisticsShortsDao.Properties.Id).limit(1000).list()

    // ---------------------------------------------------------------- small-video favourites

    private fun smallVideoFav(key: String, type: Int): SmallVideoFavDb? =
        session.smallVideoFavDbDao.queryBuilder()
            .where(SmallVideoFavDbDao.Properties.Key.eq(key), SmallVideoFavDbDao.Properties.Type.eq(type))
            .limit(1).unique()

    /** Adds the row, or deletes it when it is there; true when it is stored afterwards. */
    private fun favOrDelete(key: String, type: Int, video: Video): Boolean {
        val found = smallVideoFav(key, type)
        if (found != null) {
            session.smallVideoFavDbDao.delete(found)
            return false
        }
        session.smallVideoFavDbDao.insert(
            SmallVideoFavDb(null, key, type, Gson().toJson(video), System.currentTimeMillis())
        )
        return true
    }

    fun getSmallVideoFavVideoByKey(video: Video): SmallVideoFavDb? = smallVideoFav(videoKey(video), SMALL_VIDEO_FAV_VIDEO)

    fun getSmallVideoFavUserByKey(video: Video): SmallVideoFavDb? = smallVideoFav(userKey(video), SMALL_VIDEO_FAV_USER)

    fun favOrDeleteSmallVideo(video: Video): Boolean = favOrDelete(videoKey(video), SMALL_VIDEO_FAV_VIDEO, video)

    fun favOrDeleteSmallVideoUser(video: Video): Boolean = favOrDelete(userKey(video), SMALL_VIDEO_FAV_USER, video)

    /** Stores a like of a video (a favourite row holding tb.rawData), unless it is stored already. */
    fun addLikeVideo(tb: TbLikeVideo, video: Video) {
        val key = videoKey(video)
        if (smallVideoFav(key, SMALL_VIDEO_FAV_VIDEO) != null) return
        session.smallVideoFavDbDao.insert(
            SmallVideoFavDb(null, key, SMALL_VIDEO_FAV_VIDEO, tb.rawData ?: Gson().toJson(video), System.currentTimeMillis())
        )
    }

    /** Removes the like of a video. */
    fun deleteLikeVideo(duanju: Boolean, video: Video) {
        val found = smallVideoFav(videoKey(video), SMALL_VIDEO_FAV_VIDEO) ?: return
        session.smallVideoFavDbDao.delete(found)
    }

    /** Likes the video, or takes the like back when it is liked; true when it is liked afterwards. */
    fun updateLike(video: Video): Boolean = favOrDeleteSmallVideo(video)

    /** The favourite small videos, newest first. */
    fun getSmallVideoList(): List<SmallVideoFavDb> =
        session.smallVideoFavDbDao.queryBuilder().where(SmallVideoFavDbDao.Properties.Type.eq(SMALL_VIDEO_FAV_VIDEO))
            .orderDesc(SmallVideoFavDbDao.Properties.CreateTime).list()

    // ---------------------------------------------------------------- play history and positions

    fun getAllHistoryVideoCount(): Long = session.historyVideoDbDao.count()

    /** The newest history rows, at most n. */
    fun getLastTenHistoryVideo(n: Int): List<HistoryVideoDb> =
        session.historyVideoDbDao.queryBuilder().orderDesc(HistoryVideoDbDao.Properties.CreateTime).limit(n).list()

    fun deleteHistoryVideoByVideo(history: HistoryVideoDb) {
        session.historyVideoDbDao.delete(history)
    }

    fun deleteAllHistoryVideo() {
        session.historyVideoDbDao.deleteAll()
    }

    /** Stores the watched episode of a video as its history row (one row per video). */
    fun addHistoryVideo(tbVideo: TbVideo, video: Video) {
        val dao = session.historyVideoDbDao
        val key = videoKey(video)
        val row = dao.queryBuilder().where(HistoryVideoDbDao.Properties.Key.eq(key)).limit(1).unique()
            ?: HistoryVideoDb().apply { this.key = key }
        row.videoId = video.id
        row.source = video.source
        row.title = video.title
        row.coverUrl = video.cover?.firstOrNull()
        row.index = tbVideo.videoIndex
        row.indexName = video.medias?.getOrNull(tbVideo.videoIndex)?.title ?: (tbVideo.videoIndex + 1).toString()
        row.duration = tbVideo.lastWatchTime.toLongOrNull() ?: 0L
        row.total = row.total ?: 0L
        row.exta = Gson().toJson(video.copy(nodes = null))
        row.createTime = System.currentTimeMillis()
        dao.insertOrReplace(row)
    }

    private fun tbVideoQuery(video: Video, videoIndex: Int?, nodeIndex: String?) =
        session.tbVideoDao.queryBuilder().apply {
            where(TbVideoDao.Properties.Vid.eq(video.id), TbVideoDao.Properties.Source.eq(video.source))
            if (videoIndex != null) where(TbVideoDao.Properties.VideoIndex.eq(videoIndex))
            if (nodeIndex != null) where(TbVideoDao.Properties.CurrentVideoNodeIndex.eq(nodeIndex))
        }

    /** The stored row of one episode (and line, when groupIndex is given) of a video. */
    fun getTbVideo(video: Video, videoIndex: Int, groupIndex: String?): TbVideo? =
        tbVideoQuery(video, videoIndex, groupIndex).limit(1).unique()

    /** The episode row of the video written last, or null. */
    fun getLastIndexTbVideo(video: Video): TbVideo? =
        tbVideoQuery(video, null, null).orderDesc(TbVideoDao.Properties.CreateTime).limit(1).unique()

    /** Stores (or updates) the row of one episode of a video. */
    fun saveOrUpdateVideo(
        tbVideo: Video,
        videoIndex: Int,
        sourceKey: Long,
        isPlay: Boolean = false,
        playUrl: String? = null,
        summary: Boolean = false,
        currentVideoNodeIndex: String? = null
    ) {
        val row = tbVideoQuery(tbVideo, videoIndex, null).limit(1).unique()
            ?: TbVideo(vid = tbVideo.id, source = tbVideo.source, videoIndex = videoIndex)
        row.sourceKey = sourceKey.toString()
        row.summary = summary
        if (isPlay) row.isPlay = true
        if (playUrl != null) row.playUrl = playUrl
        if (currentVideoNodeIndex != null) row.currentVideoNodeIndex = currentVideoNodeIndex
        row.createTime = System.currentTimeMillis()
        session.tbVideoDao.insertOrReplace(row)
    }

    fun updateVideoPlayUrl(video: Video, videoIndex: Int, playUrl: String) {
        saveOrUpdateVideo(video, videoIndex, 0L, isPlay = true, playUrl = playUrl)
    }

    /** Stores playUrl on the episode row of the video written last (episode 0 when none); nodeIndex names its line. */
    fun updateVideoPlayUrl(video: Video, playUrl: String, nodeIndex: String?) {
        val videoIndex = getLastIndexTbVideo(video)?.videoIndex ?: 0
        saveOrUpdateVideo(video, videoIndex, 0L, isPlay = true, playUrl = playUrl, currentVideoNodeIndex = nodeIndex)
    }

    /** The saved position of an episode (and line), 0 when none is stored. */
    fun getVideoPlayPositionById(source: Long, id: String, videoIndex: Int, nodeIndex: String?): Long {
        val row = session.tbVideoDao.queryBuilder()
            .where(TbVideoDao.Properties.Vid.eq(id), TbVideoDao.Properties.Source.eq(source),
                TbVideoDao.Properties.VideoIndex.eq(videoIndex))
            .apply { if (nodeIndex != null) where(TbVideoDao.Properties.CurrentVideoNodeIndex.eq(nodeIndex)) }
            .limit(1).unique()
        return row?.lastWatchTime?.toLongOrNull() ?: 0L
    }

    /** The line (node) last chosen for a video, 0 when none is stored. */
    fun getVNodeIndex(id: String, source: Long): Int =
        session.tbVNodeDao.queryBuilder()
            .where(TbVNodeDao.Properties.Vid.eq(id), TbVNodeDao.Properties.Source.eq(source)).limit(1).unique()
            ?.nodeIndex ?: 0

    fun updateOrSaveVNode(id: String, source: Long, nodeIndex: Int) {
        val dao = session.tbVNodeDao
        val row = dao.queryBuilder()
            .where(TbVNodeDao.Properties.Vid.eq(id), TbVNodeDao.Properties.Source.eq(source)).limit(1).unique()
            ?: TbVNode(null, id, source, null, null)
        row.nodeIndex = nodeIndex
        row.createTime = System.currentTimeMillis()
        dao.insertOrReplace(row)
    }

    /** Stores the player core (1 ExoPlayer, 0 other) last used for a source. */
    fun updatePlayerCoreBySource(source: Long, playerCore: Int) {
        val dao = session.sourcePlayerDbDao
        val row = dao.queryBuilder().where(SourcePlayerDbDao.Properties.Source.eq(source)).limit(1).unique()
            ?: SourcePlayerDb(null, source, null, null)
        row.playerCore = playerCore
        row.createTime = System.currentTimeMillis()
        dao.insertOrReplace(row)
    }

    /** The player core stored for a source by updatePlayerCoreBySource; -1 when none is stored. */
    fun getPlayerCoreBySource(source: Long): Int =
        session.sourcePlayerDbDao.queryBuilder().where(SourcePlayerDbDao.Properties.Source.eq(source)).limit(1).unique()
            ?.playerCore ?: -1

    // ---------------------------------------------------------------- downloads

    private fun downloadByKey(key: String): DownloadVideo? =
        session.downloadVideoDao.queryBuilder().where(DownloadVideoDao.Properties.Key.eq(key)).limit(1).unique()

    /** The key of a media's download row and task. */
    private fun downloadKey(media: Media): String = media.permId?.takeIf { it.isNotEmpty() } ?: media.url

    /** Queues a web media for download (status -1) and starts the download worker. */
    fun addWebMediaToDownload(context: Context, media: Media) {
        val key = downloadKey(media)
        if (downloadByKey(key) == null) {
            session.downloadVideoDao.insert(DownloadVideo().apply {
                this.key = key
                videoId = media.id
                title = media.title
                indexName = media.title
                mediaIndex = media.episode
                downloadUrl = media.url
                playUrl = media.url
                status = -1
                createTime = System.currentTimeMillis()
            })
        }
        // The download worker takes its queue from DOWNLOAD_VIDEO_TASK (same key as the row above).
        val tasks = session.downloadVideoTaskDao
        if (tasks.queryBuilder().where(DownloadVideoTaskDao.Properties.TaskKey.eq(key)).limit(1).unique() == null) {
            tasks.insert(DownloadVideoTask().apply {
                taskKey = key
                videoTitle = media.title
                videoUrl = media.url
                downloadMediaJson = Gson().toJson(listOf(media))
                downloadMediaPosition = 0
                taskState = -1
                createTime = System.currentTimeMillis()
            })
        }
        WorkScheduler.enqueueDownloadVideo(context)
    }

    /** The download of this key is done: its row points at the local file, status 2. */
    fun downloadFinished(key: String, path: String) {
        val row = downloadByKey(key) ?: return
        row.status = 2
        row.downloadUrl = path
        row.playUrl = path
        session.downloadVideoDao.update(row)
    }

    fun getDownloadSuccessVideoList(): MutableList<DownloadVideo> =
        session.downloadVideoDao.queryBuilder().where(DownloadVideoDao.Properties.Status.eq(2))
            .orderDesc(DownloadVideoDao.Properties.CreateTime).list()

    /** Downloads not finished yet (every status but 2), oldest first: the downloading list. */
    fun getDownloadingVideoList(): MutableList<DownloadVideo> =
        session.downloadVideoDao.queryBuilder().where(DownloadVideoDao.Properties.Status.notEq(2))
            .orderAsc(DownloadVideoDao.Properties.CreateTime).list()

    /** Queued or running downloads. */
    fun getNeedDownloadVideoCount(): Long =
        session.downloadVideoDao.queryBuilder().where(DownloadVideoDao.Properties.Status.`in`(-1, 0)).count()

    fun pauseAllDownloadVideo() {
        val rows = session.downloadVideoDao.queryBuilder().where(DownloadVideoDao.Properties.Status.`in`(-1, 0)).list()
        rows.forEach { it.status = 4 }
        session.downloadVideoDao.updateInTx(rows)
    }

    /** Puts downloads left running by an earlier process back in the queue. */
    fun initStartDownloadVideoToInit() {
        val rows = session.downloadVideoDao.queryBuilder().where(DownloadVideoDao.Properties.Status.eq(0)).list()
        rows.forEach { it.status = -1 }
        session.downloadVideoDao.updateInTx(rows)
    }

    fun updateMetaDownloadTaskStatus(key: String, status: Int) {
        val row = downloadByKey(key) ?: return
        row.status = status
        session.downloadVideoDao.update(row)
    }

    /** Deletes the download's row and its files: the worker's own folder for the key, else the one file (a merged mp4). */
    fun deleteDownloadVideoByKey(key: String) {
        downloadByKey(key)?.downloadUrl?.let { File(it) }?.let {
            val folder = it.parentFile
            if (folder?.name == key.hashCode().toUInt().toString()) folder.deleteRecursively() else it.delete()
        }
        session.downloadVideoDao.queryBuilder().where(DownloadVideoDao.Properties.Key.eq(key))
            .buildDelete().executeDeleteWithoutDetachingEntities()
        session.clear()
    }

    fun deleteAllDownload() {
        session.downloadVideoDao.deleteAll()
    }

    /** Points a download at a new file (e.g. the merged mp4); the updated row, or null. */
    fun updateVideoDownloadUrl(id: Long?, downloadUrl: String): DownloadVideo? {
        val row = session.downloadVideoDao.load(id ?: return null) ?: return null
        row.downloadUrl = downloadUrl
        session.downloadVideoDao.update(row)
        return row
    }

    fun getDownloadPlayDuration(id: Long): Long = session.downloadVideoDao.load(id)?.playDuration ?: 0L

    fun updateDownloadPlayDuration(id: Long, playDuration: Long) {
        val row = session.downloadVideoDao.load(id) ?: return
        row.playDuration = playDuration
        session.downloadVideoDao.update(row)
    }

    /** Episode index (place in the video's list) to download status of the episodes' stored rows (keyed by downloadKey). */
    fun getDownloadIndexListByVideo(video: Video): HashMap<Int, Int> {
        val map = HashMap<Int, Int>()
        (video.medias ?: video.nodes?.firstOrNull()?.medias).orEmpty().forEachIndexed { i, media ->
            downloadByKey(downloadKey(media))?.let { map[i] = it.status ?: 0 }
        }
        return map
    }

    /** Download tasks not finished yet (task state 6 is done), oldest first, at most n. */
    fun getNeedDownloadTaskVideoList(n: Int): List<DownloadVideoTask> =
        session.downloadVideoTaskDao.queryBuilder()
            .whereOr(DownloadVideoTaskDao.Properties.TaskState.isNull, DownloadVideoTaskDao.Properties.TaskState.notEq(6))
            .orderAsc(DownloadVideoTaskDao.Properties.CreateTime).limit(n).list()
}
