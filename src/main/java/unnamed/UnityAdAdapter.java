package unnamed;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

/**
 * Unity Ads handler: rewarded ads from the placements of UnityAdHolder.unityConfig. A load reports
 * the placement id as the ad, and showRewardedAd shows that placement.
 */
public final class UnityAdAdapter extends AdBanner {

    @Override
    public final void loadRewardedAd(Activity activity, AdLoadListener listener, AdType2 type) {
        super.loadRewardedAd(activity, listener, type);
        UnityAdConfig config = UnityAdHolder.unityConfig;
        if (config == null) {
            if (listener != null) {
                listener.onLoadFailed("Unity Ads not configured");
            }
            return;
        }
        String placement;
        switch (type) {
            case WATCH_EARN:
                placement = config.watchEarnId;
                break;
            case REMOVE_AD:
                placement = config.removeAdId;
                break;
            default:
                placement = config.rewardedId;
        }
        UnityAds.load(placement, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                if (listener != null) {
                    listener.onLoaded(placementId);
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Timber.d("Unity load failed %s %s", placementId, message);
                if (listener != null) {
                    listener.onLoadFailed(message);
                }
            }
        });
    }

    @Override
    public final void showRewardedAd(Activity activity, Object ad, AdShowListener listener) {
        super.showRewardedAd(activity, ad, listener);
        if (!(ad instanceof String)) {
            return;
        }
        UnityAds.show(activity, (String) ad, new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                if (listener != null) {
                    listener.onShowFailed(message);
                }
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
                if (listener != null) {
                    listener.onShown();
                }
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
                AdClickListener callback = AdManager2.callback;
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                if (listener != null) {
                    if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                        listener.onRewarded();
                    }
                    listener.onDismissed();
                }
            }
        });
    }
}
