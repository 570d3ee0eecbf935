/*
 * Handles the load outcome of a rewarded ad. A load failure is reported to the RewardedAdCallback
 * as a show failure, so both paths end in the same toast and onFinished handling. A loaded
 * rewarded ad is shown through the current ad provider, with an EarnCoinAdDelegate that sends show
 * events back to the same callback.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

public final class EarnCoinAdLoadCallback implements AdLoadListener {
   public final BaseFragmentActivity activity;
   public final RewardedAdCallback callback;

   public EarnCoinAdLoadCallback(BaseFragmentActivity activity, RewardedAdCallback callback) {
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final void onAdLoadFailed(String error) {
      Timber.Forest.getClass();
      this.callback.onAdFailedToShow(error);
   }

   /**
    * Uses the activity and onFinished held by the callback, not this class's activity field. It
    * launches NetErrorContinuation in that activity's lifecycle scope, so the work is cancelled
    * when the activity's lifecycle ends.
    */
   @Override
   public final void onAdLoaded() {
      Timber.Forest forest = Timber.Forest;
      forest.getClass();
      RewardedAdCallback callback = this.callback;
      BaseFragmentActivity activity = callback.activity;
      CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
      Function0<Unit> onFinished = callback.onFinished;
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetErrorContinuation(activity, onFinished, null));
   }

   /**
    * If the provider is null by now, the ad is not shown and no callback fires.
    */
   @Override
   public final void onRewardedAdLoaded(Object ad) {
      Intrinsics.checkNotNullParameter(ad, "ad");
      Timber.Forest forest = Timber.Forest;
      forest.getClass();
      AdBanner banner = AdManager2.getProvider();
      if (banner != null) {
         EarnCoinAdDelegate delegate = new EarnCoinAdDelegate(this.callback);
         banner.showRewardedAd(this.activity, ad, delegate);
      }
   }
}
