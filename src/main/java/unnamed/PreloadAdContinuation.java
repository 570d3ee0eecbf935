/*
 * Coroutine body that preloads a banner ad when the YS feature flag is on. It asks AdManager2 for
 * the banner and, if there is one, loads it with the application context from AppContextHolder and
 * a callback that ignores the result. It runs straight through without suspending and returns
 * Unit; with the flag off it only touches Timber.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.base.BaseApp$preloadAd$1", f = "BaseApp.kt", l = {}, m = "invokeSuspend")
public final class PreloadAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public PreloadAdContinuation(Continuation<? super PreloadAdContinuation> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance through create and runs it at once with Unit; p2 must be a
        // Continuation.
        return ((PreloadAdContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);

        if (FeatureFlags.isEnabled(FeatureFlags.Feature.YS)) {
            Timber.Forest.getClass();

            AdBanner banner = AdManager2.getAdBanner();
            // When no banner is available, nothing is loaded.
            if (banner != null) {
                Context context = AppContextHolder.context;
                // An unset context throws UninitializedPropertyAccessException naming context,
                // before any load starts.
                if (context != null) {
                    banner.load(context, new PreloadAdCallback());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
        } else {
            Timber.Forest.getClass();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call returns a new object, so separate launches never share state.
        return (Continuation<Unit>) (Continuation) new PreloadAdContinuation((Continuation) continuation);
    }
}
