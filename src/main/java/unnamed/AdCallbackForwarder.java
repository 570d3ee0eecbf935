/*
 * Sends each AdLoadListener event (load, dismissal or error) to the held MoviePlayFragment's
 * handleAdCallback, so the fragment reacts the same way whatever the outcome.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdCallbackForwarder implements AdLoadListener {
    public final MoviePlayFragment target;

    public AdCallbackForwarder(MoviePlayFragment moviePlayFragment) {
        this.target = moviePlayFragment;
    }

    @Override // unnamed.AdLoadListener
    public final void onAdLoaded(Object ad) {
        // A null ad is rejected with a Kotlin null-parameter exception before the fragment is
        // told.
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.target.handleAdCallback();
    }

    @Override // unnamed.AdLoadListener
    public final void onAdDismissed() {
        this.target.handleAdCallback();
    }

    /**
     * The error message is not passed on; the fragment gets the same call as on success.
     */
    @Override // unnamed.AdLoadListener
    public final void onAdError(String m) {
        this.target.handleAdCallback();
    }
}
