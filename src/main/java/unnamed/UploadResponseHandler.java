/*
 * Holds three untyped fields whose meaning depends on the constructor. The service form supports
 * onUploadComplete, the no-argument form holds three AtomicLong counters for add, and the
 * byte-array form stores bytes and two strings. onUploadComplete handles the result of sending one
 * upload-queue batch: on 200 or 204 with no error, it deletes the batch row and then either sends
 * the next queued batch for the app or schedules an upload; otherwise, it marks the batch for
 * retry and schedules an upload. Calling a method on an instance built by the wrong constructor
 * fails with a ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UploadResponseHandler implements UploadCallback {
    public final Object payload;
    public final Serializable key;
    public final Object owner;

    public UploadResponseHandler(MeasurementService service, String str, UploadBatch batch) {
        this.key = str;
        this.payload = batch;
        this.owner = service;
    }

    // Adds to the running total and the positive total, and raises the stored maximum
    public final void add(long amount) {
        // key holds the running total, owner counts only positive amounts, and payload keeps the
        // largest total seen. Example: starting from zero, add(5) then add(-3) leaves key at 2,
        // owner at 5 and payload at 5.
        long total = ((AtomicLong) this.key).addAndGet(amount);
        if (amount > 0L) {
            ((AtomicLong) this.owner).addAndGet(amount);
        }
        AtomicLong max = (AtomicLong) this.payload;
        // Compare-and-set loop: it retries only when another thread changed the maximum between
        // get and set, and stops once the stored maximum is at least this total.
        for (long current = max.get(); total > current && !max.compareAndSet(current, total); current = max.get()) {
        }
    }

    @Override
    public final void onUploadComplete(String str, int n, Throwable th, byte[] bytes, Map map) {
        MeasurementService service = (MeasurementService) this.owner;
        String appId = (String) this.key;
        UploadBatch batch = (UploadBatch) this.payload;
        service.getScheduler().checkOnWorkerThread();
        service.prepareUpload();
        boolean z = false;
        try {
            // Only 200 and 204 with no Throwable count as success; any other status, or a
            // transport error, takes the retry branch.
            if ((n == 200 || n == 204) && th == null) {
                if (batch != null) {
                    UploadStore store = service.store;
                    MeasurementService.checkInitialized(store);
                    Long rowId = batch.rowId;
                    store.checkOnWorkerThread();
                    store.checkReady();
                    Checks.notNull(rowId);
                    FeatureFlags.load();
                    if (store.getSettings().isEnabled(null, ConfigFlags.uploadQueue)) {
                        SQLiteDatabase database = store.getDatabase();
                        String[] strArr = {String.valueOf(rowId)};
                        try {
                            // The delete is by rowid, so exactly one row is expected; any other
                            // count is only logged.
                            if (database.delete("upload_queue", "rowid=?", strArr) != 1) {
                                store.getLogger().warning.logMessage("Deleted fewer rows from upload_queue than expected");
                            }
                        } catch (SQLiteException e) {
                            store.getLogger().error.logWithError(e, "Failed to delete a MeasurementBatch in a upload_queue table");
                            throw e;
                        }
                    }
                }
                service.getLogger().verbose.logWithArgs(appId, "Successfully uploaded batch from upload queue. appId, status", Integer.valueOf(n));
                // The next batch is sent at once only when the queue flag is on, the network is
                // connected and this app has more queued uploads; otherwise, scheduleUpload runs.
                if (service.getConfig().isEnabled(null, ConfigFlags.uploadQueue)) {
                    NetworkMonitor network = service.network;
                    MeasurementService.checkInitialized(network);
                    if (network.isConnected()) {
                        UploadStore store2 = service.store;
                        MeasurementService.checkInitialized(store2);
                        if (store2.hasQueuedUploads(appId)) {
                            z = true;
                        }
                    }
                }
                if (z) {
                    service.uploadNext(appId);
                } else {
                    service.scheduleUpload();
                }
            } else {
                service.getLogger().verbose.logWithArgs(appId, "Network upload failed. Will retry later. appId, status", Integer.valueOf(n));
                if (batch != null) {
                    UploadStore store3 = service.store;
                    MeasurementService.checkInitialized(store3);
                    // A failed upload keeps its row and only marks it for retry; a null batch has
                    // nothing to mark.
                    store3.markRetry(batch.rowId);
                }
                service.scheduleUpload();
            }
        } finally {
            // Runs after success, failure and thrown exceptions alike, so the in-progress flag
            // does not stay set.
            service.uploadInProgress = false;
            service.finishUpload();
        }
    }

    public UploadResponseHandler(byte[] bArr, String str, String str2) {
        this.payload = bArr;
        this.key = str;
        this.owner = str2;
    }

    public UploadResponseHandler() {
        this.payload = new AtomicLong();
        this.key = new AtomicLong();
        this.owner = new AtomicLong();
    }
}
