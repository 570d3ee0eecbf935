package unnamed;

/**
 * Holds the Unity Ads configuration that App.getAdRequestMap sets; null while AdMob is the ad
 * platform.
 */
public final class UnityAdHolder {
    public static UnityAdConfig unityConfig;

    private UnityAdHolder() {
    }
}
