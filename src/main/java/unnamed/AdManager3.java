/*
 * Builds the app's ad managers the first time they are asked for and keeps them in static fields
 * that AdManagerImpl reads. getAdManager runs initAds when adManager is still null. initAds
 * creates the app-open, banner, native and rewarded interstitial managers, starts MobileAds, and
 * assigns adManager last.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AdManager3 {
    public static AppOpenAdManager appOpenAdManager;
    public static RewardedInterstitialManager rewardedInterstitialManager;
    public static BannerAdManager bannerAdManager;
    public static AdmobNewNativeManager nativeAdManager;
    public static AdManagerImpl adManager;
    public static final AdManager3 INSTANCE = new AdManager3();

    static {
        // Builds a default ad request once; the result is not kept.
        new AdRequest.Builder().build();
    }

    /**
     * Synchronized, so two threads calling through INSTANCE cannot both see a null adManager and
     * run initAds twice.
     */
    public final synchronized AdBanner getAdManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (adManager == null) {
            initAds(context);
        }
        Timber.d("AdManager() get instance is" + adManager);
        AdManagerImpl manager = adManager;
        Intrinsics.checkNotNull(manager);
        return manager;
    }

    private void initAds(Context context) {
        Timber.d("init ads");
        appOpenAdManager = new AppOpenAdManager();
        bannerAdManager = new BannerAdManager();
        try {
            // If the native manager fails to build, the error is logged and nativeAdManager stays
            // as it was, so later native calls in AdManagerImpl fail inside their own try blocks.
            nativeAdManager = AdmobNewNativeManager.Companion.getInstance(context);
        } catch (Exception tr) {
            Timber.d(tr);
        }
        rewardedInterstitialManager = new RewardedInterstitialManager();
        MobileAds.initialize(
            context.getApplicationContext(), new InitializationListener()
        );
        // Assigned last, so a non-null adManager means every earlier step finished; if
        // MobileAds.initialize throws, adManager stays null and the next call retries the whole
        // setup.
        adManager = new AdManagerImpl();
    }
}
