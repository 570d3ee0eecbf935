package unnamed;

import android.app.Activity;

/**
 * Loads the current network's watch-and-earn rewarded ad and shows it over activity once loaded.
 * onShow hears the show events; a failed load reaches onShow as a show failure (the same path, as
 * in EarnCoinAdLoadCallback) and onLoad as a load failure.
 */
public final class ActivityAdLauncher {
    private ActivityAdLauncher() {
    }

    public static void launch(final Activity activity, final AdShowListener onShow, final AdLoadListener onLoad) {
        final AdBanner banner = AdManager2.getLoadedAd();
        if (banner == null) {
            return;
        }
        banner.loadRewardedAd(activity, new AdLoadListener() {
            @Override
            public void onRewardedAdLoaded(Object ad) {
                banner.showRewardedAd(activity, ad, onShow);
            }

            @Override
            public void onAdLoadFailed(String message) {
                onShow.onShowFailed(message);
                onLoad.onLoadFailed(message);
            }
        }, AdType2.WATCH_EARN);
    }
}
