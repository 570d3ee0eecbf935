package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import com.obvador.baseapp.App;

import stubs.servers.StubServers;
import unnamed.AppContextHolder;
import unnamed.BasicResponse;
import unnamed.BaseVideoSource;
import unnamed.Catalog;
import unnamed.CmsVideoSource;
import unnamed.ConfigReader;
import unnamed.DSite;
import unnamed.DSiteSitesFlowKt;
import unnamed.DuoTv;
import unnamed.DuoduoProvider;
import unnamed.FeedbackApi;
import unnamed.FivedySource;
import unnamed.IfvodProvider;
import unnamed.IptvCatalog;
import unnamed.Media;
import unnamed.MovieSource;
import unnamed.RrtvProvider;
import unnamed.SiteEntity;
import unnamed.SportsCatalogSource;
import unnamed.Theme;
import unnamed.TkProvider;
import unnamed.TkysVideoSource;
import unnamed.Video;
import unnamed.VideoSource;
import unnamed.VideoSource2;
import unnamed.WebSpider;
import unnamed.XmovieProvider;
import unnamed.gx0;
import unnamed.no3;

/**
 * The video sources of App.findById and the app API, each run through the program's own classes
 * against the stand-in servers of stubs/ (stubs/java/stubs/servers, data in stubs/data). The program
 * is pointed at them through the settings it reads (config values, base-config strings) and, for
 * fixed host names, through the JVM's default ProxySelector.
 */
@RunWith(RobolectricTestRunner.class)
public class SourcesTest {
    private static StubServers servers;

    @Before
    public void pointAtStandIns() {
        Application app = RuntimeEnvironment.getApplication();
        servers = StubServers.startFor(app);
        for (Map.Entry<String, String> e : servers.configSettings().entrySet()) {
            ConfigReader.putConfig(e.getKey(), e.getValue());
        }
    }

