/*
 * Suspend lambda with three arguments that acts as an error handler. invoke builds a fresh
 * instance that holds the throwable and runs its body at once. The body prints the stack trace and
 * returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "",
        f = "QCache.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StackTraceLogger extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;

    public StackTraceLogger(Continuation<? super StackTraceLogger> completion) {
        super(3, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        // A new instance per call keeps each error separate; the collector argument is ignored.
        StackTraceLogger logger = new StackTraceLogger((Continuation) continuation);
        logger.error = (Throwable) throwable;
        return logger.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons intercepted = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, it is rethrown before anything is printed.
        ResultKt.throwOnFailure(obj);
        error.printStackTrace();
        return Unit.INSTANCE;
    }
}
