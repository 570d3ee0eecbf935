/*
 * Suspend lambda that captures a position and an ImdbFutureFragment. create copies both into a new
 * instance for the given continuation, and invoke runs it with Unit. invokeSuspend only rethrows a
 * failed resume value and then completes, so neither field is read when it runs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine launched by ImdbFutureFragment.requestAd. */
public final class ImdbRequestAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at launch and copied by create, but not read by invokeSuspend.
     */
    public final int position;
    public final ImdbFutureFragment fragment;

    public ImdbRequestAdCoroutine(int i, ImdbFutureFragment imdbFutureFragment, Continuation<? super ImdbRequestAdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.position = i;
        this.fragment = imdbFutureFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImdbRequestAdCoroutine(this.position, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImdbRequestAdCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is read but never returned, so this body never suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The body only passes the resume value to ResultKt.b and completes with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
