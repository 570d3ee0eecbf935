package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.metasteam.cn.MainLooper.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.studio.framework.worker.PlayerConfigWork;
import com.studio.framework.worker.StatisticsWorker;
import com.studio.framework.worker.VideoConfigWork;

import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.robolectric.Robolectric;
import unnamed.MineFragment;
import unnamed.TbVideo;
import unnamed.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.AppConfig;
import unnamed.DaoSession;
import unnamed.ListenerRegistry;
import unnamed.LocalDataRepository;
import unnamed.LocaleHolder;
import unnamed.MetaSystemNotice;
import unnamed.ShareListener;
import unnamed.StatisticsSetupDb;
import unnamed.WatchRecord;
import unnamed.WorkScheduler;

/**
 * The background jobs run by WorkManager inside the real App. WorkManager is set up
 * the way its test helper does it (work-testing is not served for 2.8.1): an in-memory work
 * database and executors that run on the calling thread; WorkManager starts a job through the main
 * looper, so a job has run once the looper is idled after enqueue.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {
    /** An AppCompat host for the Mine page, as MainActivity's pager holds it. */
    public static class Host extends androidx.appcompat.app.AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private Application app;
    private List<ShareListener> savedListeners;
    @Rule
    public final InlineWorkManager workManager = new InlineWorkManager();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServers.startFor(app);
        savedListeners = ListenerRegistry.listeners;
    }

    @After
    public void tearDown() {
        ListenerRegistry.listeners = savedListeners;
    }

    /**
     * Meta-push: the start schedules the hourly NotificationPushWorker, which runs at once,
     * fetches the notices of the app API, stores the new one where the message list reads it and
     * raises a notification with its title.
     */
    @Test
    public void metaPushWorkStoresNoticesAndNotifies() throws Exception {
        startApp();

        List<WorkInfo> push = WorkManager.getInstance(app).getWorkInfosForUniqueWork("meta-push").get();
        assertEquals(1, push.size());
        assertEquals(WorkInfo.State.ENQUEUED, push.get(0).getState());
        List<MetaSystemNotice> stored = LocalDataRepository.INSTANCE.getAllMetaSystemNotice(0);
        assertEquals(1, stored.size());
        assertEquals("Notice", stored.get(0).getTitle());
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Notice", shadowOf(shown.get(0)).getContentTitle().toString());
    }

    /** The meta-push rule: a notice the device already holds is neither stored again nor notified. */
    @Test
    public void metaPushSkipsNoticesAlreadyHeld() throws Exception {
        LocalDataRepository.INSTANCE.saveMetaSystemNotice(new MetaSystemNotice(1L, "Seen", "", 0, "2026-01-01 09:00:00", 1));

        startApp();

        List<MetaSystemNotice> stored = LocalDataRepository.INSTANCE.getAllMetaSystemNotice(0);
        assertEquals(1, stored.size());
        assertEquals("Seen", stored.get(0).getTitle());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /** An inline player config handed to PlayerConfigWork is stored as the update config. */
    @Test
    public void playerConfigWorkStoresInlineConfig() throws Exception {
        String config = "{\"player\":1}";
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PlayerConfigWork.class)
                .setInputData(new Data.Builder().putString("work_json", config).build()).build();

        assertEquals(WorkInfo.State.SUCCEEDED, run(request));

        assertEquals(config, LocalDataRepository.INSTANCE.getUpdateConfig().getConfig());
        assertFalse(AppConfig.INSTANCE.getIsUpdateConfig());
    }

    /** The PlayerConfigWork rule: a config already stored is kept; the work does not replace it. */
    @Test
    public void playerConfigWorkKeepsStoredConfig() throws Exception {
        LocalDataRepository.INSTANCE.updateConfig("{\"player\":0}");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PlayerConfigWork.class)
                .setInputData(new Data.Builder().putString("work_json", "{\"player\":1}").build()).build();

        assertEquals(WorkInfo.State.SUCCEEDED, run(request));

        assertEquals("{\"player\":0}", LocalDataRepository.INSTANCE.getUpdateConfig().getConfig());
    }

    /**
     * StatisticsWorker sends a past day's setup statistics, per name, as one MODEL_ACTION_
     * event and its watched videos per source as USER_SEE_VIDEOS, and marks those rows sent;
     * today's rows are left for a later upload.
     */
    @Test
    public void statisticsWorkerSendsPastDaysAndMarksThemSent() throws Exception {
        String today = LocaleHolder.appUtils.getTodayString();
        DaoSession db = ActionTracker.INSTANCE.getDaoSession();
        db.getStatisticsSetupDao().insert(new StatisticsSetupDb(null, "TAB", "movie", 3L, "2020-01-01", 0, null, null, null));
        db.getStatisticsSetupDao().insert(new StatisticsSetupDb(null, "TAB", "tv", 2L, "2020-01-01", 0, null, null, null));
        db.getStatisticsSetupDao().insert(new StatisticsSetupDb(null, "TAB", "live", 1L, today, 0, null, null, null));
        db.getStatisticsVideoDao().insert(new WatchRecord(null, 5L, 4L, "2020-01-01", 0, 0, null, null, null, 0L));
        Map<String, Map<String, String>> events = captureEvents();

        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(StatisticsWorker.class).build()));

        waitFor(() -> events.containsKey("USER_SEE_VIDEOS")
                && LocalDataRepository.INSTANCE.getUnUploadVideosDayStrGroup().isEmpty());
        String tab = events.get("MODEL_ACTION_").get("TAB");
        assertTrue(tab, tab.equals("movie(3)|tv(2)|") || tab.equals("tv(2)|movie(3)|"));
        assertEquals("4", events.get("USER_SEE_VIDEOS").get(AppConfig.INSTANCE.getSourceMainText(5L)));
        assertEquals(Collections.singletonList(today), LocalDataRepository.INSTANCE.getUnUploadDayStrGroup());
    }

    /**
     * The background check (WorkScheduler.enqueueMetaInitLh, as AppSwitchUtils calls it) runs
     * InitDataWorker, whose BatteryReceiver takes the sticky battery snapshot and starts
     * BatteryReportJob; it posts the params to the given URL (the stand-in app API) and, with no
     * auth to read, reports them as a NO_LH_CHECK event.
     */
    @Test
    public void initDataWorkerPostsBatterySnapshot() {
        Map<String, Map<String, String>> events = captureEvents();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50)
                .putExtra("status", 5).putExtra("plugged", 2).putExtra("temperature", 315).putExtra("voltage", 3850));

        WorkScheduler.INSTANCE.enqueueMetaInitLh(app, StubServers.shared().baseUrl() + "/app/meta/device/sync");

        waitFor(() -> events.containsKey("NO_LH_CHECK") || events.containsKey("CHECK_ERROR"));
        assertTrue(String.valueOf(events), events.containsKey("NO_LH_CHECK"));
        Map<String, String> sent = events.get("NO_LH_CHECK");
        assertEquals("90", sent.get("batteryPercentage"));
        assertEquals("true", sent.get("isCharging"));
        assertEquals("USB", sent.get("chargingType"));
        assertEquals("31.5", sent.get("temperature"));
        assertEquals("3.85 V", sent.get("voltage"));
    }

    /**
     * The URL branch: a config URL handed to PlayerConfigWork is downloaded into the app's external
     * files (under the URL's host:port/path) and the file's path is stored as the update config.
     */
    @Test
    public void playerConfigWorkSavesADownloadedConfigFile() throws Exception {
        String url = StubServers.shared().baseUrl() + "/s100/config.json";
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PlayerConfigWork.class)
                .setInputData(new Data.Builder().putString("work_json", url).build()).build();

        assertEquals(WorkInfo.State.SUCCEEDED, run(request));

        File saved = new File(app.getExternalFilesDir(null), url.substring("http://".length()));
        assertTrue(saved.isFile());
        assertEquals(fetch(url), new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        assertEquals(saved.getAbsolutePath(), LocalDataRepository.INSTANCE.getUpdateConfig().getConfig());
        assertFalse(AppConfig.INSTANCE.getIsUpdateConfig());
    }

    /** A config URL that the server doesn't serve leaves the update free for the next run. */
    @Test
    public void playerConfigWorkFailedDownloadLetsTheNextRunUpdate() throws Exception {
        String url = StubServers.shared().baseUrl() + "/none/config.json";
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(PlayerConfigWork.class)
                .setInputData(new Data.Builder().putString("work_json", url).build()).build();

        assertEquals(WorkInfo.State.SUCCEEDED, run(request));

        assertFalse(AppConfig.INSTANCE.getIsUpdateConfig());
    }

    /**
     * UpdateInfoWorker, as the start queues it after a rejected auth check
     * (WorkScheduler.enqueueUpdateInfo), reads the stored IP-config URL through the hidden-text
     * step, which yields no text: the work ends as succeeded without a request, so no auth-ip
     * config is stored and no LANGUAGE event (change or error) is sent.
     */
    @Test
    public void updateInfoWorkerFetchesNothingWhileItsUrlStaysHidden() throws Exception {
        String url = StubServers.shared().baseUrl() + "/app/meta/config";
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit()
                .putString("ip_url", Base64.encodeToString(url.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)).commit();
        Map<String, Map<String, String>> events = captureEvents();

        WorkScheduler.INSTANCE.enqueueUpdateInfo(app, 0, 4, 0);
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UpdateInfoWorker").get();
        assertEquals(WorkInfo.State.SUCCEEDED, work.get(0).getState());
        assertTrue(ActionTracker.INSTANCE.getDaoSession().getVideoPlayConfigDao().loadAll().isEmpty());
        for (String name : events.keySet()) assertFalse(name, name.startsWith("LANGUAGE"));
    }

    /**
     * VideoConfigWork, as BasePlayerFragment enqueues it before today's check: the config file
     * named by the base config ("github_config") is stored as the update config and today is
     * marked as checked.
     */
    @Test
    public void videoConfigWorkStoresTheConfigOfTheBaseConfigUrl() throws Exception {
        String url = StubServers.shared().baseUrl() + "/s100/config.json";
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit().putString("github_config", url).commit();
        assertFalse(ActionTracker.INSTANCE.isTodayCheckUp());

        assertEquals(WorkInfo.State.SUCCEEDED, run(new OneTimeWorkRequest.Builder(VideoConfigWork.class).build()));

        assertEquals(fetch(url).trim(), LocalDataRepository.INSTANCE.getUpdateConfig().getConfig());
        assertTrue(ActionTracker.INSTANCE.isTodayCheckUp());
    }

    /**
     * VideoInfoUpdateWorker: the Mine page, on resume, queues it; it asks the history row's
     * source for the video's detail and stores the title of the newest episode in the row.
     */
    @Test
    public void minePageUpdatesTheNewestEpisodeOfTheHistory() throws Exception {
        Video found = null;
        for (Object v : all(ActionTracker.INSTANCE.getSource(5L).fetchVideo(1, "Harbor", null))) {
            if ("Harbor Days".equals(((Video) v).getTitle())) found = (Video) v;
        }
        found.setMedias(null);
        LocalDataRepository.INSTANCE.addHistoryVideo(new TbVideo(), found);
        assertEquals(null, LocalDataRepository.INSTANCE.getLastTenHistoryVideo(10).get(0).getTotalIndexName());

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        ActionTracker.INSTANCE.getDaoSession().clear();
        waitFor(() -> LocalDataRepository.INSTANCE.getLastTenHistoryVideo(10).get(0).getTotalIndexName() != null);

        assertEquals("Episode 2", LocalDataRepository.INSTANCE.getLastTenHistoryVideo(10).get(0).getTotalIndexName());
    }

    /**
     * The HistoryVideoWorker rule: a record that cannot reach the app server is kept for a
     * retry (the work goes back to ENQUEUED after its first attempt) rather than dropped.
     */
    @Test
    public void historyWorkerRetriesWhileTheServerIsUnreachable() throws Exception {
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit()
                .putString("app_api_url", "http://127.0.0.1:1/app/").commit();
        Video video = new com.google.gson.Gson().fromJson("{\"id\":\"m201\",\"title\":\"Harbor Days\",\"source\":5}", Video.class);

        WorkScheduler.INSTANCE.enqueueAddHistory(app, video);
        shadowOf(Looper.getMainLooper()).idle();

        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag("AddHistoryWorker").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        assertEquals(1, work.get(0).getRunAttemptCount());
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> all(Flow<?> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), cont));
    }

    /** The text the stand-in serves at url. */
    private static String fetch(String url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The app starts (again) with the stand-ins up and the test WorkManager in place, for a device
     * the server has counted 7 opens for (the hidden marker title is kept hidden, so it matches
     * every notice, and matching notices are held back below 7 opens).
     */
    private void startApp() {
        ActionTracker.INSTANCE.setRemoteAppOpenCount(7);
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The analytics events sent to the listeners from now on, last one per name. */
    private static Map<String, Map<String, String>> captureEvents() {
        Map<String, Map<String, String>> events = Collections.synchronizedMap(new HashMap<>());
        ListenerRegistry.listeners = new ArrayList<>(Collections.singletonList(
                (ShareListener) (name, map) -> events.put(name, new HashMap<>(map))));
        return events;
    }

    /** Enqueues the request through the program's WorkManager and returns the state it ended in. */
    private WorkInfo.State run(OneTimeWorkRequest request) throws Exception {
        WorkManager work = WorkManager.getInstance(app);
        work.enqueue(request).getResult().get();
        shadowOf(Looper.getMainLooper()).idle();
        return work.getWorkInfoById(request.getId()).get().getState();
    }
}
