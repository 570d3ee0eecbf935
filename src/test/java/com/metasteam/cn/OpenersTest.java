package com.metasteam.cn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.widget.progressbar.timer.CircularTimerView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.FeatureFlags;
import unnamed.LiveDetailFragment;
import unnamed.SnackbarUtil;

/**
 * The remove-ad snackbar of the live player screen, opened with the extras that the live
 * tab's group tap gives it (LiveTvTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OpenersTest {
    private StubServers servers;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        servers = StubServers.startFor(app);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The live player screen (MovieDetailActivity with its "isLive" and "videos" extras) offers,
     * while ads are shown and the remove-ad feature is on, the remove-ad snackbar with its five-second
     * countdown and its "remove ad" action; it is offered once a day. With Unity Ads
     * the action shows the rewarded ad, whose close starts the day without ads.
     */
    @Test
    public void livePlayerOffersTheRemoveAdSnackbar() throws Exception {
        app.getSharedPreferences("base_config", Context.MODE_PRIVATE).edit().putString("feature_ys", "true").putString("ad_plat", "1").commit();
        FeatureFlags.load();
        ActionTracker.INSTANCE.setSourceLanguage("en"); // not the China mode, whose ads are in-house
        java.util.HashMap<Integer, unnamed.AdBanner> ads = ((com.obvador.baseapp.App) app).getAdRequestMap();
        for (Integer key : ads.keySet()) unnamed.AdManager2.putAd(key, ads.get(key));
        assertTrue(ActionTracker.INSTANCE.getNeedShowRemoveAd());
        Intent intent = new Intent(app, MovieDetailActivity.class).putExtra("isLive", true)
                .putExtra("videos", "[{\"title\":\"Live One\",\"source\":101,\"url\":\"" + servers.baseUrl() + "/media/sample.m3u8\"}]");
        MovieDetailActivity live = Robolectric.buildActivity(MovieDetailActivity.class, intent).setup().get();
        assertTrue(live.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveDetailFragment);
        waitFor(() -> SnackbarUtil.snackbar != null && SnackbarUtil.snackbar.isShown());

        ViewGroup bar = (ViewGroup) SnackbarUtil.snackbar.getView();
        SnackbarContentLayout content = (SnackbarContentLayout) bar.getChildAt(0);
        assertEquals(app.getString(R.string.tip_remove_ad), content.getMessageView().getText().toString());
        assertEquals(app.getString(R.string.remove) + app.getString(R.string.ad), content.getActionView().getText().toString());
        View timer = ((ViewGroup) content.getMessageView().getParent()).getChildAt(0).findViewById(R.id.progress_circular);
        assertTrue(timer instanceof CircularTimerView);
        assertFalse(ActionTracker.INSTANCE.getNeedShowRemoveAd());

        assertFalse(ActionTracker.INSTANCE.checkIsNoAdTime());
        content.getActionView().performClick();
        waitFor(ActionTracker.INSTANCE::checkIsNoAdTime);
        assertTrue(ActionTracker.INSTANCE.checkIsNoAdTime());
        assertFalse(ActionTracker.INSTANCE.getAppNeedLoadAd());
    }
}
