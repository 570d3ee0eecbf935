package unnamed;

import timber.log.Timber;

@CoroutineDebugMetadata(c = "com.studio.framework.base.BaseFragmentActivity$requestRemoveAd$1", f = "BaseFragmentActivity.kt", l = {}, m = "invokeSuspend")
public final class RequestRemoveAdCoroutine extends SuspendTask implements TwoArgFunction {
    public final BaseFragmentActivity $activity;

    public final ActionSupplier<UnitValue> $onClose;

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RequestRemoveAdCoroutine) (Object) create((TaskScope) coroutineScope, (ContinuationRef) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        Timber.Forest.d("requestRemoveAd");
        EventTracker.logActionClick("R_AD");
        BaseFragmentActivity.prepareForAd($activity);

        final RemoveAdRewardedListener rewardListener = new RemoveAdRewardedListener($activity, $onClose);
        AdBanner ad = AdManager2.getCurrentAd();
        if (ad != null) {
            ad.loadAd($activity, new RemoveAdLoadCallback(rewardListener, $activity), AdType2.REMOVE_AD);
        }


        return UnitValue.INSTANCE;
    }

    public RequestRemoveAdCoroutine(BaseFragmentActivity $activity, ActionSupplier<UnitValue> $onClose, ContinuationRef<? super RequestRemoveAdCoroutine> continuation) {
        super(2, (ContinuationRef) continuation);
        this.$activity = $activity;
        this.$onClose = $onClose;

    }

    @Override
    public final ContinuationRef<UnitValue> create(Object obj, ContinuationRef<?> continuation) {
        return (ContinuationRef<UnitValue>) ((ContinuationRef) new RequestRemoveAdCoroutine(this.$activity, this.$onClose, (ContinuationRef) continuation));

    }
}
