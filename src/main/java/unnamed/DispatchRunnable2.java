/*
 * Runnable that runs one of four unrelated tasks, chosen by kind, on whatever thread executes it.
 * Kind 0 settles a constraint-tracking worker's future, 1 delivers a player message, 2 forwards a
 * stored call pair to its target, and any other value switches a TV detail fragment to a named
 * resolution. target and argument are cast differently for each kind, so a pair that doesn't match
 * the kind throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ConstraintTrackingWorker this$0 = (ConstraintTrackingWorker) this.target;
                ConversionResult innerFuture = (ConversionResult) this.argument;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // Both branches run under the lock object b, so the check of c and the update of
                // the future happen as one step.
                synchronized (this$0.b) {
                    if (this$0.c) {
                        CodecOptions<androidx.work.c.a_2> future = this$0.d;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        String tag = WorkerTags.TAG;
                        future.set(new androidx.work.c.a_2.b());
                    } else {
                        this$0.d.setFuture(innerFuture);
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 1:
                ExoPlayerImplInternal internal = (ExoPlayerImplInternal) this.target;
                PlayerMessage message = (PlayerMessage) this.argument;
                internal.getClass();
                try {
                    // acquires the message's lock before delivery
                    synchronized (message) {
                    }
                    // The finally step runs whether delivery returns or throws. It runs before an
                    // ExoPlaybackException reaches the outer catch, which logs it and rethrows it
                    // wrapped in a RuntimeException.
                    try {
                        message.a.p(message.d, message.e);
                        return;
                    } finally {
                        message.b(true);
                    }
                } catch (ExoPlaybackException e) {
                    Log.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 2:
                DeferredCallTarget.Call call = (DeferredCallTarget.Call) this.target;
                DeferredCallTarget callTarget = (DeferredCallTarget) this.argument;
                // The call's two stored values pass unchanged to the target's dispatch.
                callTarget.dispatch(call.first, call.second);
                return;
            default:
                String resolutionName = (String) this.target;
                TvCatalogDetailFragment fragment = (TvCatalogDetailFragment) this.argument;
                int classInit = TvCatalogDetailFragment.classInitMarker;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(resolutionName);
                // The resolution name must be non-null; it is turned into a Resolution before the
                // lookup in the fragment's map.
                Resolution resolution = AppConfig.INSTANCE.transStringToResolution(resolutionName);
                Timber.Forest.getClass();
                TreeMap<Resolution, String> treeMap = fragment.resolutionMap;
                String currentUrl = treeMap.get(resolution);
                // Choosing the resolution already in use does nothing. Otherwise the fragment
                // records it, refreshes its resolution views and restarts playback at playIndex
                // with the mapped URL, which must be present in resolutionMap.
                if (fragment.currentResolution != resolution) {
                    fragment.currentResolution = resolution;
                    fragment.updateResolutionVisibility();
                    String url = treeMap.get(fragment.currentResolution);
                    Intrinsics.checkNotNull(url);
                    fragment.playWithPlayer(url, fragment.playIndex, true, false);
                    return;
                }
                return;
        }
    }
}
