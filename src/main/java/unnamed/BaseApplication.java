package unnamed;

import app.res.R;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.LocaleList;
import android.text.format.Formatter;
import android.util.Log;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import bin.mt.signature.KillerApplication;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.studio.framework.worker.NotificationPushWorker;

import com.obvador.baseapp.App;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;

import org.greenrobot.greendao.database.Database;

import timber.log.Timber;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public abstract class BaseApplication extends KillerApplication implements androidx.work.Configuration.Provider {

    public LifecycleCallbacks lifecycleCallbacks;
    public long launchTime;

    public CacheStorage dataCache;
    public Activity currentActivity;

    public abstract void initCore();

    public BaseApplication() {
        super(0);
    }

    public static VideoSource withCache(VideoSource source) {
        Timber.d("%d %s", source.getId(), source.getName());
        long id = source.getId();
        // these source ids are never wrapped with a cache
        if (id != 0L && id != 102L && id != 9000L && id != 2001L && id != 2002L && id != 14L && id != 15L
                && id != 2L) {
            try {
                String cacheTime = ActionTracker.INSTANCE.getBaseConfigString("st_cache_" + source.getId(), "120");
                int parseInt = Integer.parseInt(cacheTime);
                source = new CachedVideoSource(source, parseInt);
            } catch (Exception e) {
                source = new CachedVideoSource(source, 120);
            }
        } else {
            Timber.d("no cache %d %s", source.getId(), source.getName());
        }
        return source;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(AdManagerHolder.wrap(base));
        Context context = getApp();
        Log.i("MultiDex", "Installing application");
        if (MultiDexHelper.isVmMultidexCapable) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = context.getApplicationInfo();
                } catch (RuntimeException e) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            e);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDexHelper.doInstallation(context, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
            } catch (Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
            Log.i("MultiDex", "install done");
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        launchTime = TimeUtil.now();


        FileConfiguration config = new FileConfiguration.Builder().fileRoot("MetaSteam")
                .build();
        App app = getApp();
        AppContextHolder.context = app;
        AppContextHolder.fileProvider = app.getPackageName() + ".provider";
        DataStoreUtils.INSTANCE.init(app);
        FileManager.INSTANCE.setFileConfiguration(config);
        initCore();
        AppContextHolder.fp = getFingerprint();
        AppBaseConfig appConfig = getAppBaseConfig();
        Gson jsonConverter = new Gson();
        Timber.d(jsonConverter.toJson(appConfig));
        AppContextHolder.appBaseConfig = appConfig;

        onAppReady();
        AppContextHolder.startupFlag = 0;

        ThemeColors.padding = ThemeValues.resolver.resolveDimen(getApp(), R.dimen.m3_btn_icon_btn_padding_right);
        initCore();
        WebSpider.appContext = getApp();
        ActionTracker.INSTANCE.setAppSourceConfig(getAppSourceConfig());
        ActionTracker.INSTANCE.setAppLanguageConfig(getAppLanguageConfig());
        ActionTracker.INSTANCE.setSourceConfigListener(getNetworkApp());
        initSdk();
        ActionTracker.INSTANCE.setSettingShowGreen(true);

        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this);
        requestManager.applyDefaultRequestOptions(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC));
        com.bumptech.glide.RequestBuilder<?> imageRequest = requestManager.load("https://media.example/uploads/gallery/image.png");
        imageRequest.preload();

        if(dataCache == null) {

            String model = Build.MODEL;
            String brand = Build.BRAND;
            String androidId = DeviceIdUtils.getDeviceId();
            String uniqueId = DeviceIdUtils.getUniqueDeviceId();
            String version = Build.VERSION.RELEASE;
            String donotdelete2 = KeyValueStore.INSTANCE.getStringValue("donotdelete2", "");
            if (donotdelete2 == null || StringsKt.isBlank(donotdelete2)) {
                // persistent 15-digit id, generated once
                Random random = new Random();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < 15; i++) {
                    builder.append("123456789".charAt(random.nextInt(9)));
                }
                donotdelete2 = builder.toString();
                KeyValueStore.INSTANCE.setStringValue("donotdelete2", donotdelete2);

            }
            String macAdd = DeviceIdUtils.getMacAddress();
            String ipAdd;
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppContextHolder.context.getApplicationContext()
                    .getSystemService("connectivity")).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() == 0) {
                    // first non-loopback IPv4 address on mobile data
                    ipAdd = "";
                    try {
                        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                        search:
                        while (networkInterfaces.hasMoreElements()) {
                            Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement()
                                    .getInetAddresses();
                            while (inetAddresses.hasMoreElements()) {
                                InetAddress address = inetAddresses.nextElement();
                                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                                    ipAdd = address.getHostAddress();
                                    break search;
                                }
                            }
                        }
                    } catch (SocketException e) {
                        e.printStackTrace();
                        ipAdd = "";
                    }
                } else if (activeNetworkInfo.getType() == 1) {
                    ipAdd = Formatter.formatIpAddress(((WifiManager) AppContextHolder.context.getApplicationContext()
                            .getSystemService("wifi")).getConnectionInfo().getIpAddress());
                } else {
                    ipAdd = "";
                }
            } else {
                ipAdd = "";
            }
            Context applicationContext = AppContextHolder.context.getApplicationContext();
            int versionCode = AppVersionUtils.getVersionCode(AppContextHolder.context);
            ConfigReader.DeviceEnv dvn = new ConfigReader.DeviceEnv(model, brand, androidId, uniqueId, version, donotdelete2, macAdd, ipAdd, applicationContext, versionCode);
            Timber.d(dvn.toString());
            ConfigReader.env = dvn;
            ConfigReader.diskStore = dataCache = new CacheStorage(this);
            String baseUrl = AppContextHolder.appBaseConfig.getMovieApiBaseUrl();
            String baseIp = AppContextHolder.appBaseConfig.getMovieApiBaseIp();
            ConfigReader.putConfig("g1hs", ActionTracker.INSTANCE.getBaseConfigString("g1hs", "http://hls." + baseUrl + "/files/"));
            ConfigReader.putConfig("g1d", ActionTracker.INSTANCE.getBaseConfigString("g1d", "https://api." + baseUrl + "/video/meta"));
            ConfigReader.putConfig("g1r", ActionTracker.INSTANCE.getBaseConfigString("g1r", "https://r." + baseUrl + "/"));
            ConfigReader.putConfig("mc2s", ActionTracker.INSTANCE.getBaseConfigString("mc2s", "https://hls." + baseIp + "/kyoto"));
            ConfigReader.putConfig("mc2m", ActionTracker.INSTANCE.getBaseConfigString("mc2m", "https://hls." + baseIp + "/files/"));
            ConfigReader.putConfig("mc2k", ActionTracker.INSTANCE.getBaseConfigString("mc2k", "https://hls." + baseIp));

        }
        Deferreds.sIRequestHandler = createRequestHandler();
        if(lifecycleCallbacks == null) {
            registerActivityLifecycleCallbacks(lifecycleCallbacks = new LifecycleCallbacks(this));
        }


        VideoViewConfig.Builder httpBuilder = VideoViewConfig.newBuilder();
        httpBuilder.setPlayerFactory(new PlayerImplFactory());
        initCore();
        httpBuilder.setLogEnabled(false);
        VideoViewManager.setConfig(httpBuilder.build());
        initCore();

        DebugFlags.enabled = false;
        Context context = getApp();

        String dbname = "meta.db";

        MigrationOpenHelper helper = new MigrationOpenHelper(context, dbname, null);
        Database db = helper.getWritableDb();
        DaoSession session = new AppDaoMaster(db).newSession();
        ActionTracker.INSTANCE.setDaoSession(session);

        Context workContext = getApp();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        Timber.d("schedulePushWorker");
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationPushWorker.class, 1, TimeUnit.HOURS).build();
        WorkManager work = WorkManager.getInstance(workContext);
        work.enqueueUniquePeriodicWork("meta-push", ExistingPeriodicWorkPolicy.KEEP, request);
        ActionTracker.INSTANCE.setOpenAppTime();
        ActionTracker.INSTANCE.setChannelName();
        AdManagerHolder.application = this;
        this.registerComponentCallbacks(new LocaleChangeListener());
        LocaleList.setDefault(this.getResources().getConfiguration().getLocales());
        this.registerActivityLifecycleCallbacks(new ActivityCallbacks());

        String language = LocaleHolder.locale.getLanguage();
        ActionTracker.INSTANCE.setFirstLanguage(language);
        initPlugins();
        FlagHolder flag = new FlagHolder();
        if(this.getAdRequestMap() != null) {
            if(adCallback == null) {
                AdManager2.callback = (adCallback = new AdCallback(flag, this));
            }

            for(Integer entryKey : this.getAdRequestMap().keySet()) {
                int key2 = entryKey;
                try {
                    AdManager2.putAd(key2, this.getAdRequestMap().get(key2));
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
            int cache = ActionTracker.INSTANCE.getAdmobNativeCacheTime();
            if(cache > 0) {
                AdManager2.admobNativeCacheTime = cache;
            }
            int timeR = ActionTracker.INSTANCE.getAdmobIntAdRequestTime();
            if(timeR > 0) {
                AdManager2.admobIntRequestTime = timeR;
            }
            long timeMin = ActionTracker.INSTANCE.getAdmobNativeMin();
            if(timeMin > 0) {
                AdManager2.admobNativeFetchInterval = timeMin;
            }
            int numAd = ActionTracker.INSTANCE.getAdmobNativeNum();
            if(numAd > 0) {
                AdManager2.admobNativeNumber = numAd;
            }
        }
        HashMap<Integer, AdBanner> adMap = this.getAdRequestMap();
        Timber.d("ad size %s", adMap != null ? adMap.size() : null);
        Timber.d("%s %s %s %s %s",
                AppContextHolder.getConfig().getUpdateUrl(),
                AppContextHolder.getConfig().getSpeedNeedVip(),
                AppContextHolder.getConfig().getDownloadNeedVip(),
                AppContextHolder.getConfig().getDownloadNeedCoin(),
                AppContextHolder.getConfig().getHdPlayNeedVip());
        AppLanguageConfig config5 = ActionTracker.INSTANCE.getAppLanguageConfig();
        if(config5 != null) {
            String currentLanguage = LocaleChangeListener.currentLocale.getLanguage();

            if(ActionTracker.INSTANCE.getAppLanguage() == null) {
                if(config5.getLanguage().contains(currentLanguage)) {
                    ActionTracker.INSTANCE.setAppLanguage(currentLanguage);
                }
                else {
                    AdManagerHolder.setLocale(this.getApplicationContext(), new Locale(config5.getLanguage().get(0)));
                    ActionTracker.INSTANCE.setAppLanguage(config5.getLanguage().get(0));
                }

            }
            if(ActionTracker.INSTANCE.getSourceLanguage() == null) {
                if(config5.getSourceLanguage().contains(currentLanguage)) {
                    ActionTracker.INSTANCE.setSourceLanguage(currentLanguage);
                }
                else {
                    ActionTracker.INSTANCE.setSourceLanguage(config5.getSourceLanguage().get(0));
                }
            }
        }
        onStartup();
        onPostStartup();

        initCore();
        String lang = AppContextHolder.getConfig().getPixelbayLanguage();

        List<String> allowed = PixelbayLanguages.languageCodes;
        PixelbayLanguages.selectedLanguage = allowed.contains(lang) ? lang : allowed.get(0);
        int hash = lang.hashCode();
        int rand = hash % PixelbayLanguages.languageList.size();
        String selectedAlternativeLanguage = PixelbayLanguages.languageList.get(rand);
        PixelbayLanguages.allowedLanguages.contains(PixelbayLanguages.selectedLanguage);
        ActionTracker.INSTANCE.setNewUserConfig(AppContextHolder.getConfig().getNewUserDay(), AppContextHolder.getConfig().showVipAfterNewUserDay);
    }

    public abstract UpdateChecker createRequestHandler();
    public abstract void initPlugins();
    public abstract void initSdk();
    public abstract App getApp();

    public abstract AppBaseConfig getAppBaseConfig();

    public void onAppReady() {
    }

    public HashMap<Integer, AdBanner> getAdRequestMap() {
        return null;
    }

    public abstract String getFingerprint();

    public abstract App getNetworkApp();

    public abstract AppLanguageConfig getAppLanguageConfig();

    public abstract ArrayList getAppSourceConfig();

    public void onStartup() {
    }

    public void onPostStartup() {
    }

    public AdCallback adCallback;

    /** WorkManager's set-up where no start-up provider has initialized it (on-demand initialization). */
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }
}
