package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.framework.activity.MainActivity;
import com.studio.framework.activity.MovieDetailActivity;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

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

import stubs.servers.StubServers;
import unnamed.LiveDetailFragment;
import unnamed.LiveTabFragment;
import unnamed.ThemeCatalog;
import unnamed.TvListFragment;
import unnamed.VideoCatalogItem;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Live TV from the main screen: the live tab's TV page lists the themes of the app's live source
 * (102, its playlists served by the stand-in IptvStub, stubs/data/iptv.m3u); a theme opens onto its
 * channel groups, and a group plays its channels in MovieDetailActivity's live player.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private StubServers servers;

    @Before
    public void pointAtStandIns() {
        servers = StubServers.startFor(RuntimeEnvironment.getApplication());
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "h1600dp")
    public void liveTabListsTheStandInsChannelsAndPlaysATappedGroup() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        screens.add(c);
        MainActivity main = c.setup().get();
        MainBrowseTest.await("the main tabs", () -> main.binding.tab.getTabCount() > 1);
        main.binding.tab.getTabAt(1).select();
        MainBrowseTest.await("the live tab", () -> MainBrowseTest.livePage(main, 0) != null);

        // The live tab's second title opens the TV page, which lists the live source's themes.
        LiveTabFragment live = (LiveTabFragment) MainBrowseTest.page(main, 1);
        ((View) ((CommonNavigator) live.binding.magicIndicator.getNavigator()).getPagerTitleView(1)).performClick();
        MainBrowseTest.await("the TV page", () -> MainBrowseTest.livePage(main, 1) != null
                && ((TvListFragment) MainBrowseTest.livePage(main, 1)).mAdapter.getData().size() == 2);
        TvListFragment tv = (TvListFragment) MainBrowseTest.livePage(main, 1);
        MainBrowseTest.await("the spinner stopped", () -> !tv.binding.refreshLayout.isRefreshing());
        assertEquals("其它", ((ThemeCatalog) tv.mAdapter.getData().get(1)).getTheme().getTitle());

        // The second theme opens onto the playlist's groups of channels without a Chinese name.
        RecyclerView rows = tv.binding.recyclerView;
        tap(rows, 1);
        MainBrowseTest.await("the theme's groups", () -> tv.mAdapter.getData().size() == 4);
        assertEquals("News", ((VideoCatalogItem) tv.mAdapter.getData().get(2)).getCatalog().getTitle());
        assertEquals("Movies", ((VideoCatalogItem) tv.mAdapter.getData().get(3)).getCatalog().getTitle());

        // A group plays its channels live: MovieDetailActivity's LiveDetailFragment gets the stream.
        tap(rows, 3);
        Intent[] next = new Intent[1];
        MainBrowseTest.await("the live player", () -> (next[0] = MainBrowseTest.started(main, MovieDetailActivity.class)) != null);
        assertTrue(next[0].getBooleanExtra("isLive", false));
        ActivityController<MovieDetailActivity> d = Robolectric.buildActivity(MovieDetailActivity.class, next[0]);
        screens.add(d);
        LiveDetailFragment player = (LiveDetailFragment) d.setup().get().getSupportFragmentManager().findFragmentById(R.id.container);
        MainBrowseTest.await("the stream", () -> player.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?ch=4", player.binding.detailPlayer.getUrl());
        assertEquals("Classic Films Sample", player.playerSourceAdapter.getItem(0).getTitle());
    }

    /**
     * A live player recreated (a rotation) plays the source it was playing, not the list's first:
     * its saved position is played once the list is built again.
     */
    @Test
    public void recreatedLivePlayerPlaysTheSourceItWasPlaying() throws Exception {
        String first = servers.baseUrl() + "/media/sample.m3u8?ch=1", second = servers.baseUrl() + "/media/sample.m3u8?ch=3";
        Intent live = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class).putExtra("isLive", true)
                .putExtra("videos", "[{\"title\": \"One\", \"url\": \"" + first + "\"}, {\"title\": \"Two\", \"url\": \"" + second + "\"}]");
        ActivityController<MovieDetailActivity> d = Robolectric.buildActivity(MovieDetailActivity.class, live);
        screens.add(d);
        LiveDetailFragment player = (LiveDetailFragment) d.setup().get().getSupportFragmentManager().findFragmentById(R.id.container);
        MainBrowseTest.await("the first source", () -> player.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);
        // The second source's row tapped (ListenerAdapter kind 8).
        player.setSourcePosition(1);
        player.playSource(1, true);
        MainBrowseTest.await("the second source", () -> second.equals(player.binding.detailPlayer.getUrl())
                && player.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);

        d.recreate();
        LiveDetailFragment again = (LiveDetailFragment) d.get().getSupportFragmentManager().findFragmentById(R.id.container);
        MainBrowseTest.await("the player again", () -> again.binding.detailPlayer.getCurrentPlayState() == VideoView.STATE_PLAYING);
        assertEquals(second, again.binding.detailPlayer.getUrl());
        assertEquals(1, again.playerSourceAdapter.selectedPosition);
    }

    private static void tap(RecyclerView rows, int position) throws InterruptedException {
        MainBrowseTest.await("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.container).performClick();
    }
}
