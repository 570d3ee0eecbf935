package unnamed;

/**
 * Told whether a rewarded interstitial ad was ready and shown to its end.
 */
public interface ReadyListener {
    void onResult(boolean ready);
}
