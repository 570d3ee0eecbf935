package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import co.lujun.androidtagview.TagContainerLayout;

import com.google.gson.Gson;
import com.metasteam.cn.R;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.activity.MovieMemberActivity;
import com.studio.framework.activity.SearchActivity;
import com.studio.framework.activity.SearchSuggestActivity;
import com.studio.framework.activity.ThirdSourceSearchActivity;
import com.studio.framework.activity.WebSourceSearchActivity;
import com.studio.framework.databinding.ActivitySearchBinding;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.servers.StubServers;
import unnamed.CheckRemoteSourceConfigKt;
import unnamed.ActionTracker;
import unnamed.AppConfig;
import unnamed.BaseListAdapter;
import unnamed.ConfigReader;
import unnamed.Deferreds;
import unnamed.LocalDataRepository;
import unnamed.Movie;
import unnamed.MovieSiteDb;
import unnamed.SearchAdapter;
import unnamed.SearchFragment;
import unnamed.Video;

/**
 * The search screens, run through the program's own classes on the manifest's App, with
 * the video sources answered by the stand-in servers of stubs/ (data in stubs/data).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private Application app;

    @Before
    public void pointAtStandIns() {
        app = RuntimeEnvironment.getApplication();
        StubServers servers = StubServers.startFor(app);
        for (Map.Entry<String, String> e : servers.configSettings().entrySet()) {
            ConfigReader.putConfig(e.getKey(), e.getValue());
        }
    }

    /**
     * Search entry, from the main screen's search button: a blank query is refused by the screen's
     * own check (nothing saved, nothing opened); typed text lists the suggestions of the sources;
     * the confirmed key is saved as a recent key, opens the results screen, and is shown among the
     * recent keys when the user comes back.
     */
    @Test
    public void suggestScreenListsSuggestionsSavesKeyAndOpensSearch() {
        // Created and resumed but not attached to a window: the main screen's home pager is never
        // laid out, whose layouts throw once its theme tabs arrive (FragmentStateAdapter "Design
        // assumption violated", main-screen part, /work/notes/tmain-report.md).
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class)
                .create().start().postCreate(null).resume();
        MainActivity main = mainScreen.get();
        View searchButton = main.binding.searchBtn;
        waitFor(() -> shadowOf(searchButton).getOnClickListener() != null);
        searchButton.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        mainScreen.pause().stop().destroy();
        assertEquals(SearchSuggestActivity.class.getName(), open.getComponent().getClassName());
        SearchSuggestActivity activity = Robolectric.buildActivity(SearchSuggestActivity.class, open).setup().get();
        EditText field = activity.viewBinding.searchBar.H;

        field.setText("   ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(LocalDataRepository.INSTANCE.getLastTenSearchKeyStringList().isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());

        field.setText("Harbor");
        waitFor(() -> activity.viewBinding.searchBar.getLastSuggestions().containsAll(
                Arrays.asList("Harbor Days", "Harbor Lights")));

        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("Harbor"), LocalDataRepository.INSTANCE.getLastTenSearchKeyStringList());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Harbor", next.getStringExtra("key"));

        activity.onResume();
        assertEquals(Arrays.asList("Harbor"), activity.viewBinding.tagLastSearch.getTags());
    }

    /**
     * Results screen (opened by its own starter): the grid shows what the search sources found; a
     * tapped hit opens its detail with that video and its source.
     */
    @Test
    public void searchScreenShowsResultsOfTheSources() {
        SearchActivity activity = startSearch("Night");

        assertEquals(set("Night Shift", "Night Train", "Paper Moon Night"), titles(activity.mCommonAdapter));
        for (int row = 0; row < 3; row++) {
            Video hit = activity.mCommonAdapter.getItem(row), opened = tapOpensDetail(activity, activity.binding.recyclerView, row);
            assertEquals(hit.getTitle() + "@" + hit.getSource(), opened.getTitle() + "@" + opened.getSource());
        }
    }

    /**
     * Search inside one source: on the member screen of the user's own site (MovieNavClickListener's
     * fifth button), the search button opens that source's search, whose grid shows the site's hits.
     */
    @Test
    public void thirdSourceSearchShowsTheSourcesVideos() throws Exception {
        // A site the user imported (what MetaSourceGetWorker stores): a CMS feed the stand-ins serve.
        MovieSiteDb site = new MovieSiteDb();
        site.setSiteId(7001L);
        site.setName("My feed");
        site.setApi(StubServers.startFor(app).baseUrl() + "/s21/api.php/provide/vod/");
        site.setStatus("1");
        site.setQuality(1);
        site.setCreateTime(System.currentTimeMillis());
        ActionTracker.INSTANCE.getDaoSession().getMovieSiteDbDao().insert(site);
        MovieMemberActivity member = Robolectric.buildActivity(MovieMemberActivity.class,
                new Intent(app, MovieMemberActivity.class)).setup().get();
        waitFor(() -> member.binding.btnSearch.getVisibility() == View.VISIBLE);
        member.binding.btnSearch.performClick();
        Intent intent = shadowOf(member).getNextStartedActivity();
        assertEquals(ThirdSourceSearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7001L, intent.getLongExtra("sourceId", 0));
        ThirdSourceSearchActivity activity = Robolectric.buildActivity(ThirdSourceSearchActivity.class, intent).setup().get();
        EditText field = activity.binding.searchBar.H;

        field.setText("River");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !activity.isSearching);
        assertEquals(set("Silent River", "River Crossing"), titles(activity.mCommonAdapter));
        for (int row = 0; row < 2; row++) {
            assertEquals(activity.mCommonAdapter.getItem(row).getTitle(), tapOpensDetail(activity, activity.binding.recyclerView, row).getTitle());
        }

        // A new keyword replaces the grid; a keyword with no match empties it.
        field.setText("Winter");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !activity.isSearching);
        assertEquals(set("Winter Garden"), titles(activity.mCommonAdapter));
        field.setText("Nothing like it");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !activity.isSearching);
        assertEquals(0, activity.mCommonAdapter.getItemCount());
    }

    /**
     * Recent keys: newest first, one row a key (searching it again moves it up), a tapped key is
     * searched again, a long-pressed one is deleted. Without meta-auth access a key opens the movie
     * search page (CommonFragmentActivity type 24), whose SearchFragment takes the key.
     */
    @Test
    public void recentKeysAndTheSearchPageWithoutMetaAccess() {
        AppConfig.INSTANCE.setMetaAuthReject();
        SearchSuggestActivity activity = Robolectric.buildActivity(SearchSuggestActivity.class,
                new Intent(app, SearchSuggestActivity.class)).setup().get();
        EditText field = activity.viewBinding.searchBar.H;
        for (String key : new String[] {"Harbor", "Night"}) {
            field.setText(key);
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        activity.onResume();
        TagContainerLayout recent = activity.viewBinding.tagLastSearch;
        assertEquals(Arrays.asList("Night", "Harbor"), recent.getTags());

        shadowOf(activity).clearNextStartedActivities();
        recent.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonFragmentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(24, next.getIntExtra("type", 0));
        assertEquals("Harbor", next.getStringExtra("search"));
        assertEquals(Arrays.asList("Harbor", "Night"), LocalDataRepository.INSTANCE.getLastTenSearchKeyStringList());

        recent.getChildAt(0).performLongClick();
        assertEquals(Arrays.asList("Harbor"), LocalDataRepository.INSTANCE.getLastTenSearchKeyStringList());
        assertEquals(Arrays.asList("Harbor"), recent.getTags());

        CommonFragmentActivity page = Robolectric.buildActivity(CommonFragmentActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = page.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof SearchFragment);
        SearchFragment movies = (SearchFragment) fragment;
        assertEquals("Harbor", movies.searchKey);
        // the movie search (TMDB API, answered by the stand-in) lists the key's hits
        waitFor(() -> movies.adapter.getItemCount() >= 2);
        assertEquals(set("Harbor Days", "Harbor Lights"), movieTitles(movies.adapter));

        // The page's own bar: a blank query leaves key and hits as they are; a new one replaces them.
        EditText bar = ((ActivitySearchBinding) movies.getBinding()).searchBar.H;
        bar.setText(" ");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Harbor", movies.searchKey);
        assertEquals(set("Harbor Days", "Harbor Lights"), movieTitles(movies.adapter));
        bar.setText("Night");
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> movieTitles(movies.adapter).equals(set("Night Train")));
        assertEquals("Night", movies.searchKey);
    }

    /**
     * Results of the duoduo source (100) and of the shorts sources go to their cards above the grid
     * (the shorts card with their count), not into the grid.
     */
    @Test
    public void duoduoAndShortsResultsGoToTheirCardsNotTheGrid() {
        SearchActivity activity = startSearch("Orchard");

        assertEquals(View.VISIBLE, activity.binding.lyDouban.getVisibility());
        assertFalse(activity.videoMap.isEmpty());
        for (Video v : activity.videoMap.values()) assertTrue(v.getTitle(), v.getTitle().contains("Orchard"));
        List<Long> shorts = AppConfig.INSTANCE.getShortsSourceList();
        for (Video v : activity.smallVideos) assertTrue(shorts.contains(v.getSource()));
        assertEquals(activity.smallVideos.isEmpty() ? View.GONE : View.VISIBLE, activity.binding.lySmallVideo.getVisibility());
        assertEquals(String.valueOf(activity.smallVideos.size()), activity.binding.smNumTv.getText().toString());
        assertEquals(0, activity.mCommonAdapter.getItemCount());
    }

    /**
     * Shared site lists: the app's update-check start opens WebSourceSearchActivity; once its page
     * has loaded it offers the list named by the "evurl" setting; confirming starts
     * MetaSourceGetWorker, which stores the list's sites that have an API (the one without is left
     * out), and the verify chain rates each stored site.
     */
    @Test
    public void sharedSiteListIsImportedOnConfirm() throws Exception {
        InlineWorkManager inline = new InlineWorkManager();
        inline.before();
        try {
            Robolectric.buildActivity(Activity.class).setup();      // the screen the user is on
            Deferreds.sIRequestHandler.onStart();
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(WebSourceSearchActivity.class.getName(), open.getComponent().getClassName());
            WebSourceSearchActivity activity = Robolectric.buildActivity(WebSourceSearchActivity.class, open).setup().get();
            WebView web = activity.agentWeb.getWebCreator().getWebView();

            // the platform WebView under Robolectric loads nothing: the page-finished event is given
            activity.pageClient.onPageFinished(web, web.getUrl());
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(offer.isShowing());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            // MetaSourceGetWorker stores the sites (quality -1), the verify chain rates each one
            waitFor(() -> {
                List<MovieSiteDb> rows = ActionTracker.INSTANCE.getDaoSession().getMovieSiteDbDao().loadAll();
                if (rows.size() < 3) return false;
                for (MovieSiteDb row : rows) if (row.getQuality() == -1) return false;
                return true;
            });
            Map<String, Integer> quality = new java.util.HashMap<>();
            for (MovieSiteDb site : ActionTracker.INSTANCE.getDaoSession().getMovieSiteDbDao().loadAll()) {
                quality.put(site.getName(), site.getQuality());
            }
            // the site without an address is left out; the one whose address does not answer rates 0
            assertEquals(Map.of("Sample feed", 1, "Second sample feed", 1, "Closed feed", 0), quality);
            assertTrue(androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("addVerifySourceWork").get().size() >= 4);   // four verify chains
        } finally {
            inline.after();
        }
    }

    /**
     * Web search: the web nav page (WebNavCommonActivity) holds the browser page SearchWebFragment;
     * its search bar opens a typed address, searches the web for other text, and back first closes
     * the open search bar.
     */
    @Test
    public void webPageSearchBarOpensAddressOrWebSearch() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        com.studio.framework.activity.WebNavCommonActivity.Starter.start(caller, "example.org/page");
        Intent open = shadowOf(caller).getNextStartedActivity();
        com.studio.framework.activity.WebNavCommonActivity page =
                Robolectric.buildActivity(com.studio.framework.activity.WebNavCommonActivity.class, open).setup().get();
        unnamed.SearchWebFragment web = page.agentWebFragment;
        WebView view = web.getAgentWeb().getWebCreator().getWebView();
        assertEquals("https://example.org/page", shadowOf(view).getLastLoadedUrl());

        web.getView().findViewById(R.id.iv_search).performClick();
        EditText field = web.mSimpleSearchView.findViewById(R.id.searchEditText);
        field.setText("harbor lights");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.com/search?q=harbor%20lights", shadowOf(view).getLastLoadedUrl());
        field.setText("example.net");
        field.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://example.net", shadowOf(view).getLastLoadedUrl());

        web.getView().findViewById(R.id.iv_search).performClick();
        assertTrue(page.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)));
        assertFalse(web.mSimpleSearchView.x);
        assertFalse(page.isFinishing());
    }

    /** Web search: a page's favourite (the menu's star) keeps the title the page gives. */
    @Test
    public void webPageFavouriteKeepsThePageTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        com.studio.framework.activity.WebNavCommonActivity.Starter.start(caller, "example.org/page");
        com.studio.framework.activity.WebNavCommonActivity page = Robolectric.buildActivity(
                com.studio.framework.activity.WebNavCommonActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        unnamed.SearchWebFragment web = page.agentWebFragment;
        WebView view = web.getAgentWeb().getWebCreator().getWebView();
        shadowOf(view).getWebChromeClient().onReceivedTitle(view, "Example Page"); // as the web engine tells it

        web.opFav.performClick();
        List<unnamed.WebFavDb> favs = ActionTracker.INSTANCE.getDaoSession().getWebFavDbDao().loadAll();
        assertEquals("https://example.org/page", favs.get(0).getUrl());
        assertEquals("Example Page", favs.get(0).getTitle());
    }

    /**
     * Suggestions inside one source (getSuggestKeyByInput): typed text in the search bar of a
     * source's own search lists that source's suggestions only (the other sources would add "Node").
     */
    @Test
    public void thirdSourceSearchSuggestsFromItsOwnSource() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CheckRemoteSourceConfigKt.checkRemoteSourceConfig(cont));
        Intent intent = new Intent(app, ThirdSourceSearchActivity.class).putExtra("sourceId", 5L);
        ThirdSourceSearchActivity activity = Robolectric.buildActivity(ThirdSourceSearchActivity.class, intent).setup().get();

        activity.binding.searchBar.H.setText("Harbor");
        waitFor(() -> activity.binding.searchBar.getLastSuggestions().size() == 2);
        assertEquals(set("Harbor Days", "Harbor Lights"), new HashSet<>(activity.binding.searchBar.getLastSuggestions()));
    }

    /**
     * Suggestions on the results screen (SearchActivity.getSuggestKeyByInput, SuggestKeyCoroutine3):
     * text typed in its bar lists the search sources' suggestions.
     */
    @Test
    public void searchScreenSuggestsWhileTyping() {
        SearchActivity activity = startSearch("Night");
        activity.binding.searchBar.H.setText("Harbor");
        waitFor(() -> activity.binding.searchBar.getLastSuggestions().containsAll(
                Arrays.asList("Harbor Days", "Harbor Lights")));
    }

    // ------------------------------------------------------------------------------------------

    private SearchActivity startSearch(String key) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.Starter.start(caller, key);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        waitFor(() -> !activity.isSearching);
        return activity;
    }

    /** Taps the grid's row and hands back the video that the detail screen it opens (from the search: 5) gets. */
    private static Video tapOpensDetail(Activity screen, RecyclerView grid, int row) {
        DetailPlayTest.layOut(grid).findViewHolderForAdapterPosition(row).itemView.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(MovieDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(5, open.getIntExtra("from", 0));
        return new Gson().fromJson(open.getStringExtra("video"), Video.class);
    }

    private static Set<String> titles(BaseListAdapter<Video, ?> adapter) {
        Set<String> out = new HashSet<>();
        for (Video v : adapter.getData()) out.add(v.getTitle());
        return out;
    }

    private static Set<String> movieTitles(SearchAdapter adapter) {
        Set<String> out = new HashSet<>();
        for (Object o : adapter.getData()) if (o instanceof Movie) out.add(((Movie) o).getTitle());
        return out;
    }

    private static Set<String> set(String... items) {
        return new HashSet<>(Arrays.asList(items));
    }

    /** Runs the main looper until the condition holds (at most 15 s of real time). */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
