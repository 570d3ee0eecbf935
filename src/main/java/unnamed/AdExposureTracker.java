/*
 * Turns visibility events into begin and end exposure reports for one ad unit, and sends a report
 * only when the visible state actually flips. onEvent passes the event's flag to notifyExposure.
 * notifyExposure first checks that the ad store is ready. It then compares and updates the exposed
 * flag under a per-instance lock before it reports.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public final class AdExposureTracker implements EventListener2 {
    public final Context context;
    public final String adUnitId;
    public boolean exposed;
    /**
     * Guards exposed, so two threads can't both see the same flip and send duplicate reports.
     */
    public final Object lock;

    public final void notifyExposure(boolean visible) {
        AppServices services = AppServices.INSTANCE;

        if (services.adStore.isReady(this.context)) {

            Object lock = this.lock;

            synchronized (lock) {
                // A repeated value does nothing; for example true, true, false sends one begin and
                // one end.
                if (this.exposed != visible) {
                    this.exposed = visible;
                    // A null or empty unit id still updates the flag but sends no report.
                    if (!TextUtils.isEmpty(this.adUnitId)) {
                        if (this.exposed) {
                            AdStore store = services.adStore;
                            if (store.isReady(this.context)) {
                                store.reportEvent(this.context, this.adUnitId, "beginAdUnitExposure");
                            }
                        } else {
                            AdStore store = services.adStore;
                            if (store.isReady(this.context)) {
                                store.reportEvent(this.context, this.adUnitId, "endAdUnitExposure");
                            }
                        }
                    }
                }

            }
        }
    }

    @Override
    public final void onEvent(ExposureEvent event) {
        notifyExposure(event.visible);
    }

    public AdExposureTracker(Context context, String adUnitId) {
        super();
        // Prefers the application context, so the tracker doesn't keep a shorter-lived context
        // such as an activity alive.
        if (context.getApplicationContext() != null) {
            context = context.getApplicationContext();
        }

        this.context = context;
        this.adUnitId = adUnitId;
        this.exposed = false;
        this.lock = new Object();
    }
}
