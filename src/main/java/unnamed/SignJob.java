package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The daily sign of CoinsEarnFragment: records today as signed (the app API has no sign request),
 * then refreshes the sign button and the balance.
 */
public final class SignJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoinsEarnFragment fragment;

    public SignJob(CoinsEarnFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignJob) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) new SignJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        if (!AppConfig.INSTANCE.isSignToday()) {
            AppConfig.INSTANCE.setSignToday();
        }
        fragment.updateSignButton();
        fragment.updateCoinsUi();
        return Unit.INSTANCE;
    }
}
