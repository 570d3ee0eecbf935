/*
 * Runs when an ads SDK finishes initializing. It marks the shared AdsInitializer as initialized
 * and no longer initializing, then converts the status list once and hands that one InitStatus to
 * every listener that was queued on the initializer.
 */
package unnamed;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdsInitCallback extends InitCallbackBase {
    public final AdsInitializer initializer;

    @Override
    public final void onInitializationStatus(List statuses) {
        List listeners;
        // The queue is copied and then cleared while the initializer's lock is held. The copy is
        // notified only after the lock is released, so each queued listener is called once for
        // this completion and no listener code runs inside the lock.
        synchronized(initializer.lock) {
            AdsInitializer owner = initializer;
            owner.initializing = false;
            owner.initialized = true;
            listeners = new ArrayList(initializer.callbacks);
            initializer.callbacks.clear();
        }

        InitStatus status = AdsInitializer.toStatus(statuses);
        Iterator iterator = listeners.iterator();

        while(iterator.hasNext()) {
            ((OnInitializationCompleteListener) iterator.next()).onInitializationComplete(status);
        }

    }

    public AdsInitCallback(AdsInitializer initializer) {
        super();
        this.initializer = initializer;
    }
}
