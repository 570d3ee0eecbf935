package unnamed;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Listener whose kind says what it does. Kind 2: the user earned the reward of a rewarded ad,
 * which the AdShowListener in target hears as onRewarded.
 */
public final class AdDismissListener implements OnUserEarnedRewardListener {
    public final Object target;
    public final int kind;

    public AdDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        if (kind == 2 && target instanceof AdShowListener) {
            ((AdShowListener) target).onRewarded();
        }
    }
}
