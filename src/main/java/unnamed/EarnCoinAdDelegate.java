/*
 * Forwards rewarded-ad show events to a RewardedAdCallback. Failure, open and reward pass through
 * unchanged, while dismissal stops here, so the callback's own onAdDismissed is not reached
 * through this delegate.
 */
package unnamed;

import timber.log.Timber;

public final class EarnCoinAdDelegate implements AdShowListener {
   public final RewardedAdCallback callback;

   public EarnCoinAdDelegate(RewardedAdCallback callback) {
      this.callback = callback;
   }

   @Override
   public final void onAdDismissed() {
   }

   @Override
   public final void onAdFailedToShow(String error) {
      Timber.Forest.getClass();
      this.callback.onAdFailedToShow(error);
   }

   @Override
   public final void onAdOpened() {
      Timber.Forest.getClass();
      this.callback.onAdOpened();
   }

   @Override
   public final void onUserEarnedReward() {
      Timber.Forest.getClass();
      this.callback.onUserEarnedReward();
   }
}
