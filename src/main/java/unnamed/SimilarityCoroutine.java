/*
 * Coroutine body that takes a FlowCollector and a continuation, emits nothing and returns Unit
 * without suspending. No state is kept, so create and invoke each just build a new instance from
 * the continuation they are given.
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

@DebugMetadata(c = "com.movieapi.VideoSource$Source$similarity$1", f = "VideoSource.kt", l = {}, m = "invokeSuspend")
public final class SimilarityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    public SimilarityCoroutine(Continuation<? super SimilarityCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here; otherwise the body ends with Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new SimilarityCoroutine((Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FlowCollector collector = (FlowCollector) obj;
        Continuation continuation2 = (Continuation) obj2;
        // invoke builds the new instance directly instead of going through create, with the same
        // result, since create does nothing more than construct one.
        return new SimilarityCoroutine(continuation2).invokeSuspend(Unit.INSTANCE);
    }
}
