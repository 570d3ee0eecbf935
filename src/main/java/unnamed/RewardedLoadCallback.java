/*
 * Forwards the outcome of RewardedAd.load to an AdLoadListener. A loaded ad is handed to onLoaded,
 * and the caller later gives that same object to showRewardedAd. A failure is passed on as the
 * error's message text.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    private final AdLoadListener adLoadListener;

    public RewardedLoadCallback(AdLoadListener adLoadListener) {

        this.adLoadListener = adLoadListener;
    }



    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Timber.d(adError.getMessage());
        String message = adError.getMessage();
        // The message is checked to be non-null before it reaches onLoadFailed, which receives the
        // bare text without the error code.
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        adLoadListener.onLoadFailed(message);
    }

    @Override
    public final void onAdLoaded(RewardedAd loadedAd) {
        RewardedAd rewardedAd = loadedAd;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        // getResponseInfo is read only for this log line; the ad itself goes on unchanged.
        Timber.d("responseId=" + rewardedAd.getResponseInfo().getResponseId());
        adLoadListener.onLoaded(rewardedAd);
    }


}
