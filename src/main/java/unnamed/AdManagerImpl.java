/*
 * Carries out the AdBanner operations by reading the managers that AdManager3 stores in static
 * fields. Each method throws an uninitialized-property exception when the manager it needs is
 * null. Banner lifecycle calls act only on the first child of the given FrameLayout. Rewarded ads
 * are either checked through RewardedInterstitialManager or loaded with RewardedAd.load, and the
 * resulting ad is later passed to showRewardedAd. Native ads are loaded and shown through
 * runBlocking, and most methods log exceptions rather than rethrow them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import androidx.fragment.app.Fragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

public final class AdManagerImpl extends AdBanner {

    @Override
    public final void destroyBanner(FrameLayout frameLayout) {

        AdManagerBase manager;
        manager = AdManager3.bannerAdManager;
        // This check sits outside the try, so a null bannerAdManager throws to the caller; the
        // same holds for pauseBanner, resumeBanner, showBannerAd and showBannerInFragment.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdmobBannerManager");
            throw null;
        }

        try {
            View adView;
            // Only index 0 is examined; a layout whose AdView sits at index 1 is cleared below
            // without the ad being destroyed.
            if (frameLayout != null && frameLayout.getChildCount() > 0) {
                adView = frameLayout.getChildAt(0);
                if (adView instanceof AdView) {
                    Timber.d("Destroy ad");
                    // The reset happens only when an AdView is actually found, before that view is
                    // destroyed.
                    manager.lastAdTime = 0L;
                    ((AdView) adView).destroy();
                    ((AdView) adView).removeAllViews();
                }
            }
            // Runs whatever the child type, so a layout holding only a TextView is still emptied.
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
        } catch (Exception tr) {
            Timber.d(tr);
        }
    }

    @Override
    public final void pauseBanner(FrameLayout frameLayout) {
        AdManagerBase manager;
        manager = AdManager3.bannerAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdmobBannerManager");
            throw null;
        }


        try {
            View adView;
            // As in destroyBanner, only the first child is paused; any other AdView in the layout
            // keeps running.
            if (frameLayout != null && frameLayout.getChildCount() > 0) {
                adView = frameLayout.getChildAt(0);
                if (adView instanceof AdView) {
                    Timber.d("Pause ad");
                    ((AdView) adView).pause();
                }
            }
        } catch (Exception tr) {
            Timber.d(tr);
        }
    }

    @Override
    public final void resumeBanner(FrameLayout frameLayout) {
        AdManagerBase manager;
        manager = AdManager3.bannerAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdmobBannerManager");
            throw null;
        }


        try {
            View adView;
            if (frameLayout != null && frameLayout.getChildCount() > 0) {

                adView = frameLayout.getChildAt(0);
                if (adView instanceof AdView) {
                    Timber.d("resume ad");
                    ((AdView) adView).resume();
                }
            }
        } catch (Exception tr) {
            Timber.d(tr);
        }
    }

    @Override
    public final String getAdvertisingId(Context context) {
        AdManager3 adManager = AdManager3.INSTANCE;
        String result = null;
        try {
            // getAdvertisingIdInfo blocks and throws when called on the main thread; that
            // exception, like any other, is printed and null is returned.
            result = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public final boolean isAppOpenAdLoaded() {
        AppOpenAdManager manager;
        manager = AdManager3.appOpenAdManager;
        // No try here, so a missing app-open manager throws to the caller, while showAppOpenAd
        // logs the same failure.
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAppOpenAdManager");
            throw null;
        }
        // Reports the manager's own isLoaded flag; nothing is loaded or checked here.
        return manager.isLoaded;
    }

    @Override
    public final void showAppOpenAd(Activity activity) {
        try {
            AppOpenAdManager manager;
            manager = AdManager3.appOpenAdManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAppOpenAdManager");
                throw null;
            }

            manager.show(activity);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public final void loadRewardedAd(Activity activity, AdLoadListener loadCallback, AdType2 adType) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(adType, "type");
        // The superclass call runs first, before the consent refresh and the load.
        super.loadRewardedAd(activity, loadCallback, adType);
        // refresh the consent state when ads may not be requested yet
        try {
            ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
            Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
            Timber.d("Can load ads=" + consentInformation.canRequestAds());
            // The consent update is only started, with default parameters, and its result is only
            // logged; loading continues below without waiting for it.
            if (!consentInformation.canRequestAds()) {
                consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                        () -> Timber.d("Consent info updated"),
                        formError -> Timber.d("Consent info update failed: " + formError.getMessage()));
            }

        } catch (Exception tr) {
            Timber.d(tr);
        }
        Timber.d("load reward ad type=" + adType.name());
        String adId = null;
        AdConfig config = AdsUtils.adConfig;
        // Every type reads its own unit id; unlisted types fall back to commonRewardId. All ids
        // are null when AdsUtils.adConfig is null.
        switch (adType) {
            case NEW_REWORD:

                adId = config != null ? config.rewardedInterstitialId : null;
                break;
            case WATCH_EARN:

                adId = config != null ? config.watchEarnId : null;
                break;
            case REMOVE_AD:
                adId = config != null ? config.removeAdId : null;
                break;
            case LOW_COIN_REWARD:
                adId = config != null ? config.lowCoinRewardId : null;
                break;
            case COMMON_REWARD:
                adId = config != null ? config.commonRewardId : null;
                break;
            case LOVE_US_REWARD:
                adId = config != null ? config.loveUsRewardId : null;
                break;
            default:
                adId = config != null ? config.commonRewardId : null;
        }
        // The NEW_REWORD path needs a non-blank rewardedInterstitialId, but only to choose this
        // branch, because checkReady is not given the id; ReadyCallback turns its boolean answer
        // into onLoaded or onLoadFailed.
        if (adType == AdType2.NEW_REWORD && adId != null && !StringsKt.isBlank(adId)) {
            try {


                RewardedInterstitialManager manager;
                manager = AdManager3.rewardedInterstitialManager;
                if (manager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mRewardedInterstitialAdManger");
                    throw null;
                }

                manager.checkReady(activity, new ReadyCallback(loadCallback));

            } catch (Exception tr) {
                Timber.d(tr);
            }
            return;
        } else {
            //load ad
            if (adId == null || StringsKt.isBlank(adId)) {
                AdConfig fallbackConfig = AdsUtils.adConfig;
                adId = fallbackConfig != null ? fallbackConfig.commonRewardId : null;
            }
            // Only null stops the load; when both ids are null, loadCallback is never called.
            if (adId != null) {

                AdRequest.Builder builder = new AdRequest.Builder();
                // RewardedLoadCallback passes the loaded RewardedAd to loadCallback, which is the
                // object showRewardedAd expects later.
                RewardedAd.load(activity, adId, builder.build(), new RewardedLoadCallback(loadCallback)
                );
            }
        }
    }


    @Override
    public final void showRewardedInterstitial(Fragment fragment) {
        try {
            RewardedInterstitialManager manager;
            manager = AdManager3.rewardedInterstitialManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mRewardedInterstitialAdManger");
                throw null;
            }

            // A missing manager or a failure inside show is logged, and the fragment gets no
            // signal.
            manager.show(fragment);

        } catch (Exception tr) {
            Timber.d(tr);
        }
    }


    @Override
    public final void loadNativeAd(Context context, AdEventListener adEventListener) {
        // Admob native
        try {
            AdmobNewNativeManager manager;
            manager = AdManager3.nativeAdManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdmobNewNativeManager");
                throw null;
            }

            AdConfig config = AdsUtils.adConfig;
            // Loads only when config and defaultId are non-null. Otherwise, or on any exception
            // including a missing manager, it returns without notifying adEventListener.
            if (config != null && config.defaultId != null) {

                // runBlocking holds the calling thread until NativeAdLoadJob completes; defaultId
                // is only tested, not handed to the job.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new NativeAdLoadJob(manager, adEventListener));

            }
        } catch (Exception tr) {
            Timber.d(tr);
        }


    }

    @Override
    public final void showBannerAd(Activity activity, FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(frameLayout, "vg");
        BannerAdManager manager;
        manager = AdManager3.bannerAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdmobBannerManager");
            throw null;
        }
        manager.showBanner(activity, frameLayout, true);
    }

    @Override
    public final void showNativeAd(Context context, ViewGroup frameLayout, NativeAdType nativeAdType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "vg");
        Intrinsics.checkNotNullParameter(nativeAdType, "nativeAdType");

        // show admob native
        try {

            AdmobNewNativeManager manager;
            manager = AdManager3.nativeAdManager;
            // Unlike the banner methods, this null check is inside the try, so a missing manager
            // is logged instead of reaching the caller.
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdmobNewNativeManager");
                throw null;
            }

            AdConfig config = AdsUtils.adConfig;
            if (config != null && config.defaultId != null) {
                // Blocks the calling thread until NativeAdLoader finishes; nothing happens when
                // adConfig or its defaultId is null.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new NativeAdLoader(manager, nativeAdType, context, frameLayout));

            }
        } catch (Exception tr) {
            Timber.d(tr);
        }
    }

    @Override
    public final void loadAppOpenAd(Activity activity, AppOpenAdCallback callback) {
        try {
            AppOpenAdManager manager;
            manager = AdManager3.appOpenAdManager;
            if (manager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAppOpenAdManager");
                throw null;
            }

            // If the manager is missing, the failure is logged and callback is never called.
            manager.load(activity, callback);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    @Override
    public final void showRewardedAd(Activity activity, Object ad, AdShowListener listener) {

        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(ad, "ad");
        super.showRewardedAd(activity, ad, listener);

        // Only RewardedAd ads are shown. Any other object is ignored, and the listener hears nothing.
        if (ad instanceof RewardedAd rewardedAd) {
            Timber.d("show reward");

            // The content callback is set before show so that the shown, failed and dismissed
            // events all reach the listener.
            rewardedAd.setFullScreenContentCallback(new RewardedShowCallback(listener));


            rewardedAd.show(activity, new AdDismissListener(listener, 2));
        }
    }

    @Override
    public final void showBannerInFragment(Fragment fragment, FrameLayout frameLayout) {
        BannerAdManager manager;
        manager = AdManager3.bannerAdManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdmobBannerManager");
            throw null;
        }
        // Same manager as showBannerAd, but with a fragment host and the flag set to false instead
        // of true.
        manager.showBanner(fragment, frameLayout, false);
    }

    @Override
    public final void releaseFragment(Fragment fragment) {
    }


}
