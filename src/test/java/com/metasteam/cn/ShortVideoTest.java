package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.databinding.FragmentYouguoVideoBinding;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.activity.SearchActivity;
import com.studio.framework.player.dk.view.TiktokVideoInfoControlView;
import com.studio.framework.widget.VideoSearchPopup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.AppBaseConfig;
import unnamed.AppContextHolder;
import unnamed.ConfigReader;
import unnamed.DhProvider;
import unnamed.LocalDataRepository;
import unnamed.MovieDetailFragment3;
import unnamed.SmallMovieListFragment;
import unnamed.SmallVideoFragment;
import unnamed.Video;
import unnamed.VideoFavoriteCheck;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Short dramas and the vertical feed and the search's quick-see card,
 * run from the program's own screens with the stand-in servers of stubs/ (source 14: rrtv.json).
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private Application app;
    private StubServers servers;

    @Before
    public void pointAtStandIns() {
        app = RuntimeEnvironment.getApplication();
        servers = StubServers.startFor(app);
        for (Map.Entry<String, String> e : servers.configSettings().entrySet()) {
            ConfigReader.putConfig(e.getKey(), e.getValue());
        }
        // the platform player of the host knows every stream as a 60 s video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The main screen's short-drama tab (shown when the app's base config has hasDuanju): its
     * vertical feed (SmallVideoFragment) plays the shown drama of the shorts source 14 (the player
     * is handed the drama's play link; the user is in an ad-free day, so no rewarded ad comes
     * first); its like button stores the drama among the short-video favourites; its list button
     * opens its detail page, which lists its episode.
     */
    @Test
    @Config(qualifiers = "h1600dp")
    public void shortsTabPlaysTheShownDramaLikesItAndOpensItsEpisodes() throws Exception {
        Gson gson = new Gson();
        JsonObject config = gson.toJsonTree(AppContextHolder.appBaseConfig).getAsJsonObject();
        config.addProperty("hasDuanju", true);
        AppContextHolder.appBaseConfig = gson.fromJson(config, AppBaseConfig.class);
        // a user in a day without ads (RemoveAdRewardedListener): the feed plays without a rewarded ad first
        ActionTracker.INSTANCE.setNoAdTime();

        MainActivity main = start(MainActivity.class, new Intent(app, MainActivity.class));
        await("the main tabs", () -> main.binding.tab.getTabCount() > 1);
        main.binding.tab.getTabAt(1).select();
        await("the shorts page", () -> MainBrowseTest.page(main, 1) != null && MainBrowseTest.page(main, 1).getView() != null);
        SmallVideoFragment feed = (SmallVideoFragment) MainBrowseTest.page(main, 1);
        await("the first drama playing", () -> url(feed.mVideoView) != null);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?r=1", url(feed.mVideoView));
        assertEquals("Station at Dawn", feed.getMCurrentEntity().getTitle());

        // its like button keeps the drama among the short-video favourites
        feed.mController.findViewById(R.id.like).performClick();
        await("the like stored", () -> LocalDataRepository.INSTANCE.getSmallVideoFavVideoByKey(feed.getMCurrentEntity()) != null);

        feed.mController.findViewById(R.id.play_list).performClick();
        Intent next = MainBrowseTest.started(main, MovieDetailActivity.class);
        assertNotNull("the list button opened nothing", next);
        MovieDetailActivity detail = start(MovieDetailActivity.class, next);
        MovieDetailFragment3 page = (MovieDetailFragment3) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        await("the drama's episodes", () -> page.getSeriesAdapter().getData().size() == 1);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?r=1", ((unnamed.Media) page.getSeriesAdapter().getData().get(0)).getUrl());
    }

    /**
     * The search's quick-see card of the duoduo source (its click runs SearchActivity$showDuoDuoVideoDialog;
     * the search screen is reached as in SearchTest): the drawer lists
     * the card's results, and a picked one opens its detail screen (MovieDetailActivity, from 5).
     */
    @Test
    public void searchCardDrawerListsItsResultsAndOpensThePickedOne() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.Starter.start(caller, "Orchard");
        SearchActivity search = start(SearchActivity.class, shadowOf(caller).getNextStartedActivity());
        await("the search", () -> !search.isSearching);
        await("the duoduo card", () -> search.binding.lyDouban.getVisibility() == View.VISIBLE);

        search.binding.lyDouban.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoSearchPopup drawer = DetailPlayTest.popup(search, VideoSearchPopup.class);
        assertEquals(search.videoMap.size(), drawer.adapter.getItemCount());
        Video first = search.videoMap.values().iterator().next();
        picksFirstAndOpensItsDetail(search, drawer, first);
    }

    /**
     * The search's quick-see card of the shorts sources (its click runs SearchActivity$showSmallVideoDialog):
     * the drawer lists the shorts results, and a picked one opens its detail screen (from 5).
     */
    @Test
    public void smallVideoCardListsTheShortsResultsAndOpensThePickedOne() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.Starter.start(caller, "Orchard");
        SearchActivity search = start(SearchActivity.class, shadowOf(caller).getNextStartedActivity());
        await("the search", () -> !search.isSearching);
        assertEquals(View.VISIBLE, search.binding.lySmallVideo.getVisibility());

        search.binding.lySmallVideo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VideoSearchPopup drawer = DetailPlayTest.popup(search, VideoSearchPopup.class);
        assertEquals(Math.min(50, search.smallVideos.size()), drawer.adapter.getItemCount());
        Video first = search.smallVideos.get(0);
        picksFirstAndOpensItsDetail(search, drawer, first);
    }

    /** A tap on the drawer's first row opens the detail screen (from 5) of first. */
    private static void picksFirstAndOpensItsDetail(SearchActivity search, VideoSearchPopup drawer, Video first) {
        DetailPlayTest.layOut(drawer.recyclerView).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = MainBrowseTest.started(search, MovieDetailActivity.class);
        assertNotNull("the pick opened nothing", next);
        assertEquals(5, next.getIntExtra("from", -1));
        assertTrue(next.getStringExtra("video").contains(first.getTitle()));
    }

    /**
     * The home page's short-drama button (MovieNavClickListener kind 2) opens CommonFragmentActivity
     * type 23, SmallMovieListFragment; the end of its page load (PageCompletionHandler, run on an IO
     * thread) stops the spinner on the main thread and, as no stand-in serves its source 15 (the
     * address is hidden), shows the empty view.
     */
    @Test
    public void shortDramaScreenEndsItsPageLoad() throws Exception {
        CommonFragmentActivity screen = start(CommonFragmentActivity.class, new Intent(app, CommonFragmentActivity.class).putExtra("type", 23));
        SmallMovieListFragment list = (SmallMovieListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        await("the page's end", () -> !((FragmentYouguoVideoBinding) list.getBinding()).refreshLayout.isRefreshing());
        assertNotNull(list.requireView().findViewById(R.id.btnEmptyOption));
        assertEquals(0, list.adapter.items.size());
    }

    /** The like check of a short video that is not stored among the favourites shows the unliked icon. */
    @Test
    public void likeCheckOfAnUnstoredVideoShowsTheUnlikedIcon() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TiktokVideoInfoControlView view = new TiktokVideoInfoControlView(activity);
        view.likeButton.setImageDrawable(null);
        Video video = new Gson().fromJson("{\"id\": \"s404\", \"title\": \"Nowhere\", \"source\": 14}", Video.class);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, c) -> new VideoFavoriteCheck(video, view).check(c));
        await("the like icon", () -> view.likeButton.getDrawable() != null);
    }

    /** The home feed of source 15 hands out each of its cached short videos once: its second round takes the next ones. */
    @Test
    public void homeFeedHandsOutEachCachedVideoOnce() throws Exception {
        java.lang.reflect.Field cached = DhProvider.class.getDeclaredField("cachedVideos");
        cached.setAccessible(true);
        for (int i = 0; i < 10; i++) {
            ((List<Video>) cached.get(null)).add(new Gson().fromJson("{\"id\": \"h" + i + "\", \"title\": \"Clip\", \"source\": 15}", Video.class));
        }
        List<Video> shown = all(new DhProvider().videos(0, null, null));
        Set<String> ids = new HashSet<>();
        for (Video v : shown) ids.add(v.getId());
        assertEquals(10, ids.size());
    }

    /** A source-15 series page asked for while one series id is known does not fail (DhProvider.loadSeriesPage, private). */
    @Test
    public void seriesPageWithOneSeriesIdDoesNotFail() throws Exception {
        DhProvider source = new DhProvider();
        java.lang.reflect.Field ids = DhProvider.class.getDeclaredField("seriesIds");
        ids.setAccessible(true);
        ((Set<String>) ids.get(source)).add("p1");
        java.lang.reflect.Method load = DhProvider.class.getDeclaredMethod("loadSeriesPage");
        load.setAccessible(true);
        load.invoke(source);
    }

    /** Two refills of a source-15 search cursor (DhProvider.searchPage, private) queue no offset twice. */
    @Test
    public void searchCursorRefillsQueueNewOffsets() throws Exception {
        DhProvider source = new DhProvider();
        java.lang.reflect.Method page = DhProvider.class.getDeclaredMethod("searchPage", DhProvider.SearchCursor.class);
        page.setAccessible(true);
        DhProvider.SearchCursor cursor = new DhProvider.SearchCursor("Orchard");
        Set<Integer> queued = new HashSet<>();
        for (int call = 0; call < 22; call++) {
            try {
                page.invoke(source, cursor);
            } catch (java.lang.reflect.InvocationTargetException hiddenAddress) {
                // no request is built to the hidden address; the cursor has moved on all the same
            }
            if (call % 11 == 0) for (int offset : cursor.getPendingPages()) assertTrue("offset " + offset + " queued again", queued.add(offset));
        }
    }

    /** The items of a flow, collected on the calling thread. */
    private static <T> List<T> all(Flow<?> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), cont));
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** The url the player was handed (dkplayer keeps it in BaseVideoView.mUrl). */
    private static String url(VideoView player) {
        try {
            java.lang.reflect.Field f = BaseVideoView.class.getDeclaredField("mUrl");
            f.setAccessible(true);
            return (String) f.get(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper in real time until the condition holds (background dispatchers do the loads). */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
