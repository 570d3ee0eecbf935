package unnamed;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import timber.log.Timber;

/**
 * Forwards the outcome of showing a Unity ad to a callback.
 */
public final class AdsShowListener implements IUnityAdsShowListener {
    /**
     * The owner of the ad state.
     */
    public final UnityAdsHolder owner;
    /**
     * Receives whether the ad was shown to the end.
     */
    public final ReadyListener callback;

    /**
     * Initializes this listener with the given owner and callback.
     *
     * @param owner the owner of the ad state
     * @param callback receives whether the ad was shown to the end
     */
    public AdsShowListener(UnityAdsHolder owner, AdController.ShowCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
        Timber.Forest.getClass();
    }

    /**
     * Marks the ad as no longer showing or loaded and reports whether it was shown to the end.
     *
     * @param placementId the placement ID of the ad
     * @param completionState the completion state of the ad
     */
    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState) {
        Timber.Forest.getClass();
        UnityAdsHolder owner = this.owner;
        // Both flags are cleared before the callback, so the callback sees the ad as neither
        // showing nor loaded.
        owner.showing = false;
        owner.loaded = false;
        // Only a completion in the COMPLETED state reports true; a skipped ad reports false.
        callback.onReady(completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED);
    }

    /**
     * Marks the ad as no longer showing and reports failure.
     *
     * @param placementId the placement ID of the ad
     * @param error the unity ads show error that occurred
     * @param message the failure message
     */
    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        Timber.Forest.getClass();
        // loaded is left as it was on failure, unlike on completion.
        owner.showing = false;
        callback.onReady(false);
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        Timber.Forest.getClass();
    }
}
