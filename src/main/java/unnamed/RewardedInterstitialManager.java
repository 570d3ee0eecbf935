package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import timber.log.Timber;

/**
 * AdMob rewarded interstitial (unit: AdConfig.rewardedInterstitialId): keeps one loaded ad.
 * checkReady shows it when one is ready, and the callback hears true once it was watched (see
 * LifecycleCallbackHandler); with none ready the callback hears false and a load starts.
 */
public final class RewardedInterstitialManager {
    public RewardedInterstitialAd rewardedAd;
    public boolean isShowing;
    public boolean isLoading;
    public long loadTime;
    public int retryCount;

    public final void loadAd(Activity activity) {
        AdConfig config = AdsUtils.adConfig;
        String unitId = config != null ? config.rewardedInterstitialId : null;
        if (isLoading || rewardedAd != null || unitId == null || unitId.isEmpty()) {
            return;
        }
        isLoading = true;
        RewardedInterstitialAd.load(activity, unitId, new AdRequest.Builder().build(),
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd ad) {
                        rewardedAd = ad;
                        isLoading = false;
                        loadTime = System.currentTimeMillis();
                        retryCount = 0;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Timber.d("rewarded interstitial failed: %s", error.getMessage());
                        isLoading = false;
                        retryCount++;
                    }
                });
    }

    public final void checkReady(Activity activity, ReadyCallback callback) {
        RewardedInterstitialAd ad = rewardedAd;
        if (ad == null || isShowing) {
            callback.onResult(false);
            loadAd(activity);
            return;
        }
        ad.setFullScreenContentCallback(new LifecycleCallbackHandler(this, callback, activity));
        isShowing = true;
        ad.show(activity, reward -> Timber.d("rewarded interstitial earned"));
    }

    public final void show(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            checkReady(activity, new ReadyCallback(new AdLoadListener() {
            }));
        }
    }
}
