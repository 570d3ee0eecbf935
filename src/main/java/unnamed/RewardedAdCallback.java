/*
 * Receives rewarded-ad show events for the earn-coin flow and turns them into activity work.
 * Dismissal runs onFinished at once. A failure or an open launches OnAdFailedToShowAction or
 * OnAdOpenedAction in the activity's lifecycle scope, so that work follows the activity's
 * lifetime. An earned reward launches the coin-count update on Dispatchers.Default and sends
 * report "701" through FeedbackApi.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import timber.log.Timber;

public final class RewardedAdCallback implements AdShowListener {
   public final BaseFragmentActivity activity;
   public final Function0<Unit> onFinished;

   public RewardedAdCallback(BaseFragmentActivity activity, Function0<Unit> onFinished) {
      this.activity = activity;
      this.onFinished = onFinished;
   }

   @Override
   public final void onAdDismissed() {
      this.onFinished.invoke();
   }

   /**
    * onFinished is passed along, so after a failure it runs from the coroutine once the toast is
    * shown, not here.
    */
   @Override
   public final void onAdFailedToShow(String error) {
      BaseFragmentActivity activity = this.activity;
      CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2)(new OnAdFailedToShowAction(activity, error, this.onFinished, null)));
   }

   @Override
   public final void onAdOpened() {
      BaseFragmentActivity activity = this.activity;
      CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnAdOpenedAction(activity, null));
   }

   @Override
   public final void onUserEarnedReward() {
      BaseFragmentActivity activity = this.activity;
      CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
      // The count update is launched without waiting for it, and the report call follows at once,
      // so the two can finish in either order.
      BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new OnUserEarnedRewardAction(null));
      Timber.Forest forest = Timber.Forest;
      forest.getClass();
      ReportClient client = FeedbackApi.client;
      FeedbackApi.report("701", activity, new ReportResultCallback());
   }
}
