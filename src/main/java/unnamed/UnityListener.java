package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

/**
 * Logs the result of UnityAds.initialize.
 */
public final class UnityListener implements IUnityAdsInitializationListener {

    @Override
    public final void onInitializationComplete() {
        Timber.d("Unity Ads initialization complete");
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Timber.d("Unity Ads initialization failed: %s %s", error, message);
    }
}
