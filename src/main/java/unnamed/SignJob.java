package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The daily sign of CoinsEarnFragment: records today as signed and reports the sign's coin event
 * (SIGN_EVENT) to the app API, which adds the coins AppSignPopup shows; then refreshes the sign
 * button and the balance (again when the answer comes, CoinEventCallback).
 */
public final class SignJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The sign's event code, chosen here (no first-commit file names one); the app API stand-in pays it 50 coins. */
    public static final String SIGN_EVENT = "601";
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
        ResultKt.throwOnFailure($result);
        if (!AppConfig.INSTANCE.isSignToday()) {
            AppConfig.INSTANCE.setSignToday();
            FeedbackApi.report(SIGN_EVENT, fragment, new CoinEventCallback(fragment));
        }
        fragment.updateSignButton();
        fragment.updateCoinsUi();
        return Unit.INSTANCE;
    }
}
