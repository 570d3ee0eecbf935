package unnamed;

@DebugMetadata(
   c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1",
   f = "BaseFragmentActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EarnCoinAdRequest extends SuspendLambda implements Function2 {
   public final BaseFragmentActivity activity;
   public final ActionSupplier<Unit> onFinished;

   public EarnCoinAdRequest(BaseFragmentActivity activity, ActionSupplier<Unit> onFinished, Continuation2<? super EarnCoinAdRequest> completion) {
      super(2, (Continuation2) completion);
      this.activity = activity;
      this.onFinished = onFinished;
   }

   @Override
   public final Continuation2<Unit> create(Object value, Continuation2<?> completion) {
      return (Continuation2<Unit>) (Continuation2) (new EarnCoinAdRequest(this.activity, this.onFinished, (Continuation2)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((EarnCoinAdRequest) (Object) this.create((CoroutineScope)scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      if (AdManager2.getProvider() != null) {
         BaseFragmentActivity activity = this.activity;
         // The loading indicator shown here is hidden later by OnAdOpenedAction or
         // OnAdFailedToShowAction.
         BaseFragmentActivity.showLoading(activity);
         EventTracker.logWatchAdEarnCoins();
         // Load and show events both end in this one callback, which holds onFinished.
         RewardedAdCallback callback = new RewardedAdCallback(activity, this.onFinished);
         AdBanner banner = AdManager2.getProvider();
         if (banner != null) {
            banner.loadRewardedAd(activity, new EarnCoinAdLoadCallback(activity, callback), AdType2.WATCH_EARN);
         }
      }

      return Unit.INSTANCE;
   }
}
