package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

@DebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestRemoveAd$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class RequestRemoveAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseFragmentActivity $activity;

    public final Function0<Unit> $onClose;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RequestRemoveAdCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Timber.Forest.d("requestRemoveAd");
        EventTracker.logActionClick("R_AD");
        BaseFragmentActivity.prepareForAd($activity);

        final RemoveAdRewardedListener rewardListener = new RemoveAdRewardedListener($activity, $onClose);
        AdBanner ad = AdManager2.getCurrentAd();
        if (ad != null) {
            ad.loadAd($activity, new RemoveAdLoadCallback(rewardListener, $activity), AdType2.REMOVE_AD);
        }


        return Unit.INSTANCE;
    }

    public RequestRemoveAdCoroutine(BaseFragmentActivity $activity, Function0<Unit> $onClose, Continuation<? super RequestRemoveAdCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$activity = $activity;
        this.$onClose = $onClose;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) ((Continuation) new RequestRemoveAdCoroutine(this.$activity, this.$onClose, (Continuation) continuation));

    }
}
