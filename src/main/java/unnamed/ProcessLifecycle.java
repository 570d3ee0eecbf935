/*
 * Process-wide LifecycleOwner that turns activity start and resume callbacks into ON_START and
 * ON_RESUME events on one LifecycleRegistry. Counters track how many activities are started or
 * resumed. The firstStart and firstResume flags make each event dispatch once per process. Later
 * resumes cancel a pending delayed-pause runnable posted on the handler.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessLifecycle implements LifecycleOwner {

    public static final ProcessLifecycle INSTANCE = new ProcessLifecycle();

    /**
     * Counts of started and resumed activities, changed only through the callbacks below.
     */
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean firstResume = true;
    public boolean firstStart = true;

    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    public final DelayedPauseRunnable delayedPauseRunnable = new DelayedPauseRunnable(this, 2);

    public final ActivityLifecycleReporter.LifecycleCallbacks activityCallbacks = new ActivityLifecycleReporter.LifecycleCallbacks() {
        @Override
        public void onStart() {
            ProcessLifecycle owner = ProcessLifecycle.this;
            // ON_START fires only when the count first reaches 1 and firstStart is still true;
            // later returns to 1 dispatch nothing.
            if (++owner.startedCount == 1 && owner.firstStart) {
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                owner.firstStart = false;
            }
        }

        @Override
        public void onCreate() {
        }

        @Override
        public void onResume() {
            ProcessLifecycle.this.activityResumed();
        }
    };

    public final void activityResumed() {
        ++resumedCount;
        // The first time the count reaches 1, ON_RESUME is dispatched. After that, a return to 1
        // removes any pending delayed pause, so the handler must be set by then or checkNotNull
        // throws.
        if (resumedCount == 1) {
            if (firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
            } else {
                Handler currentHandler = handler;
                Intrinsics.checkNotNull(currentHandler);
                currentHandler.removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }

    public static final class ActivityCallbacks {

        /**
         * Throws if either argument is null, then registers the callback on that activity alone.
         */
        public static final void registerCallbacks(
                Activity activity,
                Application.ActivityLifecycleCallbacks callback) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intrinsics.checkNotNullParameter(callback, "callback");
            activity.registerActivityLifecycleCallbacks(callback);
        }
    }
}
