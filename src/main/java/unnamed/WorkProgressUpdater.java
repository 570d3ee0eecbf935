/*
 * Starts progress updates for a work item identified by UUID. updateProgress returns a
 * CodecOptions object at once and leaves it to a ProgressUpdateTask on the task executor, which
 * gets this updater, that object, the UUID, the details and the context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.UUID;

public final class WorkProgressUpdater implements ProgressUpdater {
    static {
        WorkLogger.createTag("WMFgUpdater");
    }

    public final WorkSchedulers schedulers;
    public final BackgroundExecutor taskExecutor;
    public final WorkSpecStore workSpecDao;

    @SuppressLint({"LambdaLast"})
    public WorkProgressUpdater(WorkDatabase workDatabase, WorkSchedulers schedulers, BackgroundExecutor taskExecutor) {
        this.schedulers = schedulers;
        this.taskExecutor = taskExecutor;
        // The store is taken from the database once, at construction, and reused for every update.
        this.workSpecDao = workDatabase.v();
    }

    public final CodecOptions updateProgress(Context context, final UUID uuid, final ForegroundDetails progressUpdater) {
        // The caller gets this object before the task runs; whether it completes depends on
        // ProgressUpdateTask.
        CodecOptions codecOptions = new CodecOptions();
        this.taskExecutor.execute(new ProgressUpdateTask(this, codecOptions, uuid, progressUpdater, context));
        return codecOptions;
    }
}
