package com.metasteam.cn;

import static com.metasteam.cn.MainLooper.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.studio.framework.activity.ThirdSourceSearchActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import stubs.servers.StubServers;
import unnamed.CheckRemoteSourceConfigKt;
import unnamed.ConfigReader;

/** Flows of the video sources that the remaining first-commit files hold. */
@RunWith(RobolectricTestRunner.class)
public class SourceFlowsTest {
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
     * A site source's suggestions (DSite, SearchSuggestionFlow2: keys/<word>/1 of the site service):
     * text typed in the search bar of that source's own search lists the names it answers.
     */
    @Test
    public void siteSourceSuggestsWhileTyping() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> CheckRemoteSourceConfigKt.checkRemoteSourceConfig(cont));
        Intent intent = new Intent(app, ThirdSourceSearchActivity.class).putExtra("sourceId", 3001L);
        ThirdSourceSearchActivity activity = Robolectric.buildActivity(ThirdSourceSearchActivity.class, intent).setup().get();

        activity.binding.searchBar.H.setText("Lantern");
        waitFor(() -> activity.binding.searchBar.getLastSuggestions().size() == 2);
        assertEquals(new HashSet<>(Arrays.asList("Lantern Street", "Lantern Night")),
                new HashSet<>(activity.binding.searchBar.getLastSuggestions()));
    }
}
