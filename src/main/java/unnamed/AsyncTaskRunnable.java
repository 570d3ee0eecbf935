/*
 * Runs one of two jobs chosen by taskType, and both report through a shared AtomicReference. Type
 * 0 builds a parameter bundle and hands a task carrying the reference to the service's executor.
 * Any other type reads a query setting for the app id, stores it and notifies a thread waiting on
 * the reference.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class AsyncTaskRunnable implements Runnable {
    public final int taskType;
    public final Owner owner;
    public final AtomicReference result;

    public AsyncTaskRunnable(Owner owner, AtomicReference atomicReference, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                Bundle bundle;
                Owner owner = this.owner;
                Bundle saved = owner.getStorage().savedParameters.get();
                Service service = owner.getService();
                // A null saved bundle is replaced with a new empty one, so the task always
                // receives a bundle.
                if (saved == null) {
                    bundle = new Bundle();
                } else {
                    bundle = saved;
                }
                // Both checks run before the app info is read and the task is queued.
                service.checkOnWorkerThread();
                service.checkInitialized();
                AppInfo appInfo = service.getAppInfo(false);
                service.execute(new Task(service, this.result, appInfo, bundle));
                return;
            default:
                AtomicReference atomicReference = this.result;
                // The value is set and notify is called while holding the reference's monitor, as
                // notify requires. Because notify sits in finally, a waiter is woken even if
                // reading the setting throws.
                synchronized (atomicReference) {
                    try {
                        // Publishes the value and wakes up the waiting thread.
                        this.result.set(this.owner.getConfig().getSetting(this.owner.getIdProvider().getAppId(), SettingFlags.QUERY_SETTING));
                    } finally {
                        atomicReference.notify();
                    }
                }
                return;
        }
    }
}
