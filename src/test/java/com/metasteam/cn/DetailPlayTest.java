package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import com.studio.framework.activity.MovieDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import stubs.servers.StubServers;
import org.robolectric.shadows.ShadowMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import com.studio.framework.activity.WebNavCommonActivity;
import com.studio.framework.activity.WebPlayActivity;
import android.webkit.WebView;
import android.view.ViewGroup;
import unnamed.ActionTracker;
import unnamed.AgentWebFragment;
import unnamed.ConfigReader;
import unnamed.LocalDataRepository;
import unnamed.AppConfig;
import unnamed.DuanjuDetailFragment;
import com.studio.framework.widget.MediaIndexPopup;
import com.studio.framework.widget.TiktokPlayerPopup;
import android.app.Activity;
import android.content.ComponentName;
import com.android.cast.dlna.dmc.DLNACastService;
import com.google.gson.Gson;
import com.studio.framework.widget.HdPlayPopup;
import org.fourthline.cling.support.model.TransportState;
import stubs.devices.StubRenderer;
import unnamed.DlnaManager;
import unnamed.ShowHdPlayPopupCoroutine;
import unnamed.MineFragment;
import unnamed.TbVideo;
import unnamed.Theme;
import unnamed.MovieDetailFragment3;
import unnamed.Video;
import unnamed.Media;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import unnamed.PlayerSourceAdapter;

