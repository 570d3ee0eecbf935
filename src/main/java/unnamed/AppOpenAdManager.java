package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import timber.log.Timber;

/**
 * AdMob app-open ad: load keeps one ad (unit: AdConfig.interstitialId) and tells the callback,
 * show shows it once. isLoaded says whether an ad is waiting.
 */
public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoaded;
    public boolean isLoading;
    public boolean isShowing;

    public final void load(Activity activity, AppOpenAdCallback callback) {
        AdConfig config = AdsUtils.adConfig;
        String unitId = config != null ? config.interstitialId : null;
        if (isLoading || unitId == null || unitId.isEmpty()) {
            if (callback != null && !isLoading) {
                callback.onAdFailedToLoad("no app open ad unit");
            }
            return;
        }
        if (isLoaded) {
            if (callback != null) {
                callback.onAdLoaded();
            }
            return;
        }
        isLoading = true;
        AppOpenAd.load(activity, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoading = false;
                isLoaded = true;
                if (callback != null) {
                    callback.onAdLoaded();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Timber.d("app open ad failed: %s", error.getMessage());
                isLoading = false;
                isLoaded = false;
                if (callback != null) {
                    callback.onAdFailedToLoad(error.getMessage());
                }
            }
        });
    }

    public final void show(Activity activity) {
        AppOpenAd ad = appOpenAd;
        if (ad == null || isShowing) {
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                appOpenAd = null;
                isLoaded = false;
                isShowing = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                appOpenAd = null;
                isLoaded = false;
                isShowing = false;
            }

            @Override
            public void onAdClicked() {
                AdClickListener listener = AdManager2.callback;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        isShowing = true;
        ad.show(activity);
    }
}
