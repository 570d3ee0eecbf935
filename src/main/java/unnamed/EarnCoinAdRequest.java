/*
 * Coroutine body that starts the watch-ad-for-coins flow. When an ad provider exists, it shows the
 * activity's loading state, logs the event, and asks the provider to load a WATCH_EARN rewarded
 * ad. That load reports to an EarnCoinAdLoadCallback wrapping a RewardedAdCallback. It never
 * suspends and completes with Unit; without a provider nothing runs, onFinished included.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1",
   f = "BaseFragmentActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class EarnCoinAdRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BaseFragmentActivity activity;
   public final Function0<Unit> onFinished;

   public EarnCoinAdRequest(BaseFragmentActivity activity, Function0<Unit> onFinished, Continuation<? super EarnCoinAdRequest> completion) {
      super(2, (Continuation) completion);
      this.activity = activity;
      this.onFinished = onFinished;
   }

   // Each launch gets a fresh instance carrying the same activity and onFinished, bound to the
   // given continuation.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new EarnCoinAdRequest(this.activity, this.onFinished, (Continuation)completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((EarnCoinAdRequest) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // throwOnFailure rethrows a failed resume result before any UI work starts. The ad type passed
   // to the load is what tags this request as the earn-coin placement.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      if (AdManager2.getProvider() != null) {
         BaseFragmentActivity activity = this.activity;
         BaseFragmentActivity.showLoading(activity);
         EventTracker.logWatchAdEarnCoins();
         RewardedAdCallback callback = new RewardedAdCallback(activity, this.onFinished);
         AdBanner banner = AdManager2.getProvider();
         if (banner != null) {
            banner.loadRewardedAd(activity, new EarnCoinAdLoadCallback(activity, callback), AdType2.WATCH_EARN);
         }
      }

      return Unit.INSTANCE;
   }
}
