package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestRemoveAd$1$rewardedAdCallback$1$onRewardedAdOpened$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowOpenedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragmentActivity $activity;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowOpenedCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        $activity.hideProgress();
        return Unit.INSTANCE;
    }

    public ShowOpenedCoroutine(BaseFragmentActivity activity, Continuation<? super ShowOpenedCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) ((Continuation) new ShowOpenedCoroutine(this.$activity, (Continuation) continuation));
    }
}
