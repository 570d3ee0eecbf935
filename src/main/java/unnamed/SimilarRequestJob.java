/*
 * A three-argument coroutine body whose arguments are a flow collector, a throwable and a
 * continuation. Each call builds a fresh instance from the continuation and runs a body that only
 * rethrows a failed resume result, then returns Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.studio.framework.tmdb.ui.ImdbDetailFragment$requestSimiData$2", f = "ImdbDetailFragment.kt", l = {}, m = "invokeSuspend")
public final class SimilarRequestJob extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public SimilarRequestJob(Continuation<? super SimilarRequestJob> continuation) {
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object error, Object cont) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable th = (Throwable) error;
        Continuation continuation = (Continuation) cont;
        // The collector and the throwable are cast, but only the continuation is passed on, so the
        // outcome does not depend on them.
        return new SimilarRequestJob(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
