/*
 * Turns the boolean result of a readiness check into AdLoadListener calls: true goes to onLoaded
 * and false to onLoadFailed with a fixed message.
 */
package unnamed;

// ---------------------------------------------------------------------------
// Callbacks
// ---------------------------------------------------------------------------
final class ReadyCallback implements ReadyListener {
    private final AdLoadListener adLoadListener;

    public ReadyCallback(AdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    @Override
    public final void onResult(boolean ready) {
        if (ready) {
            // onLoaded receives the boolean itself, not an ad object, unlike RewardedLoadCallback,
            // which passes the RewardedAd.
            adLoadListener.onLoaded(ready);
        } else {
            adLoadListener.onLoadFailed("not ready yet.");
        }
    }

}
