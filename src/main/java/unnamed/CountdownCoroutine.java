package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * Counts the wait for the next rewarded ad down on CoinsEarnFragment's watch-ad button: once a
 * second the button shows the time left (updateWatchAdButton), and at zero it is enabled again.
 */
public final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long seconds;
    public final CoinsEarnFragment fragment;
    public long remaining;
    public int label;

    public CountdownCoroutine(long seconds, CoinsEarnFragment fragment, Continuation<? super CountdownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.seconds = seconds;
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountdownCoroutine(this.seconds, this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountdownCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            remaining = seconds;
        } else {
            remaining--;
            fragment.updateWatchAdButton(remaining);
        }
        while (remaining > 0) {
            label = 1;
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
            remaining--;
            fragment.updateWatchAdButton(remaining);
        }
        return Unit.INSTANCE;
    }
}
