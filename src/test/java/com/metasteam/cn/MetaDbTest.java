package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.metasteam.cn.MainLooper.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.obvador.baseapp.App;
import com.studio.framework.activity.CommonListActivity;
import com.studio.framework.activity.LoginActivity;
import com.studio.framework.db.MovieSiteDbDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.AppConfig;
import unnamed.AppDaoMaster;
import unnamed.AppUser;
import unnamed.ConfigReader;
import unnamed.DaoSession;
import unnamed.DownloadVideoTask;
import unnamed.KeyValueStore;
import unnamed.LoginedEntity;
import unnamed.MigrationOpenHelper;
import unnamed.MineFragment;
import unnamed.MovieDetailFragment3;
import unnamed.MovieSiteDb;
import unnamed.Video;
import unnamed.HistoryVideoEntity;
import unnamed.WorkScheduler;

/**
 * In the real App: meta.db as the start opens it, the settings the start stores, and the
 * favourites and watch history that the Mine page opens (from the app API stand-in).
 * The recent search keys are run by SearchTest (recentKeysAndTheSearchPageWithoutMetaAccess).
 */
@RunWith(RobolectricTestRunner.class)
public class MetaDbTest {
    /** An AppCompat host for the Mine page, as MainActivity's pager holds it. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    private App app;
    @Rule
    public final InlineWorkManager workManager = new InlineWorkManager();

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        StubServers.startFor(app);
    }

    /** Every one of the 29 tables of the start's session takes a row; an upgrade keeps the rows. */
    @Test
    public void everyTableOfTheStartsDatabaseRoundTripsAndUpgradeKeepsRows() throws Exception {
        DaoSession session = ActionTracker.INSTANCE.getDaoSession();
        assertEquals(29, session.getAllDaos().size());
        for (AbstractDao<?, ?> dao : session.getAllDaos()) {
            Class<?> entity = (Class<?>) ((java.lang.reflect.ParameterizedType) dao.getClass()
                    .getGenericSuperclass()).getActualTypeArguments()[0];
            @SuppressWarnings("unchecked") AbstractDao<Object, Object> d = (AbstractDao<Object, Object>) dao;
            d.deleteAll();
            long id = d.insert(entity.getDeclaredConstructor().newInstance());
            session.clear();
            assertNotNull(dao.getTablename(), d.load(id));
            d.deleteAll();
        }
        MovieSiteDb site = new MovieSiteDb();
        site.setSiteId(42L);
        site.setName("n");
        session.getMovieSiteDbDao().insert(site);
        DownloadVideoTask task = new DownloadVideoTask();
        task.setTaskKey("k");
        session.getDownloadVideoTaskDao().insert(task);
        session.clear();
        assertEquals("n", session.getMovieSiteDbDao().queryBuilder()
                .where(MovieSiteDbDao.Properties.SiteId.eq(42L)).unique().getName());

        // The next version's start: the helper of BaseApplication.onCreate upgrades the same file.
        MigrationOpenHelper upgraded = new MigrationOpenHelper(app, "meta.db", null);
        Database db = upgraded.getWritableDb();
        upgraded.onUpgrade(db, 22, 23);
        DaoSession after = new AppDaoMaster(db).newSession();
        assertEquals(1, after.getDownloadVideoTaskDao().count());
        assertEquals("n", after.getMovieSiteDbDao().loadAll().get(0).getName());
    }

    /** An upgrade that adds a NOT NULL column keeps the rows of the table that lacked it. */
    @Test
    public void upgradeAddingANotNullColumnKeepsTheRows() {
        MigrationOpenHelper helper = new MigrationOpenHelper(app, "meta.db", null);
        Database db = helper.getWritableDb();
        db.execSQL("DROP TABLE IF EXISTS \"META_VOTE_DB\"");
        db.execSQL("CREATE TABLE \"META_VOTE_DB\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"KEY\" TEXT)");
        db.execSQL("INSERT INTO \"META_VOTE_DB\" (\"KEY\") VALUES ('k')");
        helper.onUpgrade(db, 22, 23);
        assertEquals(1, new AppDaoMaster(db).newSession().getMetaVoteDbDao().count());
    }

