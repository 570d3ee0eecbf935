package com.metasteam.cn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActionTracker;
import unnamed.AdManager2;

/**
 * The application that the manifest names (App) is created and its onCreate runs to the end: the
 * database session is stored, the "meta-push" periodic work is enqueued and the ad map is filled.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateRunsToItsEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.obvador.baseapp.App", app.getClass().getName());
        assertNotNull(ActionTracker.INSTANCE.getDaoSession());
        List<WorkInfo> push = WorkManager.getInstance(app).getWorkInfosForUniqueWork("meta-push").get();
        assertFalse(push.isEmpty());
        assertFalse(AdManager2.adMap.isEmpty());
    }
}
