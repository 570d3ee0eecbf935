package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.studio.framework.activity.MediaStoreChooserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.android.cast.dlna.dmc.DLNACastService;
import com.google.gson.Gson;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.widget.HdPlayPopup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.fourthline.cling.support.model.TransportState;
import org.robolectric.shadows.ShadowMediaPlayer;
import stubs.devices.StubRenderer;
import unnamed.ActionTracker;
import unnamed.DlnaManager;
import unnamed.Theme;
import unnamed.TvCatalogDetailFragment;

import stubs.devices.StubMediaStore;
import stubs.servers.StubServers;
import unnamed.ConfigReader;

/**
 * Player extras: picking a local video from the device's media store.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayExtrasTest {
    private static StubServers servers;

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

    /**
     * The chooser, started by its own Intent (no screen of the program starts it), lists the
     * media store's buckets by name; a tapped bucket opens the chooser on that bucket, which lists its
     * videos; the tapped video comes back as the result's content URI, and the first chooser hands that
     * result on and closes.
     */
    @Test
    public void mediaStoreChooserReturnsThePickedVideo() {
        Application app = RuntimeEnvironment.getApplication();
        StubMediaStore.clear();
        StubMediaStore.addVideo(40, 9, "Movies", "b-harbor.mp4");
        StubMediaStore.addVideo(41, 9, "Movies", "a-lighthouse.mp4");
        StubMediaStore.addVideo(50, 7, "Camera", "clip.mp4");
        Robolectric.setupContentProvider(StubMediaStore.class, "media");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE");

        MediaStoreChooserActivity chooser = Robolectric.buildActivity(MediaStoreChooserActivity.class,
                new Intent(app, MediaStoreChooserActivity.class)).setup().get();
        AlertDialog buckets = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList("Camera", "Movies"), Arrays.asList(shadowOf(buckets).getItems()));
        shadowOf(buckets).clickOnItem(1);

        ShadowActivity.IntentForResult opened = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(9, opened.intent.getIntExtra("BUCKET_ID", -1));
        MediaStoreChooserActivity inBucket = Robolectric.buildActivity(MediaStoreChooserActivity.class, opened.intent).setup().get();
        AlertDialog videos = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Movies", shadowOf(videos).getTitle().toString());
        assertEquals(Arrays.asList("a-lighthouse.mp4", "b-harbor.mp4"), Arrays.asList(shadowOf(videos).getItems()));
        shadowOf(videos).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();

        Uri picked = Uri.parse("content://media/external/video/media/41");
        assertTrue(inBucket.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(inBucket).getResultCode());
        assertEquals(picked, shadowOf(inBucket).getResultIntent().getData());

        shadowOf(chooser).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(inBucket).getResultIntent());
        assertTrue(chooser.isFinishing());
        assertEquals(picked, shadowOf(chooser).getResultIntent().getData());
    }

    /**
     * Casting through the player's cast button: a TV channel screen (TvCatalogDetailFragment, opened with
     * MovieDetailActivity's "isTv" and "theme" extras: no launcher of the program sets them) plays the
     * channel list of source 22's "Mini series" theme; the cast button of its player's title bar
     * (iv_toupin of MetaTitleView) opens the cast popup on the channel's sources; the user picks the
     * second source and the found TV and sends: the TV is handed that source's URL and plays it.
     */
    @Test
    public void playerCastButtonSendsTheChannelToTheFoundTv() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubRenderer tv = DetailPlayTest.foundTv();
        ActionTracker.INSTANCE.setMetaAuthAccess(0, 3);
        Theme seriesTab = null;
        for (Object t : all(ActionTracker.INSTANCE.getSource(22L).fetchList(1, null))) {
            if (((Theme) t).getCustom() == 7) seriesTab = (Theme) t;
        }
        Intent open = new Intent(app, MovieDetailActivity.class).putExtra("isTv", true)
                .putExtra("theme", new Gson().toJson(seriesTab));
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class, open).setup().get();
        TvCatalogDetailFragment page = (TvCatalogDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> page.getMediaList().size() == 3 && DlnaManager.upnpService != null);

        page.getPlayController().getTitleView().findViewById(R.id.iv_toupin).performClick();
        waitFor(() -> AccountScreensTest.popup(detail, HdPlayPopup.class) != null);
        HdPlayPopup popup = AccountScreensTest.popup(detail, HdPlayPopup.class);
        assertEquals(3, popup.sourceAdapter.getItemCount());
        assertEquals(java.util.Collections.singletonList(tv), popup.hdAdapter.getData());
        DetailPlayTest.layOut(popup.sourceRecyclerView).getChildAt(1).findViewById(R.id.item_btn).performClick();
        DetailPlayTest.layOut(popup.hdRecyclerView).getChildAt(0).findViewById(R.id.item_ly).performClick();
        popup.findViewById(R.id.hdSend).performClick();

        waitFor(() -> tv.avTransport.transportState == TransportState.PLAYING);
        assertEquals(servers.baseUrl() + "/media/sample.m3u8?e=2", tv.avTransport.currentUri);
        assertEquals(TransportState.PLAYING, tv.avTransport.transportState);
    }

    /**
     * A TV channel screen whose theme lists no channel (the stand-in of source 22 knows no such
     * channel) is left by the user: the system saves its state, and the screen closes.
     */
    @Test
    public void tvChannelScreenWithoutAChannelSavesItsStateWhenLeft() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MovieDetailActivity.class).putExtra("isTv", true)
                .putExtra("theme", "{\"id\":\"none\",\"title\":\"None\",\"source\":22}");
        ActivityController<MovieDetailActivity> c = Robolectric.buildActivity(MovieDetailActivity.class, open).setup();
        c.pause().saveInstanceState(new Bundle()).stop().destroy();
        assertTrue(c.get().isDestroyed());
    }

    /** Runs the main looper until done holds (background loads come back through it). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> all(Flow<?> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), cont));
    }
}
