package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static com.metasteam.cn.MainLooper.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.obvador.baseapp.worker.MetaVideoInfoUpdateWorker;
import com.studio.framework.db.HistoryVideoDbDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.servers.StubServers;
import unnamed.ActionTracker;
import unnamed.HistoryVideoDb;
import unnamed.LocalDataRepository;
import unnamed.TbVideo;
import unnamed.Video;

/**
 * The workers of the obvador package, run by WorkManager inside the real
 * App, installed as WorkersTest does it (in-memory work database, executors on the calling thread).
 */
@RunWith(RobolectricTestRunner.class)
public class ObvadorWorkersTest {
    private Application app;
    @Rule
    public final InlineWorkManager workManager = new InlineWorkManager();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServers.startFor(app);
    }

    /**
     * MetaVideoInfoUpdateWorker asks the source of a watched video (the stand-in's source 5)
     * for its detail and stores the title of the newest episode in the history row.
     */
    @Test
    public void metaVideoInfoUpdateWorkerStoresTheNewestEpisodeOfTheHistory() throws Exception {
        Video watched = null;
        for (Object v : all(ActionTracker.INSTANCE.getSource(5L).fetchVideo(1, "Harbor", null))) {
            if ("Harbor Days".equals(((Video) v).getTitle())) watched = (Video) v;
        }
        watched.setMedias(null);
        LocalDataRepository.INSTANCE.addHistoryVideo(new TbVideo(), watched);
        assertEquals(null, LocalDataRepository.INSTANCE.getLastTenHistoryVideo(10).get(0).getTotalIndexName());

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MetaVideoInfoUpdateWorker.class).build();
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState());

        waitFor(() -> {
            ActionTracker.INSTANCE.getDaoSession().clear();
            return LocalDataRepository.INSTANCE.getLastTenHistoryVideo(10).get(0).getTotalIndexName() != null;
        });
        assertEquals("Episode 2", LocalDataRepository.INSTANCE.getLastTenHistoryVideo(10).get(0).getTotalIndexName());
    }

    /**
     * Only the ten newest history rows (by creation time) are refreshed; an older row
     * keeps its stored newest-episode title.
     */
    @Test
    public void metaVideoInfoUpdateWorkerRefreshesOnlyTheTenNewestRows() throws Exception {
        HistoryVideoDbDao dao = ActionTracker.INSTANCE.getDaoSession().getHistoryVideoDbDao();
        for (long i = 0; i <= 10; i++) {
            dao.insert(new HistoryVideoDb(null, "row" + i, "m201", 5L, "Harbor Days", null, 0, "1", null,
                    0L, 0L, null, null, null, 1000L + i));
        }

        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(MetaVideoInfoUpdateWorker.class).build();
        WorkManager.getInstance(app).enqueue(request).getResult().get();
        shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> {
            ActionTracker.INSTANCE.getDaoSession().clear();
            for (HistoryVideoDb row : dao.loadAll()) {
                if (!"row0".equals(row.getKey()) && row.getTotalIndexName() == null) return false;
            }
            return true;
        });
        Thread.sleep(500);
        ActionTracker.INSTANCE.getDaoSession().clear();
        for (HistoryVideoDb row : dao.loadAll()) {
            assertEquals(row.getKey(), "row0".equals(row.getKey()) ? null : "Episode 2", row.getTotalIndexName());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> all(Flow<?> flow) throws InterruptedException {
        return (List<T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> FlowKt.toList((Flow<Object>) flow, new ArrayList<>(), cont));
    }
}
