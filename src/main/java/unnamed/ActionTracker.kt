package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.greenrobot.eventbus.EventBus

/**
 * The app's settings store. Kotlin callers say ActionTracker.x or AppConfig.x, Java callers
 * ActionTracker.INSTANCE.x() or AppConfig.INSTANCE.x(): both names are instances of this one class
 * and share one state, kept in SharedPreferences (through KeyValueStore) for stored values and in
 * one in-process map for the rest.
 *
 * Stored base-config strings (getBaseConfigString) live in the SharedPreferences file
 * "base_config", one string per key, so a run or a test can set them before the start.
 */
open class ActionTracker protected constructor() {

    companion object INSTANCE : ActionTracker() {
        /** Preferences file of the base-config strings read by getBaseConfigString. */
        const val BASE_CONFIG_FILE = "base_config"

        /** Forever VIP shows as this expiry, in seconds. */
        const val FOREVER_VIP_TIME = 7258089599L

        internal val memory = HashMap<String, Any?>()
        internal val gson = Gson()
    }

    // ---- storage helpers -------------------------------------------------------------------

    private val prefs: SharedPreferences get() = KeyValueStore.preferences

    /** A value held in memory for the life of the process, shared by every name of the store. */
    protected class Mem<T>(private val initial: () -> T) : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(memory) {
            if (!memory.containsKey(property.name)) memory[property.name] = initial()
            memory[property.name] as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            synchronized(memory) { memory[property.name] = value }
        }
    }

    /** A value stored in the preferences under key, handed back as written. */
    protected class Stored<T>(private val key: String, private val default: T, private val type: Type) :
        ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val p = KeyValueStore.preferences
            if (!p.contains(key)) return default
            if (type == String::class.java) return p.getString(key, default as String?) as T
            return when (default) {
                is Int -> p.getInt(key, default) as T
                is Long -> p.getLong(key, default) as T
                is Boolean -> p.getBoolean(key, default) as T
                is Float -> p.getFloat(key, default) as T
                is String -> p.getString(key, default) as T
                else -> {
                    val json = p.getString(key, null) ?: return default
                    try { gson.fromJson<T>(json, type) ?: default } catch (e: Exception) { default }
                }
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val e = KeyValueStore.preferences.edit()
            when (value) {
                null -> e.remove(key)
                is Int -> e.putInt(key, value)
                is Long -> e.putLong(key, value)
                is Boolean -> e.putBoolean(key, value)
                is Float -> e.putFloat(key, value)
                is String -> e.putString(key, value)
                else -> e.putString(key, gson.toJson(value, type))
            }
            e.apply()
        }
    }

    protected fun <T> mem(initial: () -> T) = Mem(initial)
    protected inline fun <reified T> stored(key: String, default: T) =
        Stored(key, default, object : TypeToken<T>() {}.type)

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    private fun now(): Long = System.currentTimeMillis()
    private val baseConfig: AppBaseConfig? get() = AppContextHolder.appBaseConfig

    // ---- base config ----------------------------------------------------------------------

    /** The stored base-config string for key, or default when none is stored. */
    fun getBaseConfigString(key: String, default: String): String {
        val ctx = AppContextHolder.context ?: DataStoreUtils.context ?: return default
        return ctx.getSharedPreferences(BASE_CONFIG_FILE, Context.MODE_PRIVATE).getString(key, null) ?: default
    }

    /** A stored base-config string for key, or the version default when none is stored. */
    fun getStringValueByVersion(key: String, default: String): String = getBaseConfigString(key, default)

    /** An ad unit id of the given kind, from the stored base config, else the default key's value. */
    fun getAdUnitId(kind: String, defaultKey: String): String =
        getBaseConfigString("ad_unit_$kind", getBaseConfigString(defaultKey, ""))

    fun getAdPlat(): Int = getBaseConfigString("ad_plat", "0").toIntOrNull() ?: 0
    fun getMetaAdConfigRsaUrl(): String = getBaseConfigString("meta_ad_config_url", "")
    fun getAppOutUrlRsA(): String = getBaseConfigString("app_out_url", baseConfig?.appPublishBaseUrl ?: "")
    @get:JvmName("appOutUrlRsA") val appOutUrlRsA: String get() = getAppOutUrlRsA()
    fun getAppShareUrl(): String = getBaseConfigString("app_share_url", baseConfig?.videoShareUrl ?: "")
    @get:JvmName("appShareUrlValue") val appShareUrl: String get() = getAppShareUrl()
    fun getAppAboutUsHtml(): String = baseConfig?.aboutUrl ?: ""
    fun getAgreementHtml(): String = baseConfig?.agreementUrl ?: ""
    fun getAppHelperUrl(): String? = baseConfig?.helpUrl
    fun getAuthUrl(): String = getBaseConfigString("auth_url", baseConfig?.authUrl ?: "")
    fun getAuthPid(): String = baseConfig?.authPid ?: ""
    @get:JvmName("authPidValue") val authPid: String get() = getAuthPid()
    fun getDevicePid(): String? = baseConfig?.devicePid
    @get:JvmName("devicePidValue") val devicePid: String? get() = getDevicePid()
    fun getAccountPid(): String = baseConfig?.accountPid ?: ""
    fun getWebItemUrl(): String = getBaseConfigString("web_item_url", "")
    /** The remote app config: its encoded IP-config URL, when one is stored. */
    class RemoteAppConfig(val ipUrl: String?)
    fun getAppConfig(): RemoteAppConfig = RemoteAppConfig(getBaseConfigString("ip_url", "").ifBlank { null })
    fun getGithubConfig(): String = getBaseConfigString("github_config", baseConfig?.configUrl ?: "")
    val doubanSearchBaseUrl: String get() = getBaseConfigString("douban_search_url", "")
    val imageParseKey: String? get() = getBaseConfigString("image_parse_key", "")
    fun getTgGroup(): String = getBaseConfigString("tg_group", "")
    fun getFbUrl(): String = getBaseConfigString("fb_url", followFb ?: "")
    fun getIgUrl(): String = getBaseConfigString("ig_url", followIg ?: "")
    fun getTwtUrl(): String = getBaseConfigString("twt_url", followTwt ?: "")
    fun getAdmobNativeCacheTime(): Int = getBaseConfigString("admob_native_cache_time", "0").toIntOrNull() ?: 0
    fun getAdmobIntAdRequestTime(): Int = getBaseConfigString("admob_int_request_time", "0").toIntOrNull() ?: 0
    fun getAdmobNativeMin(): Long = getBaseConfigString("admob_native_min", "0").toLongOrNull() ?: 0L
    fun getAdmobNativeNum(): Int = getBaseConfigString("admob_native_num", "0").toIntOrNull() ?: 0
    fun getDailyWatchAdCoinsMaxNum(): Int = getBaseConfigString("daily_watch_ad_coins_max", "5").toIntOrNull() ?: 5
    fun getNodeSearchCacheMin(): Int = getBaseConfigString("node_search_cache_min", "120").toIntOrNull() ?: 120
    var featureCacheMin: Int by stored("feature_cache_min", 120)
    fun getDjYsAdShowTime2Close(): Int = getBaseConfigString("dj_ys_ad_close_seconds", "5").toIntOrNull() ?: 5
    @get:JvmName("djYsAdShowTime2CloseValue") val djYsAdShowTime2Close: Int get() = getDjYsAdShowTime2Close()
    fun getAdShowTypeOnLoading(): AdType3 = AdType3.NATIVE
    fun getAdShowTypeOnPause(): AdType3 = AdType3.NATIVE
    fun getAdShowTypeOnOtherPage(): AdType3 = AdType3.NATIVE
    val adShowTypeOnPlayDetail: AdType3 get() = AdType3.NATIVE

    // ---- follow-us / website strings ------------------------------------------------------

    private var followUs: String? by mem { null }
    private var followFb: String? by mem { null }
    private var followIg: String? by mem { null }
    private var followTwt: String? by mem { null }
    private var webSiteDownload: String? by mem { null }

    fun initFollowUsString(value: String) { followUs = getBaseConfigString("follow_us", value) }
    fun initFollowUsFbString(value: String) { followFb = value }
    fun initFollowIgString(value: String) { followIg = value }
    fun initFollowTwtString(value: String) { followTwt = value }
    fun initWebSiteDownloadString(value: String) { webSiteDownload = getBaseConfigString("web_site_download", value) }
    fun getFollowUsListString(): String? = followUs
    fun getWebSiteListString(): String? = webSiteDownload

    // ---- meta auth ------------------------------------------------------------------------
    // Levels: 0 reject (until a check grants more), 1 watch, 2 watch2, 3 and 4 access.

    @get:JvmName("metaAuthValue") @set:JvmName("metaAuthValue")
    var metaAuth: Int by stored("meta_auth", 0)
    var metaAuthFlags: Int by stored("meta_auth_flags", 0)
    fun getMetaAuth(): Int = metaAuth

    fun setMetaAuthAccess(flags: Int, level: Int) {
        metaAuthFlags = flags
        metaAuth = level
    }

    fun setMetaAuthWatch() { metaAuth = 1 }
    fun setMetaAuthWatch2() { metaAuth = 2 }
    fun setMetaAuthReject() { metaAuth = 0 }

    fun isMetaAuthAccess(): Boolean = metaAuth >= 3
    @get:JvmName("metaAuthAccessValue") val isMetaAuthAccess: Boolean get() = isMetaAuthAccess()
    fun isMetaAuthNoAccesss(): Boolean = !isMetaAuthAccess()
    @get:JvmName("metaAuthNoAccesssValue") val isMetaAuthNoAccesss: Boolean get() = isMetaAuthNoAccesss()
    fun isMetaAuthReject(): Boolean = metaAuth <= 0
    fun isDownMetaAuthWatch2(): Boolean = metaAuth < 2
    val metaRejectSourceList: List<Long> get() = if (isMetaAuthReject()) getShortsSourceList() else emptyList()

    /** True when the device language is one of the base config's auth languages. */
    fun isAuthLanguage(): Boolean {
        val list = (baseConfig?.authLanguageList ?: "").split("#").filter { it.isNotBlank() }
        return list.contains(Locale.getDefault().language)
    }

    /** Search is open once a rule has granted it (setSearchEnable records which). */
    var searchAble: Boolean by stored("search_able", false)
    fun setSearchEnable(reason: String) {
        searchAble = true
        KeyValueStore.setStringValue("search_enable_reason", reason)
    }

    fun isChinaMode(): Boolean = sourceLanguage == Locale.CHINESE.language

    // ---- languages ------------------------------------------------------------------------

    private var appLanguageConfigValue: AppLanguageConfig? by mem { null }
    fun setAppLanguageConfig(config: AppLanguageConfig?) { appLanguageConfigValue = config }
    fun getAppLanguageConfig(): AppLanguageConfig? = appLanguageConfigValue
    private var appLanguageValue: String? by stored<String?>("app_language", null)
    fun getAppLanguage(): String? = appLanguageValue
    fun setAppLanguage(language: String?) { appLanguageValue = language }
    var sourceLanguage: String? by stored<String?>("source_language", null)
    @get:JvmName("firstLanguageValue") @set:JvmName("firstLanguageValue")
    var firstLanguage: String? by stored<String?>("first_language", null)
    fun getFirstLanguage(): String? = firstLanguage
    fun setFirstLanguage(language: String?) { firstLanguage = language }

    // ---- sources ----------------------------------------------------------------------------

    private var appSourceConfigValue: List<AppSourceConfig> by mem { emptyList<AppSourceConfig>() }
    private var sourceConfigListenerValue: IdLookup? by mem { null }
    var recommendSource: Long by stored("recommend_source", 0L)
    var movieSource: Long by stored("movie_all_source", 4L)
    var dandanzSearchAndTopSourceId: Long by stored("dandanz_search_source", 0L)
    private var sourceIgnoreValue: List<Long> by stored("source_ignore", emptyList<Long>())
    fun getSourceIgnore(): List<Long> = sourceIgnoreValue

    fun setAppSourceConfig(list: List<AppSourceConfig>?) { appSourceConfigValue = list ?: emptyList() }
    fun setSourceConfigListener(listener: IdLookup?) { sourceConfigListenerValue = listener }

    /** The provider of a source id, from the application's IdLookup. */
    fun getSource(id: Long): VideoSource =
        (sourceConfigListenerValue ?: AppContextHolder.context as IdLookup).findById(id)

    /** The name of a source; -1 is the film site's entry of the source lists (MovieAllActivity, MovieTopActivity). */
    fun getSourceText(id: Long): String = if (id == -1L) AppContextHolder.context.getString(com.metasteam.cn.R.string.douban)
        else try { getSource(id).name ?: id.toString() } catch (e: Exception) { id.toString() }
    fun getSourceMainText(id: Long): String = getSourceText(id)
    fun getVipMovieSource(id: Long): Long = id

    private fun sourcesOfType(type: Int): List<AppSourceConfig> {
        val language = sourceLanguage
        return appSourceConfigValue.filter { it.type == type && (language == null || it.locale == language) && !sourceIgnoreValue.contains(it.source) }
    }

    fun getMovieTypeList(): List<Long> = sourcesOfType(0).filter { !it.onlyMovieSearch }.map { it.source }
    fun getSearchMovieTypeList(): List<Long> = sourcesOfType(0).map { it.source }
    fun getSupportTopMovieTypeList(): List<Long> = sourcesOfType(0).filter { it.supportMovieTop }.map { it.source }
    fun getZhiboSourceTypeList(): List<Long> = sourcesOfType(1).map { it.source }
    fun getSportSourceTypeList(): List<Long> = sourcesOfType(2).map { it.source }
    fun getShortsSourceList(): List<Long> = appSourceConfigValue.filter { it.type == 3 }.map { it.source }
    fun isSmallVideoSource(id: Long): Boolean = getShortsSourceList().contains(id)
    fun getOnlyFeatureAndCatalogList(): List<AppSourceConfig> = appSourceConfigValue.filter { it.feature }
    @get:JvmName("onlyFeatureAndCatalogListValue") val onlyFeatureAndCatalogList: List<AppSourceConfig> get() = getOnlyFeatureAndCatalogList()
    fun getFeatureTitleBySource(id: Long): String? = appSourceConfigValue.firstOrNull { it.source == id }?.featureTitle
    fun hasDoubanSource(): Boolean = baseConfig?.showDouban ?: false
    fun hasTopButtons(): Boolean = baseConfig?.hasTopButtons ?: false
    fun getSettingShowGreen(): Boolean = settingShowGreenValue
    private var settingShowGreenValue: Boolean by mem { false }
    fun setSettingShowGreen(value: Boolean) { settingShowGreenValue = value }

    private var movieTopSourceValue: Int by stored("movie_top_source", 4)
    fun getMovieTopSource(): Int = movieTopSourceValue
    fun setMovieTopSource(source: Long) { movieTopSourceValue = source.toInt() }

    /** Sharing a web page is offered for every source but the short-video ones. */
    fun checkShareWeb(source: Long): Boolean = !isSmallVideoSource(source)
    fun getWebShareUrlById(id: String): String? {
        val base = getAppShareUrl()
        return if (base.isBlank()) null else base + id
    }
    fun getWebInterceptionList(): List<String> = webInterceptionListValue
    private var webInterceptionListValue: List<String> by stored("web_interception_list", emptyList<String>())
    fun setAppRemoteSiteEntity(json: String?) { KeyValueStore.setStringValue("remote_site_entity", json) }

    // ---- catalogs, themes ------------------------------------------------------------------

    val catalogList: MutableList<Catalog> by mem { ArrayList<Catalog>() }
    private val themeLists: HashMap<Long, List<MovieTag>> by mem { HashMap<Long, List<MovieTag>>() }
    var appMovieThemeMap: Map<String, MutableList<MovieTag>>? by mem { null }
    private var ygCatalogList: List<Catalog>? by stored<List<Catalog>?>("yg_catalog_list", null)

    fun getThemeList(tag: Long): List<MovieTag>? = themeLists[tag]
    fun setThemeList(tag: Long, list: List<MovieTag>?) { if (list == null) themeLists.remove(tag) else themeLists[tag] = list }
    fun getThemeListByName(name: String?): List<MovieTag>? = appMovieThemeMap?.get(name)
    /** Merged catalog items of a source; none are merged in this build. */
    fun mergeCatalog(source: Long): List<Nothing> = emptyList()
    /** Layout of a merged catalog row: none (0) when it has no items. */
    fun getMergeTemplate(source: Long, data: Any?, list: List<*>): Int =
        if (list.isEmpty()) 0 else com.metasteam.cn.R.layout.list_movie_item_horizontal
    var tiktokCache: TiktokEntity? by mem { null }
    fun getYGCatalogList(): List<Catalog>? = ygCatalogList
    fun setYGCatalogList(list: List<Catalog>?) { ygCatalogList = list }
    fun getNoShowPicList(): List<String> = noShowPicList
    @get:JvmName("noShowPicListValue") var noShowPicList: List<String> by stored("no_show_pic_list", emptyList<String>())
    fun getNativeUnitShowIndex(): List<Int> = nativeUnitShowIndex
    @get:JvmName("nativeUnitShowIndexValue") var nativeUnitShowIndex: List<Int> by stored("native_unit_show_index", emptyList<Int>())

    /** Stored model list (JSON of ModelItem under "model_list"). */
    var modelList: List<ModelItem> by stored("model_list", emptyList<ModelItem>())

    /** Fragment class name registered for a model type in the stored model list, else "". */
    fun getModelNameByType(type: Long): String = modelList.firstOrNull { it.type == type }?.name ?: ""

    /** Titles of the settings list, from R.array.setting_titles. */
    fun getSettingTitle(index: Int): String {
        val ctx = AppContextHolder.context ?: return ""
        val titles = ctx.resources.getStringArray(com.metasteam.cn.R.array.setting_titles)
        return if (index in titles.indices) titles[index] else ""
    }

    // ---- user, VIP, coins ------------------------------------------------------------------

    @get:JvmName("appUserValue")
    var appUser: LoginedEntity? by stored<LoginedEntity?>("app_user", null)
    fun getAppUser(): LoginedEntity? = appUser
    fun setAppUser(user: LoginedEntity?, passwd: String?) {
        appUser = user
        if (passwd != null) passwdValue = passwd
    }
    fun updateAppUserNickName(name: String?) {
        val user = appUser ?: return
        user.sysUser?.realname = name
        appUser = user
    }
    private var passwdValue: String? by stored<String?>("passwd", null)
    @get:JvmName("passwdValue")
    val passwd: String? get() = passwdValue
    fun getPasswd(): String? = passwdValue
    @get:JvmName("userNameValue") val userName: String? get() = appUser?.user?.mobile
    fun getUserName(): String? = userName ?: ""
    /** The account name a login stored (the phone number with its area code); a null password keeps the stored one. */
    fun setUserNameAndPwd(name: String?, pwd: String?) {
        val user = appUser
        if (user != null) { user.user.mobile = name; appUser = user }
        if (pwd != null) passwdValue = pwd
    }
    /** The admin account (base-config string "admin_account"), "" when none is set. */
    fun getAdminAccount(): String = getBaseConfigString("admin_account", "")
    fun getLoginStatus(): Boolean = appUser != null
    @get:JvmName("loginStatusValue") val loginStatus: Boolean get() = getLoginStatus()
    private var phoneAreaJson: String? by stored<String?>("phone_area", null)
    fun setPhoneAreaEntity(json: String?) { phoneAreaJson = json }
    /** The phone area the user chose, if any. */
    fun getUserSelectPhoneAreaEntity(): MetaPhoneAreaEntity? =
        phoneAreaJson?.let { try { gson.fromJson(it, MetaPhoneAreaEntity::class.java) } catch (e: Exception) { null } }
    /** The chosen phone area, else the default one (+86). */
    @get:JvmName("phoneAreaEntityValue")
    val phoneAreaEntity: MetaPhoneAreaEntity get() = getUserSelectPhoneAreaEntity() ?: MetaPhoneAreaEntity("中国", "China", "+86", "CN")
    fun getPhoneAreaEntity(): MetaPhoneAreaEntity = phoneAreaEntity

    var uid: String? by stored<String?>("uid", null)
    var visitor: AppUser? by stored<AppUser?>("visitor", null)
    var inviteCode: String? by stored<String?>("invite_code", null)
    @get:JvmName("myReferCodeValue") @set:JvmName("myReferCodeValue")
    var myReferCode: String? by stored<String?>("my_refer_code", null)
    fun getMyReferCode(): String? = myReferCode
    @get:JvmName("myReferCountValue") @set:JvmName("myReferCountValue")
    var myReferCount: Int by stored("my_refer_count", 0)
    fun getMyReferCount(): Int = myReferCount
    fun setMyReferCount(count: Int) { myReferCount = count }
    /** Referrals that grant lifetime VIP. */
    val currentVipReferCount: Int get() = 5

    @get:JvmName("coinValue") @set:JvmName("coinValue")
    var coin: Int by stored("coin", 0)
    fun getCoin(): Int = coin
    fun setCoin(value: Int) { coin = value }

    /** VIP end, in seconds since the epoch. */
    @get:JvmName("vipTimeValue") @set:JvmName("vipTimeValue")
    var vipTime: Long by stored("vip_time", 0L)
    fun getVipTime(): Long = vipTime
    fun setVipTime(seconds: Int) { vipTime = seconds.toLong() }
    private var foreverVip: Boolean by stored("forever_vip", false)

    /** Lifetime VIP; with recheck, enough referrals (currentVipReferCount) grant it. */
    @JvmOverloads
    fun isForeverVip(recheck: Boolean = false): Boolean {
        if (recheck && myReferCount >= currentVipReferCount) foreverVip = true
        return foreverVip
    }

    @get:JvmName("vipFreeDateValue")
    var vipFreeDate: Long by stored("vip_free_date", 0L)
    fun getVipFreeDate(): Long = vipFreeDate
    private var vipEventsValue: List<Any?>? by mem { null }
    fun setVipEvents(events: List<Any?>?) { vipEventsValue = events }
    /** Title of a coin event: the event's own text. */
    fun getCoinEventTitleString(event: Any?): String = (event as? VipEvent)?.title ?: ""

    @get:JvmName("showVipValue") @set:JvmName("showVipValue")
    var showVip: Boolean by stored("show_vip", true)
    fun getShowVip(): Boolean = showVip
    /** A server event (999) asks to show the VIP plan again after the app returns. */
    fun openBackShowVip() { showVip = true }
    var isSpVer: Boolean by stored("is_sp_ver", false)
    fun getIsSpVer(): Boolean = isSpVer
    fun getIsNeedVip(req: Int): Boolean {
        val c = baseConfig ?: return false
        if (!c.isVipFunction) return false
        return when (req) {
            1 -> c.speedNeedVip
            2 -> c.downloadNeedVip
            3 -> c.hdPlayNeedVip
            else -> true
        }
    }

    private var newUserDay: Int by stored("new_user_day", 5)
    private var showVipAfterNewUserDay: Boolean by stored("show_vip_after_new_user_day", true)
    fun setNewUserConfig(days: Int, showVipAfter: Boolean) {
        newUserDay = days
        showVipAfterNewUserDay = showVipAfter
    }
    /** True while the device is within its new-user days. */
    fun getIsNewUser(): Boolean {
        val start = try { SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(getDeviceRegisterDay())?.time ?: 0L } catch (e: Exception) { 0L }
        return now() - start < newUserDay * 86_400_000L
    }
    fun getMShowVipAfterNewUserDay(): Boolean = showVipAfterNewUserDay && !getIsNewUser()

    // ---- days, times, counters -------------------------------------------------------------

    private var deviceRegisterDayValue: String by stored("device_register_day", "1970-01-01")
    fun getDeviceRegisterDay(): String = deviceRegisterDayValue
    private var appOpenDay: String? by stored<String?>("app_open_day", null)
    /** Records today as an app-open day; the first one also becomes the register day. */
    fun setAppOpenDay() {
        appOpenDay = today()
        if (deviceRegisterDayValue == "1970-01-01") deviceRegisterDayValue = today()
    }
    private var openAppTime: Long by stored("open_app_time", 0L)
    fun setOpenAppTime() { openAppTime = now() }
    private var channelNameValue: String? by stored<String?>("channel_name", null)
    fun setChannelName() { channelNameValue = getBaseConfigString("channel", channelNameValue ?: "") }
    fun getChannelName(): String? = channelNameValue
    @get:JvmName("remoteAppOpenCountValue") @set:JvmName("remoteAppOpenCountValue")
    var remoteAppOpenCount: Int by stored("remote_app_open_count", 0)
    fun getRemoteAppOpenCount(): Int = remoteAppOpenCount
    fun setRemoteAppOpenCount(count: Int) { remoteAppOpenCount = count }
    fun setUserActiveJhm() { KeyValueStore.setStringValue("user_active_jhm", today()) }
    private var newestVersionCodeValue: Int by stored("newest_version_code", 0)
    fun getNewestVersionCode(): Int = newestVersionCodeValue
    fun setNewestVersionCode(code: Int) { newestVersionCodeValue = code }
    var ignoreVersionCode: Int by stored("ignore_version_code", 0)
    var isUpdateConfig: Boolean by stored("is_update_config", false)
    fun getIsUpdateConfig(): Boolean = isUpdateConfig
    fun setIsUpdateConfig(value: Boolean) { isUpdateConfig = value }
    private var remindTimeValue: Long by stored("remind_time", 0L)
    fun getRemindTime(): Long = remindTimeValue
    fun setRemindTime(seconds: Int) { remindTimeValue = seconds.toLong() }
    private var checkUpDay: String? by stored<String?>("check_up_day", null)
    fun isTodayCheckUp(): Boolean = checkUpDay == today()
    fun setTodayCheckUp() { checkUpDay = today() }
    private var signDay: String? by stored<String?>("sign_day", null)
    fun isSignToday(): Boolean = signDay == today()
    fun setSignToday() { signDay = today() }
    /** A stored counter (0 when unset). */
    fun getInt(key: String): Int = prefs.getInt(key, 0)
    fun putInt(key: String, value: Int) { prefs.edit().putInt(key, value).apply() }
    /** The current coin balance, as reported in the open-app attributes. */
    fun getCurrentC(): Int = coin
    fun setActionFirstDone(action: String) { prefs.edit().putBoolean("action_done_$action", true).apply() }
    fun getSetupViewShowed(key: String): Boolean = prefs.getBoolean("setup_view_$key", false)
    fun setSetupViewShowed(key: String) { prefs.edit().putBoolean("setup_view_$key", true).apply() }
    fun isFirstInstall(): Boolean = deviceRegisterDayValue == "1970-01-01" || deviceRegisterDayValue == today()
    fun isPrivacyAgreed(): Boolean = prefs.getBoolean("privacy_agreed", false)
    fun isSetupDone(): Boolean = prefs.getBoolean("setup_done", false)
    var buyTipsNeedShow: Boolean by stored("buy_tips_need_show", true)
    fun saveBuyVipTipDay() { buyTipsNeedShow = false; KeyValueStore.setStringValue("buy_vip_tip_day", today()) }

    // ---- dialogs -----------------------------------------------------------------------------

    val APP_REVIEW: String get() = "app_review_dialog"
    val LOVE_US: String get() = "app_love_us_dialog"
    val metaDialogEntities: MutableList<Any> by mem { ArrayList<Any>() }
    /** Queues a dialog; the main screen hears MetaDialogShowEvent and shows it (metaPopShow). */
    fun addMetaDialogEntity(entity: Any) { metaDialogEntities.add(entity); EventBus.getDefault().post(MetaDialogShowEvent()) }
    fun getDialogShowToday(name: String): Boolean = prefs.getString("dialog_day_$name", null) == today()
    fun setDialogShowToday(name: String) { prefs.edit().putString("dialog_day_$name", today()).apply() }
    fun isNeedShowDialog(name: String): Boolean = !getDialogShowToday(name) && !prefs.getBoolean("action_done_$name", false)
    fun getIsLuckyShow(): Boolean = getDialogShowToday("lucky_coin")

    // ---- ads ----------------------------------------------------------------------------------

    private var noAdTime: Long by stored("no_ad_time", 0L)
    fun setNoAdTime() { noAdTime = now() + 24 * 3_600_000L }
    fun setNoAdTimeByClickAd() { noAdTime = maxOf(noAdTime, now() + 3_600_000L) }
    fun checkIsNoAdTime(): Boolean = now() < noAdTime
    /** Ads are loaded while no ad-free time runs. */
    val appNeedLoadAd: Boolean get() = !checkIsNoAdTime()
    private var adReady: Boolean by mem { false }
    fun setAdReady() { adReady = true }
    private var showRemoveAdTime: Long by stored("show_remove_ad_time", 0L)
    fun setShowRemoveAdTime() { showRemoveAdTime = now() }
    val needShowRemoveAd: Boolean get() = now() - showRemoveAdTime > 24 * 3_600_000L && !checkIsNoAdTime()
    private var smallVideoNum: Int by mem { 0 }
    fun addSmallVideoNum() { smallVideoNum += 1 }
    fun resetSmallVideoNum() { smallVideoNum = 0 }
    @get:JvmName("showAdOnSmallVideoValue")
    val isShowAdOnSmallVideo: Boolean get() = !checkIsNoAdTime()
    fun isShowAdOnSmallVideo(): Boolean = isShowAdOnSmallVideo
    private var nextShowDjYsAd: Long by stored("next_show_dj_ys_ad", 0L)
    fun isShowDuanJuYsAd(): Boolean = !checkIsNoAdTime() && now() >= nextShowDjYsAd
    @get:JvmName("showDuanJuYsAdValue") val isShowDuanJuYsAd: Boolean get() = isShowDuanJuYsAd()
    fun updateNextShowDjYsAd() { nextShowDjYsAd = now() + 10 * 60_000L }
    var ysDuanJuStartTime: Long by mem { 0L }
    var coinGetNextRewordAdTime: Long by stored("coin_next_reward_ad_time", 0L)
    var weekGiftGetNextRewordAdTime: Long by stored("week_gift_next_reward_ad_time", 0L)
    fun setWeekGiftGetNextRewordAdTime() { weekGiftGetNextRewordAdTime = now() + 3_600_000L }
    fun getOpenAppBanner(): BannerEntity? = null

    // ---- player --------------------------------------------------------------------------------

    var playSpeed: Float by stored("play_speed", 1.0f)
    var switchPlayAuto: Boolean by stored("switch_play_auto", true)
    var sensorProgress: Boolean by stored("sensor_progress", false)
    var showBottomProgress: Boolean by stored("show_bottom_progress", true)
    var mWebPlayCore: Int by stored("web_play_core", 0)
    var appResolution: String? by stored<String?>("app_resolution", null)
    var videoDownloadCacheDirType: Int by stored("video_download_cache_dir_type", 0)
    var needSaveOtherSitesPlay: Boolean by stored("need_save_other_sites_play", false)
    var mStartedDownloadWorker: Boolean by mem { false }
    var mWebMedias: MutableList<Media> by mem { ArrayList<Media>() }
    var currentPosition: Int by mem { 0 }
    val downloadTaskCache: MutableMap<String, Any?> by mem { HashMap<String, Any?>() }
    fun getDownloadStatus(key: String?): String = downloadTaskCache[key]?.toString() ?: ""
    fun transStringToResolution(name: String): Resolution = Resolution.valueOf(name)
    fun transResolutionString(resolution: Resolution): String = resolution.name

    // ---- share, activities, misc ---------------------------------------------------------------

    var mShareUrlText: String? by mem { null }
    /** The greenDAO session, set by BaseApplication.onCreate. */
    var daoSession: DaoSession by mem<DaoSession> { throw IllegalStateException("daoSession is not set yet") }
    var deviceInfo: Map<String, String>? by mem { null }
    var deviceInfoMap: HashMap<String, String>? by stored<HashMap<String, String>?>("device_info_map", null)
    var launchInfo: String? by mem { null }
    var switchTarget: String? by mem { null }

    private val activities: MutableList<Activity> by mem { ArrayList<Activity>() }
    private var lastActivityValue: Activity? by mem { null }
    fun getLastActivity(): Activity? = lastActivityValue
    fun setLastActivity(activity: Activity?) {
        lastActivityValue = activity
        addActivity(activity)
    }
    /** Counts an activity from its creation (ActivityCallbacks.onActivityCreated) until it finishes. */
    fun addActivity(activity: Activity?) {
        synchronized(activities) {
            if (activity != null && !activities.contains(activity)) activities.add(activity)
            activities.removeAll { it.isFinishing || it.isDestroyed }
        }
    }
    /** The activities created so far that are still alive (ShareUrlActivity counts itself from its onCreate). */
    fun getAllActivity(): List<Activity> = synchronized(activities) {
        activities.removeAll { it.isDestroyed }
        ArrayList(activities)
    }
    fun getActivitySize(): Int = getAllActivity().size
}
