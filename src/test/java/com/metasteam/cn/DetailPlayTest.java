package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import stubs.servers.StubServers;
import com.studio.framework.activity.WebNavCommonActivity;
import com.studio.framework.activity.WebPlayActivity;
import android.webkit.WebView;
import android.view.ViewGroup;
import unnamed.ActionTracker;
import unnamed.AgentWebFragment;
import unnamed.AppContextHolder;
import unnamed.ConfigReader;
import unnamed.IfvodProvider;
import unnamed.JsonParser;
import unnamed.MovieDetailFragment3;
import unnamed.Video;

/**
 * Detail and playback screens run through the program's own classes, with the video sources
 * answered by the stand-in servers of stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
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
        AppContextHolder.context = app;
        if (servers == null) {
            servers = StubServers.shared();
            servers.installProxy();
        }
        servers.applyTo(app);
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

    private static Intent videoIntent(Video video) {
        return new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("video", new JsonParser().toJson(video));
    }

    /** P2/P3: the detail page loads the full detail, lists the episodes and plays the first one. */
    @Test
    public void detailPageLoadsEpisodesAndPlaysTheFirst() throws Exception {
        IfvodProvider provider = new IfvodProvider();
        ActionTracker.INSTANCE.setSourceConfigListener(id -> provider);
        Video found = null;
        for (Object v : all(provider.fetchVideo(1, "Harbor", null))) {
            if (((Video) v).getTitle().equals("Harbor Days")) found = (Video) v;
        }
        Host host = Robolectric.buildActivity(Host.class, videoIntent(found)).setup().get();
        MovieDetailFragment3 fragment = new MovieDetailFragment3();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.mPlayerSourceAdapter.getData().size() > 0
                && fragment.binding.detailPlayer.getCurrentPlayState() != 0);

        assertEquals("Harbor Days", fragment.binding.detailTitle.getText().toString());
        assertEquals(2, fragment.mSeriesAdapter.getData().size());
        assertEquals(0, fragment.mSeriesAdapter.getSelectedIndex());
        assertTrue(fragment.getHasAutoPlayed());

        // The summary line opens the summary popup over the page.
        fragment.binding.summaryTitle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView popupTitle = host.getWindow().getDecorView().findViewById(R.id.popup_title);
        assertEquals("Harbor Days", popupTitle.getText().toString());

        // The next episode is the second one, with its own sources.
        fragment.playNextEpisode();
        waitFor(() -> fragment.mSeriesAdapter.getSelectedIndex() == 1);
        assertEquals(1, fragment.getPlayIndex());
    }

    private static WebView findWebView(android.view.View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** P7: a web nav page opens its address (a bare host gets https) in the web fragment. */
    @Test
    public void webNavPageOpensTheAddress() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        WebNavCommonActivity.Starter.start(host, "example.org/page");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals("https://example.org/page", started.getStringExtra("url"));
        WebNavCommonActivity activity = Robolectric.buildActivity(WebNavCommonActivity.class, started).setup().get();
        AgentWebFragment fragment = activity.agentWebFragment;
        assertEquals("https://example.org/page", fragment.getUrl());
        WebView web = findWebView(fragment.getView());
        assertEquals("https://example.org/page", shadowOf(web).getLastLoadedUrl());
    }

    /** P7: the built-in web player loads its url in a web view that fills the container. */
    @Test
    public void webPlayerLoadsTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPlayActivity.class)
                .putExtra("url", servers.baseUrl() + "/media/sample.m3u8");
        WebPlayActivity activity = Robolectric.buildActivity(WebPlayActivity.class, intent).setup().get();
        WebView web = findWebView(activity.findViewById(R.id.container));
        assertEquals(servers.baseUrl() + "/media/sample.m3u8", shadowOf(web).getLastLoadedUrl());
    }
}
