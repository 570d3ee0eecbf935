/*
 * Coroutine body that records a watched reward ad by updating the daily watch-ad coin count in
 * LocalDataRepository. RewardedAdCallback launches it on Dispatchers.Default, so the update runs
 * off the main thread.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(
   c = "com.studio.framework.base.BaseFragmentActivity$requestEarnCoinAd$1$rewardedAdCallback$1$onUserEarnedReward$1",
   f = "BaseFragmentActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class OnUserEarnedRewardAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public OnUserEarnedRewardAction(Continuation<? super OnUserEarnedRewardAction> completion) {
      super(2, (Continuation) completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new OnUserEarnedRewardAction((Continuation)completion));
   }

   // Builds the new instance directly instead of through create, since there is no captured state
   // to copy; the scope argument is ignored.
   @Override
   public final Object invoke(Object scope, Object completion) {
      return new OnUserEarnedRewardAction((Continuation)completion).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      LocalDataRepository.INSTANCE.updateDailyWatchAdCoinsNum();
      return Unit.INSTANCE;
   }
}