    /** The provider as the running App's findById builds it. */
    private static VideoSource source(long id) {
        return ((App) RuntimeEnvironment.getApplication()).findById(id);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> all(Flow<?> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), cont));
    }

    private static <T> T titled(List<T> items, String title) {
        for (T t : items) {
            String s = t instanceof Video ? ((Video) t).getTitle() : t instanceof Theme ? ((Theme) t).getTitle() : ((Catalog) t).getTitle();
            if (s.equals(title)) return t;
        }
        throw new AssertionError("no " + title + " in " + items);
    }

    @Test
    public void source5SearchDetailAndPlayUrl() throws Exception {
        VideoSource s = source(5);
        assertEquals(2, all(s.fetchList(1, null)).size());
        List<Video> found = all(s.fetchVideo(1, "Harbor", null));
        assertEquals(2, found.size());
        Video series = (Video) all(s.fetchVideoDetail(titled(found, "Harbor Days"), null)).get(0);
        assertEquals(2, series.getMedias().size());
        Media first = (Media) all(s.fetchMedia(series.getMedias().get(0), null)).get(0);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?e=1", first.getUrl());
    }

    @Test
    public void source22ChannelsPageByTokenAndSeriesEpisodes() throws Exception {
        VideoSource s = source(22);
        List<Theme> channels = all(s.fetchList(1, null));
        assertEquals(2, channels.size());
        assertEquals(2, all(s.videos(1, titled(channels, "Shorts"), null)).size());
        assertEquals(1, all(s.videos(2, titled(channels, "Shorts"), null)).size());
        Video series = (Video) all(s.videos(1, titled(channels, "Mini series"), null)).get(0);
        assertEquals("501", series.getId());
        Video full = (Video) all(s.fetchVideoDetail(series, null)).get(0);
        assertEquals(3, full.getMedias().size());
    }

    @Test
    public void source21CategoryPagesSearchAndDetailById() throws Exception {
        VideoSource s = source(21);
        Theme movies = (Theme) all(s.fetchList(1, null)).get(0);
        assertEquals("Movies", movies.getTitle());
        assertEquals(3, all(s.videos(1, movies, null)).size());
        assertEquals(1, all(s.videos(2, movies, null)).size());
        List<Video> found = all(s.fetchVideo(1, "River", null));
        assertEquals(2, found.size());
        Video v = titled(found, "Silent River");
        v.setMedias(null);
        Video full = (Video) all(s.fetchVideoDetail(v, null)).get(0);
        assertEquals(1, full.getMedias().size());
    }

    @Test
    public void source12HomeFiltersListSearchAndSignedPlayUrl() throws Exception {
        VideoSource s = source(12);
        List<Theme> themes = all(s.fetchList(1, null));
        assertEquals(2, themes.size());
        List<Catalog> groups = all(s.catalog(1, titled(themes, "Movies"), null));
        Catalog action = titled(groups.get(0).getChilds(), "Action");
        List<Object> filter = new ArrayList<>();
        filter.add(action);
        assertEquals(2, all(s.videos(1, filter, null)).size());
        assertEquals(2, all(s.fetchVideo(1, "Copper", null)).size());
        Media media = new Media();
        media.setExt("/v/1001.html");
        Media played = (Media) all(s.fetchMedia(media, null)).get(0);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?tk=1001", played.getUrl());
    }

    /** Source 12: a category list with a sort picked keeps its filters (the sort goes in the order segment). */
    @Test
    public void source12SortedListKeepsItsFilters() throws Exception {
        VideoSource s = source(12);
        List<Catalog> groups = all(s.catalog(1, titled(all(s.fetchList(1, null)), "Series"), null));
        List<Object> picked = new ArrayList<>();
        picked.add(titled(groups.get(0).getChilds(), "Drama"));
        picked.add(titled(titled(groups, "排序").getChilds(), "Latest"));
        assertEquals(1, all(s.videos(1, picked, null)).size());
    }

    @Test
    public void source9TypesSearchAndPlayLists() throws Exception {
        VideoSource s = source(9);
        assertEquals(2, all(s.fetchList(1, null)).size());
        List<Video> found = all(s.fetchVideo(1, "Night", null));
        assertEquals(2, found.size());
        Video full = (Video) all(s.fetchVideoDetail(titled(found, "Night Shift"), null)).get(0);
        assertEquals(2, full.getNodes().get(0).getMedias().size());
    }

    @Test
    public void source100ConfigSearchInterfacesAndBothDetailFormats() throws Exception {
        VideoSource s = source(100);
        assertEquals(2, all(s.fetchList(1, null)).size());
        List<Video> found = all(s.fetchVideo(1, "Orchard", null));
        assertEquals(4, found.size());
        Video v1 = (Video) all(s.fetchVideoDetail(found.get(1), null)).get(0);
        Video v2 = (Video) all(s.fetchVideoDetail(found.get(3), null)).get(0);
        assertEquals(2, v1.getMedias().size());
        assertEquals(2, v2.getMedias().size());
    }

    @Test
    public void source102PlaylistGroupsAndChannels() throws Exception {
        VideoSource s = source(102);
        List<Theme> tags = all(s.fetchList(1, null));
        List<Catalog> groups = all(s.catalog(1, titled(tags, "其它"), null));
        assertEquals(2, groups.size());
        List<Object> news = new ArrayList<>();
        news.add(titled(groups, "News"));
        assertEquals("World News Sample", ((Video) all(s.videos(1, news, null)).get(0)).getTitle());
        List<Catalog> regions = all(s.catalog(1, titled(tags, "中文"), null));
        List<Object> beijing = new ArrayList<>();
        beijing.add(titled(regions, "北京"));
        assertEquals("北京新闻", ((Video) all(s.videos(1, beijing, null)).get(0)).getTitle());
    }

    @Test
    public void source2001AnchorsAndMatches() throws Exception {
        VideoSource s = source(2001);
        List<Theme> themes = all(s.fetchList(1, null));
        List<Object> football = new ArrayList<>();
        football.add(titled(all(s.catalog(1, titled(themes, "视频"), null)), "足球"));
        assertEquals("Sample football stream", ((Video) all(s.videos(1, football, null)).get(0)).getTitle());
        List<Object> basketballMatches = new ArrayList<>();
        basketballMatches.add(titled(all(s.catalog(1, titled(themes, "赛事"), null)), "篮球"));
        assertEquals(1, all(s.videos(1, basketballMatches, null)).size());
    }

    /**
     * Source 2002 (answers come XOR-keyed Base64, as the provider decodes them): a sport's live
     * matches (the finished one left out), a match's rooms, and a room's stream urls (main + backup).
     */
    @Test
    public void source2002LiveMatchesRoomsAndStreams() throws Exception {
        VideoSource s = source(2002);
        Theme matches = (Theme) all(s.fetchList(1, null)).get(0);
        List<Object> football = new ArrayList<>();
        football.add(titled(all(s.catalog(1, matches, null)), "Football"));
        List<Video> live = all(s.videos(1, football, null));
        assertEquals(2, live.size());
        Video match = (Video) all(s.fetchVideoDetail(titled(live, "Coast League Harbor FC vs Valley United"), null)).get(0);
        assertEquals(2, match.getMedias().size());
        Media room = (Media) all(s.fetchMedia(match.getMedias().get(0), null)).get(0);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8", room.getUrl());
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?lang=zh", room.getBackup().get(0).getUrl());
    }

    @Test
    public void source14DramasAndDetailPlayLink() throws Exception {
        VideoSource s = source(14);
        Catalog shorts = (Catalog) all(s.catalog(1, null, null)).get(0);
        List<Video> dramas = all(s.videos(1, shorts, null));
        assertEquals(2, dramas.size());
        Video full = (Video) all(s.fetchVideoDetail(titled(dramas, "Letters Home"), null)).get(0);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?r=2", full.getMedias().get(0).getUrl());
    }

    @Test
    public void source10ThemePagesSearchAndPlayLists() throws Exception {
        VideoSource s = source(10);
        Theme movies = titled(all(s.fetchList(1, null)), "电影");
        assertEquals(2, all(s.videos(1, movies, null)).size());
        assertEquals(1, all(s.videos(2, movies, null)).size());
        assertEquals(2, all(s.fetchVideo(1, "Amber", null)).size());
        List<Video> found = all(s.fetchVideo(2, "Amber", null));
        Video full = (Video) all(s.fetchVideoDetail(titled(found, "Amber Years"), null)).get(0);
        assertEquals(2, full.getMedias().size());
    }

    /**
     * Source 10 resolves a link still to be parsed (jx > 0) with a WebSpider loading its page. The
     * page loads nothing here, so its media request is handed to the spider as the web engine makes
     * it: one result, and the result listener told once.
     */
    @Test
    public void source10SpiderCapturesAMediaRequestOnce() {
        WebSpider spider = new WebSpider();
        int[] told = new int[1];
        spider.onResultListener = (sp, result) -> { told[0]++; return Unit.INSTANCE; };
        // A 127.0.0.1 URL counts as a static asset to the spider, so the host is "localhost".
        String url = servers.baseUrl().replace("127.0.0.1", "localhost") + "/media/sample.m3u8";
        spider.shouldInterceptRequest(new WebView(RuntimeEnvironment.getApplication()), new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        });
        assertEquals(1, spider.results.size());
        assertEquals(1, told[0]);
    }

    @Test
    public void source13TypeListSearchDetailAndParsedPlayUrl() throws Exception {
        VideoSource s = source(13);
        Theme movies = titled(all(s.fetchList(1, null)), "Movies");
        assertEquals(4, movies.getFilter().size());
        assertEquals(2, all(s.videos(1, movies, null)).size());
        List<Video> found = all(s.fetchVideo(1, "River", null));
        assertEquals(1, found.size());
        Video full = (Video) all(s.fetchVideoDetail(found.get(0), null)).get(0);
        assertEquals(2, full.getMedias().size());
        Media played = (Media) all(s.fetchMedia(full.getMedias().get(1), null)).get(0);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?e=2", played.getUrl());
    }

    @Test
    public void source101TvListGroupsAndChannels() throws Exception {
        VideoSource s = source(101);
        Theme tv = titled(all(s.fetchList(1, null)), "电视台");
        List<Catalog> groups = all(s.catalog(1, tv, null));
        assertEquals(2, groups.size());
        List<Object> films = new ArrayList<>();
        films.add(titled(groups, "Films"));
        List<Video> channels = all(s.videos(1, films, null));
        assertEquals(2, channels.size());
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?tv=3", titled(channels, "Classic Channel").getUrl());
    }

    /** Another id: a site of the table the app loads from its site service (as checkRemoteSourceConfig does). */
    @Test
    public void otherIdSiteTableThemePagesDetailAndMedia() throws Exception {
        assertEquals(1, all(DSiteSitesFlowKt.sites(new DSite(), "app")).size());
        VideoSource s = source(3001);
        Theme films = titled(all(s.fetchList(1, null)), "Films");
        assertEquals(2, all(s.videos(1, films, null)).size());
        assertEquals(1, all(s.videos(2, films, null)).size());
        Video show = (Video) all(s.fetchVideo(1, "Evening", null)).get(0);
        Video full = (Video) all(s.fetchVideoDetail(show, null)).get(0);
        assertEquals(2, full.getMedias().size());
        Media played = (Media) all(s.fetchMedia(full.getMedias().get(1), null)).get(0);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?d=v4-2", played.getUrl());
    }

    /** The app API through its own client: remote config, and a redeem code that works once. */
    @Test
    public void appApiConfigAndRedeemCodeOnce() {
        BasicResponse<?> config = (BasicResponse<?>) first(FeedbackApi.service.getMetaConfig("pid", "1"));
        assertEquals(200, config.getCode());
        assertTrue(((List<?>) config.getResult()).size() > 0);
        Map<String, Object> code = new HashMap<>();
        code.put("deviceId", "test-device");
        code.put("code", "SAMPLE-7");
        assertEquals(200, ((BasicResponse<?>) first(FeedbackApi.service.redeemCode(code))).getCode());
        assertEquals(500, ((BasicResponse<?>) first(FeedbackApi.service.redeemCode(code))).getCode());
    }

    private static Object first(unnamed.BaseObservable<?> call) {
        Object[] got = new Object[1];
        Throwable[] failed = new Throwable[1];
        ((unnamed.BaseObservable<Object>) call).subscribe(new no3<Object>() {
            @Override public void b(gx0 d) { }
            @Override public void c(Object o) { got[0] = o; }
            @Override public void onError(Throwable e) { failed[0] = e; }
            @Override public void onComplete() { }
        });
        if (failed[0] != null) throw new AssertionError(failed[0]);
        assertNotNull(got[0]);
        return got[0];
    }
}
