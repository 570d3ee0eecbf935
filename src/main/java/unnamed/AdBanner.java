package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.metasteam.ad.base.data.MetaAdEntity;
import com.studio.framework.activity.MetaVideoActivity;

import timber.log.Timber;

/**
 * One ad network's handler, as App.getAdRequestMap registers it in AdManager2 (AdManagerImpl for
 * AdMob, UnityAdAdapter, MetaAdAdapter for the in-house ads). A network overrides what it serves;
 * the rest does nothing. The final methods at the end are the other names the screens call these
 * by; each hands over to the method it stands for.
 */
public abstract class AdBanner {

    // ---- banners ----------------------------------------------------------------------------

    public void showBannerAd(Activity activity, FrameLayout frameLayout) {
    }

    public void showBannerInFragment(Fragment fragment, FrameLayout frameLayout) {
    }

    public void destroyBanner(FrameLayout frameLayout) {
    }

    public void pauseBanner(FrameLayout frameLayout) {
    }

    public void resumeBanner(FrameLayout frameLayout) {
    }

    /** Whether this network's banners refresh by themselves. */
    public boolean isAutoRefresh() {
        return true;
    }

    // ---- native ads -------------------------------------------------------------------------

    /** Requests native ads; listener hears onEvent once one is ready. */
    public void loadNativeAd(Context context, AdEventListener listener) {
    }

    /** Draws a ready native ad into layout, in the form nativeAdType names. */
    public void showNativeAd(Context context, ViewGroup layout, NativeAdType nativeAdType) {
    }

    // ---- rewarded ---------------------------------------------------------------------------

    /**
     * The in-house network's rewarded ad (the networks that have their own call this first): its
     * cached video ad (getVideoEntity, only MetaAdAdapter has one) is reported loaded.
     */
    public void loadRewardedAd(Activity activity, AdLoadListener listener, AdType2 type) {
        Timber.d("loadRewardedAd %s", type);
        MetaAdEntity video = getVideoEntity();
        if (video != null && listener != null) {
            listener.onLoaded(video);
        }
    }

    /**
     * Shows an in-house video ad (a MetaAdEntity) in MetaVideoActivity and reports it shown; the
     * page reports the reward when its countdown ends and the close (videoAdListener).
     */
    public void showRewardedAd(Activity activity, Object ad, AdShowListener listener) {
        Timber.d("showRewardedAd %s", ad);
        if (ad instanceof MetaAdEntity) {
            videoAdListener = listener;
            activity.startActivity(new Intent(activity, MetaVideoActivity.class).putExtra("data", new Gson().toJson(ad)));
            if (listener != null) {
                listener.onShown();
            }
        }
    }

    /** The show listener of the in-house video ad that MetaVideoActivity plays. */
    public static AdShowListener videoAdListener;

    public void showRewardedInterstitial(Fragment fragment) {
    }

    public void releaseFragment(Fragment fragment) {
    }

    // ---- app open ---------------------------------------------------------------------------

    public void loadAppOpenAd(Activity activity, AppOpenAdCallback callback) {
    }

    public boolean isAppOpenAdLoaded() {
        return false;
    }

    public void showAppOpenAd(Activity activity) {
    }

    // ---- other ------------------------------------------------------------------------------

    /** The advertising id of the device, or null when it cannot be read. */
    public String getAdvertisingId(Context context) {
        return null;
    }

    /** The in-house video ad to play, or null. */
    public MetaAdEntity getVideoEntity() {
        return null;
    }

    public void onDestroy(Activity activity) {
    }

    // ---- the same calls under the names the screens use -------------------------------------

    public final void showBanner(Activity activity, FrameLayout frameLayout) {
        showBannerAd(activity, frameLayout);
    }

    public final void loadBanner(Activity activity, FrameLayout frameLayout) {
        showBannerAd(activity, frameLayout);
    }

    public final void showAd(Activity activity, FrameLayout frameLayout) {
        showBannerAd(activity, frameLayout);
    }

    public final void pause(FrameLayout frameLayout) {
        pauseBanner(frameLayout);
    }

    public final void resume(FrameLayout frameLayout) {
        resumeBanner(frameLayout);
    }

    public final void release(FrameLayout frameLayout) {
        destroyBanner(frameLayout);
    }

    public final void destroy(FrameLayout frameLayout) {
        destroyBanner(frameLayout);
    }

    public final void close(FrameLayout frameLayout) {
        destroyBanner(frameLayout);
    }

    public final void requestAd(Context context, AdEventListener listener) {
        loadNativeAd(context, listener);
    }

    public final void loadAd(Context context, AdEventListener listener) {
        loadNativeAd(context, listener);
    }

    public final void load(Context context, AdEventListener listener) {
        loadNativeAd(context, listener);
    }

    public final void show(Context context, ViewGroup layout, NativeAdType nativeAdType) {
        showNativeAd(context, layout, nativeAdType);
    }

    public final void showNative(Context context, ViewGroup layout, NativeAdType nativeAdType) {
        showNativeAd(context, layout, nativeAdType);
    }

    public final void loadNativeBanner(Context context, ViewGroup layout, NativeAdType nativeAdType) {
        showNativeAd(context, layout, nativeAdType);
    }

    public final void loadBanner(Context context, ViewGroup layout, NativeAdType nativeAdType) {
        showNativeAd(context, layout, nativeAdType);
    }

    public final void showAdWithType(Context context, ViewGroup layout, NativeAdType nativeAdType) {
        showNativeAd(context, layout, nativeAdType);
    }

    public final void showBannerWithType(Context context, ViewGroup layout, NativeAdType nativeAdType) {
        showNativeAd(context, layout, nativeAdType);
    }

    public final void loadAd(Context context, ViewGroup layout, NativeAdType nativeAdType) {
        showNativeAd(context, layout, nativeAdType);
    }

    public final void loadAd(Activity activity, AdLoadListener listener, AdType2 type) {
        loadRewardedAd(activity, listener, type);
    }

    public final void show(Activity activity, AdLoadListener listener, AdType2 type) {
        loadRewardedAd(activity, listener, type);
    }

    public final void showAd(Activity activity, Object ad, AdShowListener listener) {
        showRewardedAd(activity, ad, listener);
    }

    public final String getAdId(Context context) {
        return getAdvertisingId(context);
    }
}
