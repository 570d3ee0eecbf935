package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestRemoveAd$1$rewardedAdCallback$1$onRewardedAdFailedToShow$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowFailedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragmentActivity $activity;
    public final String $msg;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowFailedCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        $activity.hideProgress();
        String msg = $msg;
        AppUtils.showStyledToast(msg);
        EventTracker.logGiftAdError(msg);
        return Unit.INSTANCE;
    }

    public ShowFailedCoroutine(BaseFragmentActivity activity, String msg, Continuation<? super ShowFailedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
        this.$msg = msg;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) ((Continuation) new ShowFailedCoroutine(this.$activity, this.$msg, (Continuation) continuation));
    }
}
