/*
 * Flow-builder body that emits nothing. Running it always throws a RuntimeException with the
 * message "not support", so collecting the flow fails at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.movieapi.VideoSource$Source$themes$1", f = "VideoSource.kt", l = {}, m = "invokeSuspend")
public final class ThemeListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public ThemeListCoroutine(Continuation<? super ThemeListCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create copies only the continuation, because the body keeps no state.
        return (Continuation<Unit>) (Continuation) new ThemeListCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Continuation continuation = (Continuation) obj2;
        // Runs the body directly; because invokeSuspend always throws, the throw null below is
        // never reached.
        new ThemeListCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown first, ahead of the "not support" exception.
        ResultKt.throwOnFailure(obj);
        throw new RuntimeException("not support");
    }
}
