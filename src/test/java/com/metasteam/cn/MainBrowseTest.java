package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import com.lxj.xpopup.impl.CenterListPopupView;

import com.studio.framework.activity.CatalogActivity;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.MainActivity;
import com.studio.framework.activity.MovieAllActivity;
import com.studio.framework.activity.MovieMemberActivity;
import com.studio.framework.activity.MovieTagActivity;
import com.studio.framework.activity.MovieTopActivity;
import com.studio.framework.activity.ShareUrlActivity;
import com.studio.framework.activity.WebCommonActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.Catalog;
import unnamed.CategoryListFragment;
import unnamed.DoubanTopFragment;
import unnamed.MovieCommonFragment;
import unnamed.NewDoubanMovie;
import unnamed.IdLookup;
import unnamed.LocalDataRepository;
import unnamed.MovieTagDb;
import unnamed.MovieSiteDb;
import unnamed.OtherSourceHomeFragment;
import unnamed.MovieAllFragment;
import unnamed.MovieTopFragment;
import unnamed.MovieSiteTagAddFragment;
import unnamed.MineFragment;
import unnamed.MovieDetailFragment2;
import unnamed.MovieDetailFragment3;
import unnamed.MovieItemAdapter;
import unnamed.MovieRecommendFragment;
import unnamed.VideoColumn;
import com.studio.framework.activity.MovieDetailActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import xyz.doikki.videoplayer.player.VideoView;
import unnamed.MovieTabLayoutFragment;
import unnamed.SportScheduleFragment;
import unnamed.Movie;
import unnamed.MovieListAdapter4;
import unnamed.SportItemProvider;
import unnamed.SportVideoEntity;
import unnamed.TabNavigatorAdapter2;
import unnamed.Video;

/**
 * Browsing with the stand-in servers up: the main screen (tabs, home catalog, a Mine item), the catalog
 * (tag) choice screen and the list screens of one source.
 */
@RunWith(RobolectricTestRunner.class)
public class MainBrowseTest {

    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void pointAtStandIns() {
        StubServers.startFor(RuntimeEnvironment.getApplication());
    }

    /** Ends the screens of a test, so that their loads stop before the next test's screens start. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        screens.add(c);
        return c.setup().get();
    }

    /** Runs the main looper in real time until the condition holds (background dispatchers do the loads). */
    static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static String tabText(MainActivity main, int i) {
        return ((TextView) main.binding.tab.getTabAt(i).getCustomView().findViewById(R.id.item_tv)).getText().toString();
    }

