/*
 * Kotlin suspend lambda taking three arguments that handles a Throwable. Each invoke builds a
 * fresh instance, stores the Throwable in error, and runs invokeSuspend at once with Unit.
 * invokeSuspend returns Unit directly, so the call never suspends. The first argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import java.util.Objects;
import kotlin.ResultKt;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.fragment.douban.DoubanDetailFragment$safeSearchData$2", f = "DoubanDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SafeSearchErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public SafeSearchErrorHandler(Continuation<? super SafeSearchErrorHandler> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // Throws ClassCastException if the second or third argument is not a Throwable or
        // Continuation.
        Throwable t = (Throwable) throwable;
        Continuation handle = (Continuation) continuation;
        // A new instance per call keeps error from being shared between calls.
        SafeSearchErrorHandler safeSearchErrorHandler = new SafeSearchErrorHandler(handle);
        safeSearchErrorHandler.error = t;
        return safeSearchErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object m) {
        CoroutineSingletons response = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if m is a failed Result. invoke always passes Unit, so that path continues.
        ResultKt.throwOnFailure(m);
        Throwable error = this.error;
        Timber.Forest forest = Timber.Forest;
        Objects.toString(error);
        forest.getClass();
        return Unit.INSTANCE;
    }
}
