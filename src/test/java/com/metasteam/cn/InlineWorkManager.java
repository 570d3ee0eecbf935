package com.metasteam.cn;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import java.util.concurrent.Executor;
import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** WorkManager for a test as its own test helper sets it up: in-memory work database, jobs run on the calling thread. */
final class InlineWorkManager extends ExternalResource {
    private WorkManagerImpl workManager;

    @Override
    protected void before() {
        Executor direct = Runnable::run;
        Configuration config = new Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build();
        workManager = new WorkManagerImpl(RuntimeEnvironment.getApplication(), config, new WorkManagerTaskExecutor(direct), true);
        WorkManagerImpl.setDelegate(workManager);
    }

    @Override
    protected void after() {
        WorkManagerImpl.setDelegate(null);
        workManager.getWorkDatabase().close();
    }
}