/**
 * Detail and playback screens run through the program's own classes, with the video sources
 * answered by the stand-in servers of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPlayTest {
    private static StubServers servers;

    /** A plain AppCompat host, as the detail screens sit in an AppCompat activity. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Before
    public void pointAtStandIns() {
        Application app = RuntimeEnvironment.getApplication();
        // The device's media player (Robolectric's): every URL it is given is a 60 s video.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        servers = StubServers.startFor(app);
        for (Map.Entry<String, String> e : servers.configSettings().entrySet()) {
            ConfigReader.putConfig(e.getKey(), e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> all(Flow<?> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), cont));
    }

    /** Runs the main looper until done holds (background loads come back through it). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The detail and play screens as a returning user reaches them: the Mine page's recently
     * watched row (stored as the player stores it: episode 1 of 2 at 30 s) opens
     * MovieDetailActivity with the episode and the position; the activity picks
     * MovieDetailFragment3, which loads the full detail from the source's stand-in, lists both
     * episodes, plays the stored one from the stored position and goes on to the next one.
     */
    @Test
    public void recentlyWatchedRowOpensTheDetailAndResumes() throws Exception {
        ActionTracker.INSTANCE.setMetaAuthAccess(0, 3); // the auth check granted access: the row list shows
        Video found = null;
        for (Object v : all(ActionTracker.INSTANCE.getSource(5L).fetchVideo(1, "Harbor", null))) {
            if (((Video) v).getTitle().equals("Harbor Days")) found = (Video) v;
        }
        TbVideo watched = new TbVideo();
        watched.setVideoIndex(0);
        watched.setLastWatchTime("30000");
        LocalDataRepository.INSTANCE.addHistoryVideo(watched, found);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = mine.requireView().findViewById(R.id.itemList);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 600);
        rows.getChildAt(0).findViewById(R.id.item_ly).performClick();

        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), next.getComponent().getClassName());
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, next).setup().get();
        MovieDetailFragment3 fragment = (MovieDetailFragment3) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> fragment.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);

        assertEquals("Harbor Days", fragment.binding.detailTitle.getText().toString());
        assertEquals(2, fragment.mSeriesAdapter.getData().size());
        assertEquals(0, fragment.mSeriesAdapter.getSelectedIndex());
        assertTrue(fragment.binding.detailPlayer.getUrl().endsWith("/media/sample.m3u8?e=1"));
        assertEquals(VideoView.STATE_PLAYING, fragment.binding.detailPlayer.getCurrentPlayState());
        long at = fragment.binding.detailPlayer.getCurrentPosition();
        assertTrue("resumed at " + at, at >= 30000L && at < 31000L);

        // The summary line opens the summary popup over the page.
        fragment.binding.summaryTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView popupTitle = detail.getWindow().getDecorView().findViewById(R.id.popup_title);
        assertEquals("Harbor Days", popupTitle.getText().toString());

        // The next episode is the second one, played with its own source from the start.
        fragment.playNextEpisode();
        waitFor(() -> fragment.binding.detailPlayer.getUrl().endsWith("?e=2")
                && fragment.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(1, fragment.getPlayIndex());
        assertEquals(1, fragment.mSeriesAdapter.getSelectedIndex());
        assertEquals(VideoView.STATE_PLAYING, fragment.binding.detailPlayer.getCurrentPlayState());
        assertTrue(fragment.binding.detailPlayer.getCurrentPosition() < 1000L);
    }

    /**
     * Retry on another source: a film whose site gives two addresses for its episode (source 5,
     * "Harbor Lights"); the device's player cannot open the first one and reports the error. The
     * page marks that source failed, lists the second address as the next source and plays it.
     */
    @Test
    public void failingSourceMovesToTheNextSource() throws Exception {
        String first = servers.baseUrl() + "/media/sample.m3u8";
        ShadowMediaPlayer.addException(DataSource.toDataSource(first), new java.io.IOException("unreachable"));
        MovieDetailFragment3 fragment = openFilm("Harbor Lights");
        waitFor(() -> fragment.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);

        PlayerSourceAdapter sources = fragment.mPlayerSourceAdapter;
        assertEquals(2, sources.getData().size());
        assertEquals(first, sources.getData().get(0).getUrl());
        assertEquals(1, sources.selectedPosition);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?line=2", fragment.binding.detailPlayer.getUrl());
        assertEquals(VideoView.STATE_PLAYING, fragment.binding.detailPlayer.getCurrentPlayState());
    }

    /**
     * The player's change-source button opens the sources drawer (MediaSourcePopup) on the
     * playing film's sources; the source picked there is the one played next.
     */
    @Test
    public void sourceDrawerSwitchesThePlayingSource() throws Exception {
        MovieDetailFragment3 fragment = openFilm("Harbor Lights");
        waitFor(() -> fragment.mPlayerSourceAdapter.getData().size() == 2
                && fragment.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8", fragment.binding.detailPlayer.getUrl());

        fragment.binding.detailPlayer.findViewById(R.id.tv_change_source).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.studio.framework.widget.MediaSourcePopup drawer = popup(fragment.requireActivity(), com.studio.framework.widget.MediaSourcePopup.class);
        assertEquals(2, drawer.adapter.getItemCount());
        layOut(drawer.recyclerView).getChildAt(1).findViewById(R.id.item_btn).performClick();
        waitFor(() -> fragment.binding.detailPlayer.getUrl().endsWith("?line=2")
                && fragment.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);

        assertEquals(1, fragment.mPlayerSourceAdapter.selectedPosition);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?line=2", fragment.binding.detailPlayer.getUrl());
        assertEquals(VideoView.STATE_PLAYING, fragment.binding.detailPlayer.getCurrentPlayState());
    }

    /** The film of source 5 with that title, opened by MovieDetailActivity's launcher (the path of the recently-watched row). */
    static MovieDetailFragment3 openFilm(String title) throws Exception {
        ActionTracker.INSTANCE.setMetaAuthAccess(0, 3);
        Video film = null;
        for (Object v : all(ActionTracker.INSTANCE.getSource(5L).fetchVideo(1, "Harbor", null))) {
            if (((Video) v).getTitle().equals(title)) film = (Video) v;
        }
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MovieDetailActivity.IntentLauncher.start(caller, film, 0, 0L, 4);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        return (MovieDetailFragment3) detail.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The detail screen re-created with its saved state (turned) keeps the one restored detail
     * page; no second page and player is added over it.
     */
    @Test
    public void turnedDetailScreenKeepsOneDetailPage() throws Exception {
        MovieDetailFragment3 fragment = openFilm("Harbor Days");
        org.robolectric.android.controller.ActivityController<MovieDetailActivity> turned =
                Robolectric.buildActivity(MovieDetailActivity.class, fragment.requireActivity().getIntent()).setup().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        int pages = 0;
        for (androidx.fragment.app.Fragment f : turned.get().getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container) pages++;
        }
        assertEquals(1, pages);
    }

    /**
     * A mini series (type 7) opened through MovieDetailActivity's launcher (as the shorts
     * grid's SmallVideoItemCallback opens it) gets the short-series screen; its episode button opens
     * MediaIndexPopup on the series' episodes, and a tapped episode is switched to; its speed button
     * opens TiktokPlayerPopup, and the picked speed is kept for the next screens.
     */
    @Test
    public void shortSeriesPicksEpisodeAndSpeedFromItsPopups() throws Exception {
        DuanjuDetailFragment fragment = openSeries();
        assertEquals(3, fragment.mediaList.size());

        fragment.getBinding().playList.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaIndexPopup episodes = popup(fragment.requireActivity(), MediaIndexPopup.class);
        assertEquals(3, episodes.adapter.getItemCount());
        layOut(episodes.recyclerView).getChildAt(2).findViewById(R.id.item_btn).performClick();
        waitFor(() -> fragment.getBinding().vp.getCurrentItem() == 2);
        assertEquals(2, fragment.playIndex);
        assertEquals(2, fragment.getBinding().vp.getCurrentItem());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // a tap is taken once a second
        fragment.getBinding().speed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TiktokPlayerPopup speeds = popup(fragment.requireActivity(), TiktokPlayerPopup.class);
        speeds.speed3Text.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, AppConfig.INSTANCE.getPlaySpeed(), 0f);
        assertTrue(!speeds.isShow());
    }

    /**
     * Casting from a player page. A TV is found by the casting service; the film page's cast
     * button (the player's title bar) opens the cast popup (ShowHdPlayPopupCoroutine) on the
     * episode's play sources, which lists the TV; the user picks the second source and the TV and
     * sends: the source is resolved through its provider and the renderer is handed its URL and plays it.
     */
    @Test
    public void castSendsTheChosenSourceToTheFoundTv() throws Exception {
        StubRenderer tv = foundTv();
        MovieDetailFragment3 fragment = openFilm("Harbor Lights");
        waitFor(() -> DlnaManager.upnpService != null && fragment.mPlayerSourceAdapter.getData().size() == 2);

        fragment.binding.detailPlayer.findViewById(R.id.iv_toupin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HdPlayPopup popup = popup(fragment.requireActivity(), HdPlayPopup.class);
        assertEquals(2, popup.sourceAdapter.getItemCount());
        assertEquals(java.util.Collections.singletonList(tv), popup.hdAdapter.getData());
        layOut(popup.sourceRecyclerView).getChildAt(1).findViewById(R.id.item_btn).performClick();
        layOut(popup.hdRecyclerView).getChildAt(0).findViewById(R.id.item_ly).performClick();
        popup.findViewById(R.id.hdSend).performClick();

        waitFor(() -> tv.avTransport.transportState == TransportState.PLAYING);
        assertEquals(TransportState.PLAYING, tv.avTransport.transportState);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?line=2", tv.avTransport.currentUri);
        assertTrue(tv.avTransport.currentUriMetaData.contains("Harbor Lights"));
    }

    /**
     * A source that resolves to the local proxy (http://127.0.0.1:8089/) is not cast; the
     * user is told so and the TV is sent nothing.
     */
    @Test
    public void castRefusesAnAddressOfTheLocalProxy() throws Exception {
        StubRenderer tv = foundTv();
        DuanjuDetailFragment fragment = openSeries();
        waitFor(() -> DlnaManager.upnpService != null);
        Media proxied = new Media();
        proxied.setUrl("http://127.0.0.1:8089/play/5011.m3u8");

        new ShowHdPlayPopupCoroutine(java.util.Collections.singletonList(proxied), fragment, fragment.mVideo).show();
        shadowOf(Looper.getMainLooper()).idle();
        HdPlayPopup popup = popup(fragment.requireActivity(), HdPlayPopup.class);
        layOut(popup.hdRecyclerView).getChildAt(0).findViewById(R.id.item_ly).performClick();
        popup.findViewById(R.id.hdSend).performClick();

        String refused = fragment.getString(R.string.no_hd_url);
        waitFor(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(null, tv.avTransport.currentUri);
    }

    /** A TV on the network, found by the casting service the player pages bind. */
    /**
     * Opening by the "movie" extra, as a user reaches it: the movie search page (CommonFragmentActivity
     * type 24, reached in SearchTest) lists the TMDB stand-in's hits; a tapped hit goes through the
     * current ad handler's rewarded ad (with the default settings: none fills) and opens MovieDetailActivity with the movie, which picks
     * MovieDetailFragment: it binds that movie (source shown as TMDB), sends the VIDEO_DETAIL event
     * with its id and name, and its detail request is answered without error. A movie the server
     * does not know ends in the page's net_error toast.
     */
    @Test
    public void movieSearchHitOpensItsTmdbDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Map> events = new ArrayList<>();
        List<unnamed.ShareListener> listeners = new ArrayList<>();
        if (unnamed.ListenerRegistry.listeners != null) listeners.addAll(unnamed.ListenerRegistry.listeners);
        listeners.add((name, map) -> { if ("VIDEO_DETAIL".equals(name)) events.add(map); });
        unnamed.ListenerRegistry.listeners = listeners;
        // the default ad settings: the handlers BaseApplication.onCreate registers, none of which fills

        com.studio.framework.activity.CommonFragmentActivity page = Robolectric.buildActivity(
                com.studio.framework.activity.CommonFragmentActivity.class,
                new Intent(app, com.studio.framework.activity.CommonFragmentActivity.class)
                        .putExtra("type", 24).putExtra("search", "Harbor")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        unnamed.SearchFragment movies = (unnamed.SearchFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> movies.adapter.getItemCount() >= 2);
        int row = -1;
        for (int i = 0; i < movies.adapter.getData().size(); i++) {
            Object o = movies.adapter.getData().get(i);
            if (o instanceof unnamed.Movie && "Harbor Days".equals(((unnamed.Movie) o).getTitle())) row = i;
        }
        RecyclerView grid = layOut(((com.studio.framework.databinding.ActivitySearchBinding) movies.getBinding()).recyclerView);
        shadowOf(page).clearNextStartedActivities();
        grid.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_ly).performClick();
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent open = shadowOf(page).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), open.getComponent().getClassName());

        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        unnamed.MovieDetailFragment fragment = (unnamed.MovieDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("Harbor Days", fragment.mMovie.getTitle());
        assertEquals("TMDB", fragment.getBinding().detailSourceName.getText().toString());
        assertEquals(1, events.size());
        assertEquals(String.valueOf(fragment.mMovie.getId()), events.get(0).get("Video_id"));
        assertEquals("Harbor Days", events.get(0).get("Video_name"));
        Thread.sleep(500);
        waitFor(() -> false);
        assertTrue(ShadowToast.getTextOfLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().equals(app.getString(R.string.net_error)));

        // a movie the TMDB server does not know: the detail request fails, the page says net_error
        unnamed.Movie unknown = new Gson().fromJson("{\"id\": 999999, \"title\": \"Nowhere\"}", unnamed.Movie.class);
        MovieDetailActivity.IntentLauncher.startMovie(detail, unknown);
        MovieDetailActivity other = Robolectric.buildActivity(MovieDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> app.getString(R.string.net_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
        assertEquals("Nowhere", ((unnamed.MovieDetailFragment) other.getSupportFragmentManager().findFragmentById(R.id.container)).mMovie.getTitle());
    }

    static StubRenderer foundTv() {
        Application app = RuntimeEnvironment.getApplication();
        StubRenderer tv = new StubRenderer("Living room TV");
        for (Object stale : DLNACastService.REGISTRY.getDevices()) DLNACastService.REGISTRY.removeDevice((org.fourthline.cling.model.meta.Device) stale);
        DLNACastService.REGISTRY.addDevice(tv);
        DLNACastService cast = Robolectric.setupService(DLNACastService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DLNACastService.class), cast.onBind(null));
        return tv;
    }

    static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1600);
        return list;
    }

    /** The mini series of source 22, opened through MovieDetailActivity's launcher as the shorts grid opens it. */
    private static DuanjuDetailFragment openSeries() throws Exception {
        ActionTracker.INSTANCE.setMetaAuthAccess(0, 3);
        // The shorts source's channel tabs, then the first video of its "Mini series" channel.
        Object seriesTab = null;
        for (Object t : all(ActionTracker.INSTANCE.getSource(22L).fetchList(1, null))) {
            if (((Theme) t).getCustom() == 7) seriesTab = t;
        }
        Video series = (Video) all(ActionTracker.INSTANCE.getSource(22L).videos(1, seriesTab, null)).get(0);
        assertEquals(7, series.getType());
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        MovieDetailActivity.IntentLauncher.startWithDefaults(caller, series, null, 28);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        DuanjuDetailFragment fragment = (DuanjuDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> fragment.mediaList.size() == 3);
        return fragment;
    }

    /** The popup of that type laid over the activity's window. */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(decor.getChildAt(i))) return type.cast(decor.getChildAt(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** A web nav page opens its address (a bare host gets https) in the web fragment. */
    @Test
    public void webNavPageOpensTheAddress() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        WebNavCommonActivity.Starter.start(host, "example.org/page");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("https://example.org/page", started.getStringExtra("url"));
        WebNavCommonActivity activity = Robolectric.buildActivity(WebNavCommonActivity.class, started).setup().get();
        AgentWebFragment fragment = activity.agentWebFragment;
        assertEquals("https://example.org/page", fragment.getUrl());
        WebView web = DownloadsTest.view(fragment.getView(), WebView.class);
        assertEquals("https://example.org/page", shadowOf(web).getLastLoadedUrl());
    }

    /** The built-in web player loads its url in a web view that fills the container. */
    @Test
    public void webPlayerLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPlayActivity.class)
                .putExtra("url", servers.baseUrl() + "/media/sample.m3u8");
        WebPlayActivity activity = Robolectric.buildActivity(WebPlayActivity.class, intent).setup().get();
        WebView web = DownloadsTest.view(activity.findViewById(R.id.container), WebView.class);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8", shadowOf(web).getLastLoadedUrl());
    }
}