    /** An upgrade whose rows can't be restored (a NULL in a new NOT NULL column) rolls back. */
    @Test
    public void upgradeThatCannotRestoreARowKeepsTheOldTable() {
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE \"META_VOTE_DB\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TYPE\" INTEGER)");
        old.execSQL("INSERT INTO \"META_VOTE_DB\" (\"TYPE\") VALUES (NULL)");
        old.setVersion(22);
        old.close();
        try {
            new MigrationOpenHelper(app, "old.db", null).getWritableDb();
        } catch (SQLException expected) {
        }
        old = SQLiteDatabase.openDatabase(app.getDatabasePath("old.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(1, DatabaseUtils.queryNumEntries(old, "META_VOTE_DB"));
        old.close();
    }

    /**
     * The start stores a 15-digit device number in the key-value store ("donotdelete2") and
     * hands it to the config reader; the next start (a new process) keeps the stored number.
     */
    @Test
    public void startStoresTheDeviceNumberOnceAndKeepsIt() {
        String stored = KeyValueStore.INSTANCE.getStringValue("donotdelete2", "");
        assertTrue(stored, stored.matches("[1-9]{15}"));
        assertEquals(stored, ConfigReader.env.imei);

        app.dataCache = null;
        app.onCreate();

        assertEquals(stored, KeyValueStore.INSTANCE.getStringValue("donotdelete2", ""));
        assertEquals(stored, ConfigReader.env.imei);
    }

    /**
     * The video a signed-in user likes on the film page (its like view) is listed when the Mine
     * page's favourites row is tapped; the list's delete-all empties it.
     */
    @Test
    public void favouritesRowListsTheLikedVideo() throws Exception {
        signIn();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        int before = total("fav");
        MovieDetailFragment3 film = DetailPlayTest.openFilm("Harbor Lights");
        waitFor(() -> film.getVideo().getMedias() != null && !"".equals(film.getVideo().getMedias().get(0).getUrl()));
        String url = film.getVideo().getMedias().get(0).getUrl();
        film.binding.like.performClick();
        // The like sends a copy: the page's own first media keeps its url.
        assertEquals(url, film.getVideo().getMedias().get(0).getUrl());
        waitFor(() -> total("fav") == before + 1);

        CommonListActivity list = openList(host, 2, 0);
        loadUpTo(list, before + 1);

        assertEquals("Harbor Lights", ((HistoryVideoEntity) list.items.get(before)).getVideo().getTitle());
        assertEquals(app.getResources().getStringArray(R.array.setting_titles)[2], list.getTitle().toString());

        // Its delete-all menu, confirmed, empties the shown list (and sends the un-likes).
        list.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.deleteAll));
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.adapter.getData().size());
        assertTrue(list.items.isEmpty());
    }

    /**
     * The history record the player enqueues
     * (WorkScheduler.enqueueAddHistory) is sent by HistoryVideoWorker and listed when the Mine
     * page's history row is tapped.
     */
    @Test
    public void historyRowListsTheWatchedVideoTheWorkerSent() throws Exception {
        signIn();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        int before = total("history");
        WorkScheduler.INSTANCE.enqueueAddHistory(app, video("m201", "Harbor Days"));
        shadowOf(Looper.getMainLooper()).idle();

        CommonListActivity list = openList(host, 1, 1);
        loadUpTo(list, before + 1);

        HistoryVideoEntity row = (HistoryVideoEntity) list.items.get(before);
        assertEquals("Harbor Days", row.getVideo().getTitle());
        assertEquals("m201", row.getId());
    }

    /** The paging rule: the history list asks for pages of 12; loading more appends page 2. */
    @Test
    public void historyListLoadsTheNextPageOfTwelve() throws Exception {
        signIn();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        int rows = total("history") + 13;
        for (int i = 1; i <= 13; i++) WorkScheduler.INSTANCE.enqueueAddHistory(app, video("v" + i, "Video " + i));
        shadowOf(Looper.getMainLooper()).idle();
        CommonListActivity list = openList(host, 1, 1);
        assertEquals(12, list.items.size());

        list.loadData(false); // what the adapter's load-more listener (ListenerAdapter) calls

        waitFor(() -> list.items.size() > 12);
        assertEquals(Math.min(24, rows), list.items.size());
        assertEquals(2, list.page);
    }

    /** Loads more pages until the list shows n rows (rows other tests left on the shared stand-in come first). */
    private static void loadUpTo(CommonListActivity list, int n) {
        while (list.items.size() < n) {
            int shown = list.items.size();
            list.loadData(false);
            waitFor(() -> list.items.size() > shown);
        }
        assertEquals(n, list.items.size());
    }

    /** How many rows ("history", "fav") the stand-in holds (it is shared by the tests of this run). */
    private static int total(String list) {
        try (java.io.InputStream in = new java.net.URL(StubServers.shared().baseUrl() + "/app/meta/" + list + "/list?pageNo=1&pageSize=1").openStream()) {
            return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("result").get("total").getAsInt();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Without an account the favourites row opens the login screen, not the list. */
    @Test
    public void favouritesRowWithoutAccountOpensTheLogin() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        mine(host).clickItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), started(host, CommonListActivity.class, LoginActivity.class));
    }

    private static void signIn() {
        AppConfig.INSTANCE.setAppUser(new LoginedEntity("token-1", new AppUser(), null, 0), null);
    }

    private static Video video(String id, String title) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"source\":5,\"cover\":[\"c.png\"]}", Video.class);
    }

    private static MineFragment mine(Host host) {
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return mine;
    }

    /** Taps the Mine row, checks the list type it opens and waits for the list's first page. */
    private CommonListActivity openList(Host host, int row, int type) {
        mine(host).clickItem(row);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = null;
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && CommonListActivity.class.getName().equals(i.getComponent().getClassName())) next = i;
        }
        assertNotNull("no list opened", next);
        assertEquals(type, next.getIntExtra("type", -1));
        CommonListActivity list = Robolectric.buildActivity(CommonListActivity.class, next).setup().get();
        waitFor(() -> !list.items.isEmpty());
        return list;
    }

    /** The first screen of the given kinds that the activity started (its class name), or null. */
    private static String started(android.app.Activity from, Class<?>... screens) {
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            for (Class<?> c : screens) {
                if (i.getComponent() != null && c.getName().equals(i.getComponent().getClassName())) return c.getName();
            }
        }
        return null;
    }
}