    static Fragment page(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + main.getAdapter().getItemId(position));
    }

    /** The page at position of the main screen's live tab (LiveTabFragment, the second tab): sports, then live TV. */
    static Fragment livePage(MainActivity main, int position) {
        Fragment live = page(main, 1);
        return live == null || live.getView() == null ? null : live.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /** The most rows any list (not a pager's own list) under root shows. */
    static int rows(View root) {
        int most = 0;
        if (root instanceof RecyclerView && !root.getClass().getName().contains("ViewPager2")
                && ((RecyclerView) root).getAdapter() != null) {
            most = ((RecyclerView) root).getAdapter().getItemCount();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                most = Math.max(most, rows(((ViewGroup) root).getChildAt(i)));
            }
        }
        return most;
    }

    /** The first list of a recommend column's titles (MovieItemAdapter) under root that shows some, or null. */
    static RecyclerView titles(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof MovieItemAdapter
                && ((RecyclerView) root).getChildCount() > 0) return (RecyclerView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = titles(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The titles that the theme tab at position of a tab page (its MovieCommonFragment) lists. */
    static List<String> tabTitles(Fragment tabs, int position) {
        Fragment tab = tabs.getChildFragmentManager().findFragmentByTag("f" + position);
        List<String> titles = new ArrayList<>();
        if (tab instanceof MovieCommonFragment && tab.getView() != null) {
            for (Catalog item : ((MovieCommonFragment) tab).mAdapter.getData()) titles.add(item.getTitle());
        }
        return titles;
    }

    /** Opens the source popup of a screen (its source row) and picks the row of source id; no row is blank. */
    static void chooseSource(Activity screen, View sourceRow, long id) {
        sourceRow.performClick();
        CenterListPopupView popup = DetailPlayTest.popup(screen, CenterListPopupView.class);
        for (String name : popup.j0) assertFalse(name.isEmpty());
        textView(popup, ActionTracker.INSTANCE.getSourceText(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static Intent started(Activity activity, Class<?> screen) {
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    @Test
    public void tagScreenMovesATappedTagAndSavesTheChosenCatalogs() throws Exception {
        // The screen reads source 2, a site id the site table of the stand-ins does not hold: it is
        // given the app's provider of the default source (5) the stand-in servers serve.
        IdLookup app = (IdLookup) RuntimeEnvironment.getApplication();
        ActionTracker.INSTANCE.setSourceConfigListener(id -> app.findById(id == CatalogActivity.SOURCE_ID ? 5L : id));
        ActionTracker.INSTANCE.setThemeList(CatalogActivity.SOURCE_ID, null);
        try {
            catalogScreen();
        } finally {
            ActionTracker.INSTANCE.setSourceConfigListener(null);
        }
    }

    private void catalogScreen() throws Exception {
        ActionTracker.INSTANCE.setYGCatalogList(Collections.emptyList());
        CatalogActivity activity = start(CatalogActivity.class, new Intent(RuntimeEnvironment.getApplication(), CatalogActivity.class));
        await("the catalog tags", () -> activity.binding.tagUnselect.getTags().size() > 1);
        assertTrue(activity.binding.tagMine.getTags().isEmpty());
        List<String> unselected = new ArrayList<>(activity.binding.tagUnselect.getTags());

        activity.binding.tagUnselect.getChildAt(0).performClick();
        assertEquals(Collections.singletonList(unselected.get(0)), new ArrayList<>(activity.binding.tagMine.getTags()));
        assertEquals(unselected.subList(1, unselected.size()), new ArrayList<>(activity.binding.tagUnselect.getTags()));

        activity.binding.saveBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> saved = new ArrayList<>();
        for (Catalog c : ActionTracker.INSTANCE.getYGCatalogList()) saved.add(c.getId());
        assertEquals(Collections.singletonList(activity.catalogMap.get(unselected.get(0)).getId()), saved);
        assertNotNull(started(activity, MainActivity.class));
    }

    @Test
    public void movieAllScreenListsTheStoredSourcesTitles() throws Exception {
        ActionTracker.INSTANCE.setMovieSource(5L); // the user's last choice: the stand-ins' default source
        // MovieNavClickListener (recommend page, first button): new Intent(activity, MovieAllActivity.class)
        MovieAllActivity activity = start(MovieAllActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieAllActivity.class));
        await("the source's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertEquals(ActionTracker.INSTANCE.getMovieSource(), activity.sourceId);
        assertEquals(ActionTracker.INSTANCE.getSourceText(activity.sourceId), activity.binding.sourceTv.getText().toString());
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(list instanceof MovieAllFragment);
        await("the source's titles", () -> list.getView() != null && rows(list.requireView()) > 0);
        // A theme tab after the first (Series) lists that theme's titles of the source.
        MovieAllFragment all = (MovieAllFragment) list;
        await("the theme tabs", () -> all.themesByKey.size() == 3);
        ((ViewPager2) all.requireView().findViewById(R.id.view_pager)).setCurrentItem(2, false);
        await("the Series titles", () -> tabTitles(all, 2).equals(Arrays.asList("Harbor Days", "Lamp Post Tales")));
    }

    /** Pulled down to refresh, a theme tab of the list screen lists its titles again in place of the shown ones, each once. */
    @Test
    public void movieAllThemeTabPulledToRefreshListsItsTitlesOnce() throws Exception {
        ActionTracker.INSTANCE.setMovieSource(5L);
        MovieAllActivity activity = start(MovieAllActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieAllActivity.class));
        await("the source's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        MovieAllFragment all = (MovieAllFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        await("the theme tabs", () -> all.getView() != null && all.themesByKey.size() == 3);
        ((ViewPager2) all.requireView().findViewById(R.id.view_pager)).setCurrentItem(2, false);
        List<String> series = Arrays.asList("Harbor Days", "Lamp Post Tales");
        await("the Series titles", () -> tabTitles(all, 2).equals(series));
        // The list isn't a full page, so page-end fetches keep coming: stop them, and let the last land before the pull.
        MovieCommonFragment tab = (MovieCommonFragment) all.getChildFragmentManager().findFragmentByTag("f2");
        tab.mAdapter.getLoadMoreModule().setAutoLoadMore(false);
        await("no page-end fetch in flight", () -> !tab.mAdapter.getLoadMoreModule().isLoading());
        // The user's pull: the layout shows its spinner and tells its refresh listener.
        SwipeRefreshLayout pull = tab.getBinding().refreshLayout;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        await("the refreshed titles", () -> !pull.isRefreshing());
        assertEquals(series, tabTitles(all, 2));
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the list's filter rows come before its first title
    public void movieAllScreenOfANewUserListsTheFilmSitesSubjectsAndOpensOne() throws Exception {
        // MovieNavClickListener (recommend page, first button): new Intent(activity, MovieAllActivity.class).
        // A new user's stored source (4) is no movie source, so the first entry of the list, the film
        // site (-1, listed while the base config's showDouban holds), is opened: CategoryListFragment,
        // whose DoubanGetDataJob asks https://movie.douban.com/j/new_search_subjects (the stand-in).
        MovieAllActivity activity = start(MovieAllActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieAllActivity.class));
        await("the film site's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(page instanceof CategoryListFragment);
        CategoryListFragment list = (CategoryListFragment) page;
        await("the subjects", () -> list.adapter != null && list.adapter.getData().size() >= 3);
        java.util.Set<String> titles = new java.util.TreeSet<>();
        for (NewDoubanMovie m : list.adapter.getData()) titles.add(m.getTitle());
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList("Harbor Lights", "Quiet Valley", "Stars Over Town")), titles);

        // A tap on the first title (ViewActionDispatcher, action 5) opens the program's own detail of it.
        RecyclerView rows = list.requireView().findViewById(R.id.recyclerView);
        int first = list.adapter.getHeaderLayoutCount();
        await("the first title's row", () -> rows.findViewHolderForAdapterPosition(first) != null);
        rows.findViewHolderForAdapterPosition(first).itemView.performClick();
        Intent next = started(activity, CommonFragmentActivity.class);
        assertNotNull("the tap opened nothing", next);
        assertEquals(14, next.getIntExtra("type", -1));
        assertTrue(next.getStringExtra("douban_movie").contains(list.adapter.getData().get(0).getUrl()));

        // The label names the film site; a source chosen in the popup is kept (movie_all_source),
        // so the screen opens on it again.
        assertEquals(activity.getString(R.string.douban), activity.binding.sourceTv.getText().toString());
        chooseSource(activity, activity.binding.lySource, 5L);
        await("the chosen source's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MovieAllFragment);
        assertEquals(5L, ActionTracker.INSTANCE.getMovieSource());
        MovieAllActivity again = start(MovieAllActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieAllActivity.class));
        await("the kept source's page", () -> again.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MovieAllFragment);
        assertEquals(5L, again.sourceId);
    }

    @Test
    public void movieTopScreenOfANewUserRanksTheFilmSiteThenListsTheChosenSourcesTitles() throws Exception {
        // MovieNavClickListener (second button): new Intent(activity, MovieTopActivity.class). A new
        // user's stored source (4) is not offered: the first entry, the film site's rankings.
        MovieTopActivity activity = start(MovieTopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieTopActivity.class));
        await("the rankings", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof DoubanTopFragment
                && ((DoubanTopFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container)).getMovies().size() == 2);
        DoubanTopFragment top = (DoubanTopFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // stubs/data/douban.json: the chart's type 11 (剧情), best score first
        assertEquals("Stars Over Town", top.getMovies().get(0).getTitle());
        assertEquals("Harbor Lights", top.getMovies().get(1).getTitle());
        assertEquals(activity.getString(R.string.douban), activity.viewBinding.sourceTv.getText().toString());

        chooseSource(activity, activity.viewBinding.lySource, 5L);
        assertEquals(5, ActionTracker.INSTANCE.getMovieTopSource());
        await("the source's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MovieTopFragment);
        Fragment list = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(5L, activity.sourceId);
        assertEquals(ActionTracker.INSTANCE.getSourceText(5L), activity.viewBinding.sourceTv.getText().toString());
        assertTrue(list instanceof MovieTopFragment);
        await("the top titles", () -> list.getView() != null && rows(list.requireView()) > 0);
    }

    @Test
    public void movieTopScreenShowsTheSelectedColumnUnderItsOwnTitle() throws Exception {
        ActionTracker.INSTANCE.setMovieTopSource(5L);
        MovieTopActivity activity = start(MovieTopActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieTopActivity.class));
        await("the source's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MovieTopFragment);
        MovieTopFragment top = (MovieTopFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        await("the top titles", () -> top.getView() != null && rows(top.requireView()) > 0);
        // stubs/data/hlive.json: the columns Movies then Series; the first is selected
        assertEquals("Movies", top.getSelectedName());
        RecyclerView list = top.requireView().findViewById(R.id.recyclerView);
        await("the column's title", () -> list.getChildCount() > 0);
        assertEquals("Movies", ((TextView) list.getChildAt(0).findViewById(R.id.catalog_tv)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h1600dp") // a tall screen: the Mine page's settings list comes after its account rows
    public void mainScreenSwitchesTabsShowsTheHomeCatalogAndOpensMineItems() throws Exception {
        // StartMainActivityCoroutine: new Intent(welcomeActivity, MainActivity.class)
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await("the main tabs", () -> main.binding.tab.getTabCount() > 0);
        int last = main.binding.tab.getTabCount() - 1;
        assertEquals(main.getString(R.string.super_download), tabText(main, last - 1));
        assertEquals(tabText(main, 0), main.binding.titleTv.getText().toString());

        // Home: theme tabs of the default source after the recommend tab, and rows on its first page.
        await("the home page", () -> page(main, 0) != null);
        MovieTabLayoutFragment home = (MovieTabLayoutFragment) page(main, 0);
        await("the theme tabs", () -> home.themePagerAdapter.getItemCount() > 1);
        assertEquals(home.getString(R.string.recommend), home.tabTitles.get(0));
        assertEquals(home.tabTitles, home.themePagerAdapter.getTitles());
        await("the recommend rows", () -> rows(home.requireView()) > 0);
        // A title of a recommend column opens its detail page, which plays it; left while it plays,
        // it is in Mine's last-watched row (below).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MovieRecommendFragment recommend = (MovieRecommendFragment) home.getChildFragmentManager().getFragments().get(0);
        await("a column", () -> recommend.adapter.getData().stream().anyMatch(o -> o instanceof VideoColumn));
        for (int i = 0; !(recommend.adapter.getData().get(i) instanceof VideoColumn); i++) recommend.getBinding().recyclerView.scrollToPosition(i + 1);
        await("a column's titles", () -> titles(recommend.requireView()) != null);
        titles(recommend.requireView()).getChildAt(0).performClick();
        ActivityController<MovieDetailActivity> page = Robolectric.buildActivity(MovieDetailActivity.class, started(main, MovieDetailActivity.class)).setup();
        MovieDetailFragment3 film = (MovieDetailFragment3) page.get().getSupportFragmentManager().findFragmentById(R.id.container);
        await("the title playing", () -> film.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);
        page.pause().stop().destroy();
        // The next tab lists its theme's titles of the sources (Movies of 5 and of 21).
        assertEquals("Movies", home.tabTitles.get(1));
        ((ViewPager2) home.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        await("the Movies titles", () -> tabTitles(home, 1).containsAll(Arrays.asList("Harbor Lights", "Mountain Road", "Silent River")));

        // Mine: the tab switches the page and the title; its downloads row opens the download manager.
        main.binding.viewpager.setCurrentItem(last, false);
        await("the Mine page", () -> page(main, last) != null && page(main, last).getView() != null);
        assertEquals(last, main.binding.viewpager.getCurrentItem());
        assertEquals(tabText(main, last), main.binding.titleTv.getText().toString());
        MineFragment mine = (MineFragment) page(main, last);
        assertEquals("Harbor Lights", film.getVideo().getTitle());
        assertEquals("Harbor Lights", mine.lastVideos.get(0).getTitle());
        String downloads = ActionTracker.INSTANCE.getSettingTitle(3);
        await("the Mine rows", () -> textView(mine.requireView(), downloads) != null);
        View row = textView(mine.requireView(), downloads);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = started(main, CommonFragmentActivity.class);
        assertNotNull("the downloads row opened nothing", next);
        assertEquals(6, next.getIntExtra("type", -1));
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void sportsTabShowsTheScheduleOfTheStandInServer() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await("the main tabs", () -> main.binding.tab.getTabCount() > 1);
        // The app's sources hold sports sources (type 2), so the second tab is the live tab, whose
        // first page is the sports schedule.
        main.binding.tab.getTabAt(1).select();
        await("the sports page", () -> livePage(main, 0) != null && livePage(main, 0).getView() != null);
        assertEquals(1, main.binding.viewpager.getCurrentItem());
        assertEquals(tabText(main, 1), main.binding.titleTv.getText().toString());
        SportScheduleFragment sports = (SportScheduleFragment) livePage(main, 0);
        RecyclerView schedule = sports.requireView().findViewById(R.id.recyclerView);
        RecyclerView days = sports.requireView().findViewById(R.id.recyclerDay);
        await("the schedule", () -> schedule.getAdapter().getItemCount() > 0 && days.getAdapter().getItemCount() > 0);
        assertTrue(schedule.getChildCount() > 0);
    }

    @Test
    public void memberScreenWithoutSitesOpensTheAddSiteScreenThenCloses() throws Exception {
        // MovieNavClickListener (fifth button): new Intent(activity, MovieMemberActivity.class); a new
        // user has added no site.
        ActivityController<MovieMemberActivity> c = Robolectric.buildActivity(MovieMemberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieMemberActivity.class));
        screens.add(c);
        MovieMemberActivity activity = c.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.sites.isEmpty());
        assertEquals(View.GONE, activity.binding.lySource.getVisibility());
        Intent next = started(activity, CommonFragmentActivity.class);
        assertNotNull("no add-site screen", next);
        assertEquals(7, next.getIntExtra("type", -1));
        // Back from the add-site screen with still no site: the member screen closes.
        c.pause().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void siteTagScreenInAddModeSurvivesRecreation() throws Exception {
        // CommonFragmentActivity.IntentLauncher.startGroup(context, null): a new tag, no "groupName".
        ActivityController<CommonFragmentActivity> c = Robolectric.buildActivity(CommonFragmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonFragmentActivity.class).putExtra("type", 15));
        screens.add(c);
        c.setup();
        c.recreate(); // as on a rotation
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof MovieSiteTagAddFragment);
        assertEquals(c.get().getString(R.string.add_tag), c.get().getTitle().toString());
    }

    @Test
    public void tagScreenOffersTheSourcesThemesAndSavesTheChosenTag() throws Exception {
        // The home page's category button (MultiClickListener kind 4) starts the tag screen by class name.
        MovieTagActivity activity = start(MovieTagActivity.class,
                new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.studio.framework.activity.MovieTagActivity"));
        await("the offered tags", () -> !activity.binding.tagUnselect.getTags().isEmpty());
        assertTrue(activity.binding.tagMine.getTags().isEmpty()); // a new user has stored no tag
        String tag = activity.binding.tagUnselect.getTags().get(0);
        assertTrue(activity.movieCache.containsKey(tag));

        activity.binding.tagUnselect.getChildAt(0).performClick();
        assertEquals(Collections.singletonList(tag), new ArrayList<>(activity.binding.tagMine.getTags()));
        activity.binding.saveBtn.performClick();
        await("the screen to close", activity::isFinishing);
        List<String> stored = new ArrayList<>();
        for (MovieTagDb t : LocalDataRepository.INSTANCE.getAllMovieTag()) stored.add(t.getName());
        assertEquals(Collections.singletonList(tag), stored);
    }

    @Test
    public void memberScreenShowsTheThemeTabsOfTheUsersSite() throws Exception {
        // A site the user imported (what MetaSourceGetWorker stores): a CMS feed the stand-ins serve.
        MovieSiteDb site = new MovieSiteDb();
        site.setSiteId(7001L);
        site.setName("My feed");
        site.setApi(StubServers.startFor(RuntimeEnvironment.getApplication()).baseUrl() + "/s21/api.php/provide/vod/");
        site.setStatus("1");
        site.setQuality(1);
        site.setCreateTime(System.currentTimeMillis());
        ActionTracker.INSTANCE.getDaoSession().getMovieSiteDbDao().insert(site);

        MovieMemberActivity activity = start(MovieMemberActivity.class, new Intent(RuntimeEnvironment.getApplication(), MovieMemberActivity.class));
        await("the site's page", () -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        assertEquals(7001L, activity.sourceId);
        assertEquals(View.VISIBLE, activity.binding.lySource.getVisibility());
        assertEquals("My feed", activity.binding.sourceTv.getText().toString());
        OtherSourceHomeFragment home = (OtherSourceHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(7001L, home.getSourceId());
        androidx.viewpager2.widget.ViewPager2 tabs = home.requireView().findViewById(R.id.view_pager);
        await("the site's theme tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0);
        assertEquals(2, tabs.getAdapter().getItemCount()); // the feed's two types (stubs/data/cms-feed.json)
        // The first tab lists its type's titles of the feed (a page of 3; the list may load page 2 right after).
        await("the first type's titles", () -> tabTitles(home, 0).size() >= 3
                && tabTitles(home, 0).subList(0, 3).equals(Arrays.asList("Silent River", "Paper Moon Night", "River Crossing")));
    }

    @Test
    public void sharedTextIsStoredAndTheShareScreenForwardsToTheStart() throws Exception {
        // Another app shares a link as text: the system resolves ACTION_SEND text/plain to the share screen.
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://example.test/v/42");
        share.setPackage(RuntimeEnvironment.getApplication().getPackageName());
        android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0);
        assertNotNull("no share target", target);
        assertEquals(ShareUrlActivity.class.getName(), target.activityInfo.name);
        share.setClassName(RuntimeEnvironment.getApplication(), target.activityInfo.name);

        // The app is not running: the text is kept and the program starts from its welcome screen.
        ActivityController<ShareUrlActivity> c = Robolectric.buildActivity(ShareUrlActivity.class, share);
        screens.add(c);
        ShareUrlActivity activity = c.create().get();
        assertEquals("https://example.test/v/42", unnamed.AppConfig.INSTANCE.getMShareUrlText());
        assertNotNull(started(activity, unnamed.WelcomeActivity.class));
        assertTrue(activity.isFinishing());
        // The main screen that the start reaches (StartMainActivityCoroutine) offers the link, once.
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(Arrays.asList("https://example.test/v/42"), Arrays.asList(DetailPlayTest.popup(main, CenterListPopupView.class).j0));
        assertNull(unnamed.AppConfig.INSTANCE.getMShareUrlText());
    }

    @Test
    public void aLinkOpenedWhileTheAppRunsBringsTheMainScreenBack() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        await("the main tabs", () -> main.binding.tab.getTabCount() > 0);
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.test/v/7"))
                .setClassName(RuntimeEnvironment.getApplication(), ShareUrlActivity.class.getName());
        ActivityController<ShareUrlActivity> c = Robolectric.buildActivity(ShareUrlActivity.class, view);
        screens.add(c);
        ShareUrlActivity activity = c.create().get();
        assertEquals("https://example.test/v/7", unnamed.AppConfig.INSTANCE.getMShareUrlText());
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        // The running main screen (NavigateToMainEvent) offers the link.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("https://example.test/v/7"), Arrays.asList(DetailPlayTest.popup(main, CenterListPopupView.class).j0));
    }

    @Test
    public void aShareWithoutTextKeepsTheStoredTextAndStillForwards() throws Exception {
        unnamed.AppConfig.INSTANCE.setMShareUrlText("https://example.test/v/1");
        Intent[] shares = {
                new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_TEXT, "not a text share"),
                new Intent(Intent.ACTION_SEND).setType("text/plain"), // no EXTRA_TEXT
                new Intent(Intent.ACTION_VIEW)};                       // no data
        for (Intent share : shares) {
            share.setClassName(RuntimeEnvironment.getApplication(), ShareUrlActivity.class.getName());
            ActivityController<ShareUrlActivity> c = Robolectric.buildActivity(ShareUrlActivity.class, share);
            screens.add(c);
            ShareUrlActivity activity = c.create().get();
            assertEquals("https://example.test/v/1", unnamed.AppConfig.INSTANCE.getMShareUrlText());
            assertNotNull(started(activity, unnamed.WelcomeActivity.class));
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * A Douban subject link tapped in the program's web page (WebCommonActivity, opened with its
     * Starter as the sign-in agreement link does) is not loaded: DoubanRedirectWebViewClient turns the
     * mobile address into the desktop one and opens the program's own Douban detail (type 14).
     */
    @Test
    public void aDoubanSubjectLinkInTheWebPageOpensTheProgramsOwnDetail() throws Exception {
        Intent web = new Intent(RuntimeEnvironment.getApplication(), WebCommonActivity.class)
                .putExtra("url", "http://127.0.0.1/page.html").putExtra("title", "page");
        WebCommonActivity page = start(WebCommonActivity.class, web);
        android.webkit.WebView view = page.agentWeb.getWebCreator().getWebView();
        android.webkit.WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://m.douban.com/movie/subject/1292052/")));
        assertTrue(page.redirectHandled);
        Intent detail = started(page, CommonFragmentActivity.class);
        assertNotNull("the subject link opened nothing", detail);
        assertEquals(14, detail.getIntExtra("type", -1));
        assertEquals("https://movie.douban.com/subject/1292052/",
                new org.json.JSONObject(detail.getStringExtra("douban_movie")).getString("url"));
        CommonFragmentActivity screen = start(CommonFragmentActivity.class, detail);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MovieDetailFragment2);
        // Any other address is left to the web view.
        assertTrue(!client.shouldOverrideUrlLoading(view, request("https://example.test/other")));
        assertNull(started(page, CommonFragmentActivity.class));
    }

    /** A Douban detail whose movie cannot be read closes its screen, also when it comes back from saved state. */
    @Test
    public void anUnreadableDoubanDetailClosesAlsoFromSavedState() {
        ActivityController<MetaDbTest.Host> c = Robolectric.buildActivity(MetaDbTest.Host.class);
        screens.add(c);
        MovieDetailFragment2 detail = new MovieDetailFragment2();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("douban_movie", "{\"casts\":\"one\"}");
        detail.setArguments(args);
        c.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        assertTrue(c.get().isFinishing());
        c.recreate();
        assertTrue(c.get().isFinishing());
    }

    static android.webkit.WebResourceRequest request(String url) {
        return new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** A TMDB movie row with a poster path starts its poster load, showing the list's placeholder meanwhile. */
    @Test
    public void movieRowWithAPosterShowsThePlaceholderWhileItLoads() {
        Activity activity = start(Activity.class, new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        activity.setTheme(R.style.AppTheme);
        MovieListAdapter4 rows = new MovieListAdapter4(item -> { });
        rows.setContext(activity);
        BaseViewHolder row = new BaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_movie_item, null));
        rows.convert(row, new Gson().fromJson("{\"id\": 7101, \"title\": \"Harbor Days\", \"poster_path\": \"/harbor-days.jpg\"}", Movie.class));
        assertNotNull(((ImageView) row.getView(R.id.movie_bg)).getDrawable());
    }

    /** A match row whose feed says not live shows no live badge, though its start time has passed. */
    @Test
    public void pastMatchNotLiveShowsNoLiveBadge() {
        Activity activity = start(Activity.class, new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        activity.setTheme(R.style.AppTheme);
        SportItemProvider rows = new SportItemProvider();
        rows.setContext(activity);
        BaseViewHolder row = new BaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_sport_item, null));
        Video match = new Gson().fromJson("{\"id\": \"m102\", \"sport\": {\"title\": \"Coast League\", \"time\": 1765803600, \"status\": \"OFFLINE\"}}", Video.class);
        rows.convert(row, new SportVideoEntity("2025-12-15", new ArrayList<>(Collections.singletonList(match))));
        assertEquals(View.GONE, row.getView(R.id.live).getVisibility());
    }

    /** A catalog tab title (one type's tab strip) is in main_tab_icon, black once selected. */
    @Test
    public void catalogTabTitleTakesTheTabColours() {
        Activity activity = start(Activity.class, new Intent(RuntimeEnvironment.getApplication(), Activity.class));
        List<Catalog> catalogs = Collections.singletonList(new Gson().fromJson("{\"id\": \"1\", \"title\": \"Drama\"}", Catalog.class));
        ColorTransitionPagerTitleView title = new TabNavigatorAdapter2(catalogs, new MovieCommonFragment(), new CommonNavigator(activity)).createTitleView(activity, 0);
        assertEquals(activity.getColor(R.color.main_tab_icon), title.getNormalColor());
        assertEquals(android.graphics.Color.BLACK, title.getSelectedColor());
    }

    /** A catalog whose children are a read-only list (as Kotlin's listOf(a, b) makes) keeps them when a child is added. */
    @Test
    public void addChildToReadOnlyChildrenKeepsThem() {
        Gson gson = new Gson();
        Catalog drama = gson.fromJson("{\"id\": \"1\", \"title\": \"Drama\"}", Catalog.class);
        List<Catalog> children = Arrays.asList(gson.fromJson("{\"id\": \"2\", \"title\": \"Crime\"}", Catalog.class),
                gson.fromJson("{\"id\": \"3\", \"title\": \"Family\"}", Catalog.class));
        drama.setChilds(children);
        drama.addChild("drama");
        assertEquals(2, drama.getChilds().size());
    }
}
