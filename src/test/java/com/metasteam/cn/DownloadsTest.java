package com.metasteam.cn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.gson.Gson;
import com.studio.framework.activity.CommonFragmentActivity;
import com.studio.framework.activity.DownloadPlayActivity;
import com.studio.framework.db.DownloadVideoTaskDao;
import com.studio.framework.download.utils.VideoDownloadUtils;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import com.studio.framework.activity.MovieDetailActivity;
import com.studio.framework.widget.DownloadPopup;
import com.studio.framework.widget.DownloadSettingPopup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DuanjuDetailFragment;
import unnamed.Theme;
import unnamed.Video;
import unnamed.VideoSource;
import unnamed.VideoNode;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.servers.StubData;
import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.AppConfig;
import unnamed.CacheDirs;
import unnamed.DownloadManagerFragment;
import unnamed.DownloadVideo;
import unnamed.DownloadVideoTask;
import unnamed.DownloadedVideoFragment;
import unnamed.DownloadingTaskFragment;
import unnamed.LocalDataRepository;
import unnamed.Media;

/** The download jobs: fetch a queued download, list the downloads, play one. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    private Application app;
    private String media;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The worker takes no 127.0.0.1 URL (the local proxy's address), so the stand-in is "localhost".
        media = StubServers.startFor(app).baseUrl().replace("127.0.0.1", "localhost") + "/media/";
        // As in a new process: the worker sets the download directory again (for this test's app).
        VideoDownloadUtils.setDownloadConfig(null);
    }

    /** A queued m3u8 media is fetched by DownloadVideoWorker (WorkManager): segment + local list. */
    @Test
    public void queuedHlsMediaIsSavedByTheWorker() throws Exception {
        File list = download(media + "sample.m3u8", "hls");

        assertEquals("local.m3u8", list.getName());
        List<String> lines = Files.readAllLines(list.toPath(), StandardCharsets.UTF_8);
        assertTrue(lines.contains("0.ts"));
        assertTrue(lines.contains("#EXT-X-ENDLIST"));
        assertArrayEquals(StubData.bytes("media/segment0.ts"),
                Files.readAllBytes(new File(list.getParentFile(), "0.ts").toPath()));
    }

    /** A plain file URL (no m3u8) is saved whole as the download's video.mp4. */
    @Test
    public void queuedFileMediaIsSavedAsOneFile() throws Exception {
        File file = download(media + "segment0.ts", "file");

        assertEquals("video.mp4", file.getName());
        assertArrayEquals(StubData.bytes("media/segment0.ts"), Files.readAllBytes(file.toPath()));
    }

    /**
     * Of two media queued one after the other, the one the server lacks fails (task
     * state 7) and stays unfinished, the other is done; then the work ends (a new worker may start).
     */
    @Test
    public void failedTaskStaysUnfinishedAndTheWorkEnds() {
        queue(media + "missing.m3u8", "gone");
        queue(media + "sample.m3u8", "ok");

        waitFor(() -> LocalDataRepository.INSTANCE.getDownloadSuccessVideoList().size() == 1
                && !ActionTracker.INSTANCE.getMStartedDownloadWorker());
        assertEquals("ok", LocalDataRepository.INSTANCE.getDownloadSuccessVideoList().get(0).getTitle());
        List<DownloadVideo> left = LocalDataRepository.INSTANCE.getDownloadingVideoList();
        assertEquals(1, left.size());
        assertEquals("gone", left.get(0).getTitle());
        DownloadVideoTask task = ActionTracker.INSTANCE.getDaoSession().getDownloadVideoTaskDao().queryBuilder()
                .where(DownloadVideoTaskDao.Properties.TaskKey.eq(left.get(0).getKey())).unique();
        assertEquals(Integer.valueOf(7), task.getTaskState());
    }

    /** Queues the media, waits for the worker to finish it; the file the download points at. */
    private File download(String url, String title) {
        queue(url, title);
        waitFor(() -> !LocalDataRepository.INSTANCE.getDownloadSuccessVideoList().isEmpty());
        DownloadVideo done = LocalDataRepository.INSTANCE.getDownloadSuccessVideoList().get(0);
        assertEquals(title, done.getTitle());
        assertEquals(done.getDownloadUrl(), done.getPlayUrl());
        assertTrue(LocalDataRepository.INSTANCE.getDownloadingVideoList().isEmpty());
        File file = new File(done.getDownloadUrl());
        // In a folder of its own inside the download directory of the setting.
        String dir = CacheDirs.resolveDir(app, ActionTracker.INSTANCE.getVideoDownloadCacheDirType());
        assertEquals(new File(dir), file.getParentFile().getParentFile());
        return file;
    }

    private void queue(String url, String title) {
        Media m = new Gson().fromJson("{\"title\":\"" + title + "\",\"url\":\"" + url + "\"}", Media.class);
        LocalDataRepository.INSTANCE.addWebMediaToDownload(app, m);
    }

    /**
     * Downloading from the play screen: a short-drama series (source 22, as its list and detail give it) opens in
     * MovieDetailActivity (DuanjuDetailFragment); its download button asks a user without VIP to
     * buy it (the config's downloadNeedVip), and for a VIP user opens DownloadPopup through ShowDownloadCoroutine/ShowDownloadPopupCoroutine with the
     * episodes; a tapped episode is queued as a download and the download work is enqueued. The
     * film page's download view (MovieDetailFragment3) does the same through its episode list.
     */
    @Test
    public void playScreenDownloadButtonQueuesTheTappedEpisode() throws Exception {
        VideoSource source = ActionTracker.INSTANCE.getSource(22L);
        Theme series = null;
        for (Object t : all(source.fetchList(1, null))) if ("Mini series".equals(((Theme) t).getTitle())) series = (Theme) t;
        Video video = (Video) all(source.fetchVideoDetail((Video) all(source.videos(1, series, null)).get(0), null)).get(0);
        // The screen plays lines (nodes); the series' episodes are given to it as its one line.
        VideoNode line = new VideoNode();
        line.setMedias(video.getMedias());
        video.setNodes(java.util.Collections.singletonList(line));
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MovieDetailActivity.IntentLauncher.startWithDefaults(from, video, null, 0);
        MovieDetailActivity detail = Robolectric.buildActivity(MovieDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        DuanjuDetailFragment play = (DuanjuDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> play.mediaList.size() == 3);

        // A new (unpaid) user: the config makes downloads need VIP, so the tap asks to buy it.
        android.view.View download = play.requireView().findViewById(R.id.download);
        download.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ask != null && ask.isShowing());
        assertEquals(app.getString(R.string.buy_vip), ((android.widget.TextView) ask.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(null, popup(detail.getWindow().getDecorView()));
        ask.dismiss();

        // A VIP user (until tomorrow): the tap opens the episode list.
        AppConfig.INSTANCE.setVipTime((int) (System.currentTimeMillis() / 1000 + 86_400));
        Thread.sleep(1_100); // the button takes one tap a second
        download.performClick();
        waitFor(() -> popup(detail.getWindow().getDecorView()) != null);
        DownloadPopup popup = popup(detail.getWindow().getDecorView());
        assertEquals(3, popup.adapter.getItemCount());
        popup.adapter.onItemChildClickListener.onItemChildClick(popup.adapter, popup, 1);

        waitFor(() -> LocalDataRepository.INSTANCE.getDownloadingVideoList().size()
                + LocalDataRepository.INSTANCE.getDownloadSuccessVideoList().size() == 1);
        List<DownloadVideo> rows = ActionTracker.INSTANCE.getDaoSession().getDownloadVideoDao().loadAll();
        assertEquals(play.mediaList.get(1).getTitle(), rows.get(0).getIndexName());
        List<androidx.work.WorkInfo> work = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("addVideoDownload").get();
        assertEquals(1, work.size());

        // The film page's download view (source 5): a user without VIP is asked to buy it; a VIP gets
        // the episode list (CommonListPopup), and the tapped episode is queued (ListenerDispatcher kind 5).
        unnamed.MovieDetailFragment3 film = DetailPlayTest.openFilm("Harbor Days");
        waitFor(() -> film.mSeriesAdapter.getData().size() == 2);
        AppConfig.INSTANCE.setVipTime(0);
        org.robolectric.shadows.ShadowToast.reset();
        film.binding.download.performClick();
        assertEquals(app.getString(R.string.buy_vip), ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(null, view(film.requireActivity().getWindow().getDecorView(), com.studio.framework.widget.CommonListPopup.class));
        AppConfig.INSTANCE.setVipTime((int) (System.currentTimeMillis() / 1000 + 86_400));
        film.binding.download.performClick();
        com.studio.framework.widget.CommonListPopup episodes = view(film.requireActivity().getWindow().getDecorView(), com.studio.framework.widget.CommonListPopup.class);
        assertEquals(2, episodes.adapter.getItemCount());
        DetailPlayTest.layOut(episodes.recyclerView).getChildAt(1).findViewById(R.id.item_btn).performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.download_added)));
        assertEquals("Episode 2", ActionTracker.INSTANCE.getDaoSession().getDownloadVideoDao().loadAll().get(1).getIndexName());
        // The queued work runs (the worker's own tests follow the download) and ends.
        waitFor(() -> !ActionTracker.INSTANCE.getMStartedDownloadWorker() && finished());

        // The worker takes no 127.0.0.1 address (the stand-in's episodes), so the episode is marked
        // finished as the worker marks one. Opened again, the popup shows it done, the others not queued.
        LocalDataRepository.INSTANCE.downloadFinished(rows.get(0).getKey(), "/sdcard/e2.mp4");
        popup.dismiss();
        Thread.sleep(1_100);
        download.performClick();
        waitFor(() -> popup(detail.getWindow().getDecorView()) != null && popup(detail.getWindow().getDecorView()) != popup);
        DownloadPopup again = popup(detail.getWindow().getDecorView());
        assertEquals(java.util.Collections.singletonMap(1, 2), again.statsMap);
        waitFor(() -> again.recyclerView.findViewHolderForAdapterPosition(1) != null);
        assertEquals(android.view.View.VISIBLE, again.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.done).getVisibility());
    }

    /** Whether the download work, as the unique work "addVideoDownload" stands now, has ended. */
    private boolean finished() {
        try {
            return androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("addVideoDownload").get().stream().allMatch(w -> w.getState().isFinished());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static DownloadPopup popup(android.view.View root) {
        return view(root, DownloadPopup.class);
    }

    /** The first view of this type under root (a popup is laid over the activity's decor view). */
    static <T> T view(android.view.View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = view(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> all(Flow<?> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), cont));
    }

    /**
     * The manager (type 6) lists unfinished downloads, then finished ones; play opens one;
     * delete, confirmed, removes its row and its downloaded files.
     */
    @Test
    public void downloadManagerListsBothKindsOfDownload() {
        File done = download(media + "segment0.ts", "Finished");
        stored("wait-1", "Waiting", -1, media + "sample.m3u8");
        DownloadManagerFragment manager = openManager();

        DownloadingTaskFragment downloading = tab(manager, DownloadingTaskFragment.class);
        waitFor(() -> downloading.getTaskKeys().size() == 1);
        assertEquals("wait-1", downloading.getTaskKeys().get(0));
        assertEquals("Waiting", downloading.mAdapter.items.get(0).getVideo().getTitle());

        ((ViewPager2) ((ViewGroup) manager.requireView()).getChildAt(1)).setCurrentItem(1, false);
        DownloadedVideoFragment downloaded = tab(manager, DownloadedVideoFragment.class);
        waitFor(() -> downloaded.isResumed() && downloaded.adapter.items.size() == 1);
        assertEquals("Finished", downloaded.adapter.items.get(0).getVideo().getTitle());
        // Its play button opens the file in DownloadPlayActivity.
        waitFor(() -> downloaded.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        android.view.View row = downloaded.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.play_btn).performClick();
        Intent play = shadowOf(manager.requireActivity()).getNextStartedActivity();
        assertEquals(DownloadPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(done.getPath(), play.getStringExtra("url"));
        assertEquals("Finished", play.getStringExtra("title"));

        row.findViewById(R.id.delete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> downloaded.adapter.items.isEmpty() && LocalDataRepository.INSTANCE.getDownloadSuccessVideoList().isEmpty());
        assertTrue(done.getParentFile().getParentFile().isDirectory());
        assertEquals(false, done.getParentFile().exists());
    }

    /**
     * Download settings: the downloaded page's settings button opens DownloadSettingPopup with
     * two switch rows; turning the merge switch on stores it, turning the folder switch off stores
     * folder mode 1, the setting the download folder is made from (internal storage), and the popup
     * opened again shows the folder switch off.
     */
    @Test
    public void downloadSettingsFolderSwitchMovesTheDownloadFolder() throws Exception {
        DownloadManagerFragment manager = openManager();
        ((ViewPager2) ((ViewGroup) manager.requireView()).getChildAt(1)).setCurrentItem(1, false);
        DownloadedVideoFragment downloaded = tab(manager, DownloadedVideoFragment.class);
        waitFor(downloaded::isResumed);
        android.view.View decor = manager.requireActivity().getWindow().getDecorView();

        downloaded.binding.settingBtn.performClick();
        waitFor(() -> view(decor, DownloadSettingPopup.class) != null);
        DownloadSettingPopup popup = view(decor, DownloadSettingPopup.class);
        assertEquals(false, switchAt(popup, 0).isChecked());
        assertTrue(switchAt(popup, 1).isChecked());
        switchAt(popup, 0).performClick();
        switchAt(popup, 1).performClick();

        assertTrue(unnamed.PreferenceHelper.INSTANCE.getBooleanValue("download_video_is_merge", false));
        assertEquals(1, ActionTracker.INSTANCE.getVideoDownloadCacheDirType());
        assertEquals(new File(app.getFilesDir(), "Download").getAbsolutePath(),
                CacheDirs.resolveDir(app, ActionTracker.INSTANCE.getVideoDownloadCacheDirType()));
        popup.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1_100); // the button takes one tap a second
        downloaded.binding.settingBtn.performClick();
        waitFor(() -> view(decor, DownloadSettingPopup.class) != null && view(decor, DownloadSettingPopup.class) != popup);
        assertEquals(false, switchAt(view(decor, DownloadSettingPopup.class), 1).isChecked());
    }

    /** The switch drawn in row i of the settings popup. */
    private static android.widget.CompoundButton switchAt(DownloadSettingPopup popup, int i) {
        waitFor(() -> popup.recyclerView.findViewHolderForAdapterPosition(i) != null);
        return popup.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.switch_btn);
    }

    /** "Pause all" pauses (4) queued (-1) and running (0) downloads, stored and listed. */
    @Test
    public void pauseAllPausesQueuedAndRunningDownloads() {
        stored("q", "Queued", -1, media + "sample.m3u8");
        stored("r", "Running", 0, media + "sample.m3u8");
        stored("d", "Done", 2, "/sdcard/d.mp4");
        DownloadManagerFragment manager = openManager();
        DownloadingTaskFragment downloading = tab(manager, DownloadingTaskFragment.class);
        waitFor(() -> downloading.getTaskKeys().size() == 2);

        downloading.binding.startOrPauseBtn.performClick();

        waitFor(() -> LocalDataRepository.INSTANCE.getNeedDownloadVideoCount() == 0
                && downloading.mAdapter.items.stream().allMatch(e -> e.getVideo().getStatus() == 4));
        List<DownloadVideo> all = ActionTracker.INSTANCE.getDaoSession().getDownloadVideoDao().loadAll();
        for (DownloadVideo v : all) assertEquals(v.getKey(), v.getKey().equals("d") ? 2 : 4, (int) v.getStatus());
    }

    /**
     * The video named by the callers' extras (url, title), a downloaded m3u8, is selected and
     * plays (ExoPlayer's HLS source); its saved position is read back.
     */
    @Test
    public void downloadedVideoPlaysAndItsPositionIsKept() throws Exception {
        String list = download(media + "sample.m3u8", "Second").getPath();
        DownloadVideo second = LocalDataRepository.INSTANCE.getDownloadSuccessVideoList().get(0);
        stored("a", "First", 2, "/sdcard/a.mp4");
        Intent intent = new Intent(app, DownloadPlayActivity.class)
                .putExtra("title", "Second").putExtra("url", list);

        DownloadPlayActivity activity = Robolectric.buildActivity(DownloadPlayActivity.class, intent).setup().get();
        int index = activity.videoList.get(0).getKey().equals(second.getKey()) ? 0 : 1;
        assertEquals(index, activity.currentIndex);
        assertEquals(index, activity.mAdapter.selectedPosition);
        assertEquals("Second(Second)", activity.binding.detailTitle.getText().toString());
        assertEquals(0L, activity.playDuration);
        // ExoPlayer's HLS source plays the downloaded list.
        MainBrowseTest.await("the list playing", () -> activity.binding.detailPlayer.getCurrentPlayState() == xyz.doikki.videoplayer.player.VideoView.STATE_PLAYING);

        activity.savePlayPosition(second, 42_000L);
        waitFor(() -> LocalDataRepository.INSTANCE.getDownloadPlayDuration(second.getId()) == 42_000L);
        DownloadPlayActivity again = Robolectric.buildActivity(DownloadPlayActivity.class, intent).setup().get();
        assertEquals(42_000L, again.playDuration);
    }

    /** A play screen opened without the file's address closes and plays no other download. */
    @Test
    public void playScreenWithoutAnAddressPlaysNothing() {
        stored("a", "First", 2, "/sdcard/a.mp4");
        Intent intent = new Intent(app, DownloadPlayActivity.class).putExtra("title", "First");
        DownloadPlayActivity activity = Robolectric.buildActivity(DownloadPlayActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(null, activity.binding.detailPlayer.getUrl());
        assertEquals("", activity.binding.detailTitle.getText().toString());
    }

    private static DownloadVideo stored(String key, String title, int status, String url) {
        DownloadVideo v = new DownloadVideo();
        v.setKey(key);
        v.setTitle(title);
        v.setIndexName(title);
        v.setDownloadUrl(url);
        v.setStatus(status);
        v.setCreateTime(System.currentTimeMillis());
        ActionTracker.INSTANCE.getDaoSession().getDownloadVideoDao().insert(v);
        return v;
    }

    /** The download manager page, started from a screen as its launcher starts it. */
    private static DownloadManagerFragment openManager() {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonFragmentActivity.IntentLauncher.startDownloadManager(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        FragmentActivity activity = Robolectric.buildActivity(CommonFragmentActivity.class, intent).setup().get();
        return find(activity.getSupportFragmentManager().getFragments(), DownloadManagerFragment.class);
    }

    /** The page of this type once the manager's pager has made it. */
    private static <T> T tab(DownloadManagerFragment manager, Class<T> type) {
        waitFor(() -> find(manager.getChildFragmentManager().getFragments(), type) != null);
        return find(manager.getChildFragmentManager().getFragments(), type);
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** Runs the main looper until done holds (at most 15 s). */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            LockSupport.parkNanos(20_000_000L);
        }
    }
}
