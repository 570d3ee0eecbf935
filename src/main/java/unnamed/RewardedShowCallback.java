/*
 * Relays full-screen events of a rewarded ad to an AdShowListener. AdManagerImpl.showRewardedAd
 * installs it before calling show, so each event reaches onShown, onShowFailed or onDismissed in
 * turn.
 */
package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class RewardedShowCallback extends FullScreenContentCallback {
    private final AdShowListener adShowListener;

    public RewardedShowCallback(AdShowListener adShowListener) {

        this.adShowListener = adShowListener;
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Timber.d("onAdShown()");
        adShowListener.onShown();
    }

    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Timber.d("onAdFailedToShow()");
        String message = adError.getMessage();
        // Only the message text is forwarded, after a non-null check; the error code is dropped.
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        adShowListener.onShowFailed(message);

    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Timber.d("onAdDismissed()");
        adShowListener.onDismissed();

    }


}
